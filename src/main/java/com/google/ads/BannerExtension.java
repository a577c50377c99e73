/*
 * Entry class for the banner-ad extension: initialize and dispose do nothing, and createContext
 * ignores its type and returns a new BannerExtensionContext.
 */
package com.google.ads;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * Banner ads
 */
public class BannerExtension implements FREExtension {

    public void initialize()
    {

    }

    public FREContext createContext(String contextType)
    {
        return new BannerExtensionContext();
    }

    public void dispose()
    {

    }

}
