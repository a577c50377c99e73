/*
 * Extension entry point whose createContext returns a new EUConsentExtensionContext for any
 * context type; initialize and dispose do nothing.
 */
package com.lordeNia.consent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * EU Consent
 */
public class EUConsentExtension implements FREExtension {

    public void initialize()
    {

    }

    public FREContext createContext(String contextType)
    {
        return new EUConsentExtensionContext();
    }

    public void dispose()
    {

    }

}
