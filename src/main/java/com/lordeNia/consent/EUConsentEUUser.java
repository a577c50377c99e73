package com.lordeNia.consent;

import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.ads.consent.ConsentInformation;

/**
 * Check EU user
 */
public class EUConsentEUUser implements FREFunction {

    private EUConsentExtensionContext extContext;
    private Context context;

    /**
     * Callback execute
     * @param freContext
     * @param freObjects
     * @return whether the request location is in the EEA or unknown, or null on failure
     */
    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects) {

        extContext = (EUConsentExtensionContext) freContext;
        context = extContext.getActivity().getApplicationContext();

        // Read before the try block, so a failure here is not caught by it and reaches the caller.
        boolean isEUUser = ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown();
        FREObject returnObject = null;

        try {
            returnObject = FREObject.newObject(isEUUser);
        } catch (Exception ignored) {}

        return returnObject;
    }
}
