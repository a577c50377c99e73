/*
 * Clears the consent information that the SDK holds for the application context and returns null.
 * It reads no arguments and sends no status event.
 */
package com.lordeNia.consent;

import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.ads.consent.ConsentInformation;

/**
 * EU Reset
 */
public class EUConsentReset implements FREFunction {

    private EUConsentExtensionContext extContext;
    private Context context;

    /**
     * Callback execute
     * @param freContext
     * @param freObjects
     * @return null
     */
    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects) {

        extContext = (EUConsentExtensionContext) freContext;
        context = extContext.getActivity().getApplicationContext();

        ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        consentInformation.reset();

        return null;
    }
}
