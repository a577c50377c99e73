/*
 * Context that exposes the six consent functions to the runtime under fixed names. The runtime
 * looks functions up in the map from getFunctions, and each function casts the context it receives
 * back to this class.
 */
package com.lordeNia.consent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

/**
 * EU Consent
 */
public class EUConsentExtensionContext extends FREContext {

    public EUConsentExtensionContext() {
        super();
    }

    @Override
    public void dispose() {

    }

    @Override
    public Map<String, FREFunction> getFunctions() {

        // A fresh map with new function instances is built on every call.
        Map<String, FREFunction> functions = new HashMap<String, FREFunction>();

        functions.put("euConsent", new EUConsent());
        functions.put("euConsentStatus", new EUConsentStatus());
        functions.put("euConsentProviders", new EUConsentProviders());
        functions.put("euConsentShow", new EUConsentShow());
        functions.put("euConsentReset", new EUConsentReset());
        functions.put("euConsentEUUser", new EUConsentEUUser());

        return functions;
    }
}
