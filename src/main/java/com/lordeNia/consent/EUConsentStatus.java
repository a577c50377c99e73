/*
 * Sets the consent status stored by the SDK from a string argument and returns null. Exactly three
 * strings are recognized: "unknow", "personalized" and "nonPersonalized", which map to UNKNOWN,
 * PERSONALIZED and NON_PERSONALIZED. Any other value changes nothing, including the empty string
 * used when the argument cannot be read.
 */
package com.lordeNia.consent;

import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

/**
 * EU Consent Status set
 */
public class EUConsentStatus implements FREFunction {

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

        String status;

        try {
            status = freObjects[0].getAsString();
        } catch (FRETypeMismatchException | FREInvalidObjectException | FREWrongThreadException ignored) {
            status = "";
        }

        // String matching is exact and case sensitive, so "Personalized" matches no case and falls
        // through silently.
        switch (status) {
            // The key is spelled "unknow", so an argument of "unknown" matches none of the cases.
            case "unknow":
                ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.UNKNOWN);
                break;
            case "personalized":
                ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.PERSONALIZED);
                break;
            case "nonPersonalized":
                ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                break;
        }

        return null;
    }
}
