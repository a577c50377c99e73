/*
 * Requests a consent information update for one publisher id and reports the outcome to the
 * extension asynchronously. On success it sends a "success" status event whose payload is a JSON
 * object holding the consent status and whether the request location is in the EEA or unknown. On
 * failure it sends "failed" with the SDK's description. The function itself returns null at once,
 * before either callback runs.
 */
package com.lordeNia.consent;

import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

/**
 * EU Consent
 */
public class EUConsent implements FREFunction {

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

        // If the argument cannot be read, the empty string is kept and still sent as the publisher
        // id.
        String publisherId = "";
        try {
            publisherId = freObjects[0].getAsString();
        } catch (FRETypeMismatchException | FREInvalidObjectException | FREWrongThreadException ignored) {}


        try {

            ConsentInformation consentInformation = ConsentInformation.getInstance(context);
            consentInformation.requestConsentInfoUpdate(new String[]{publisherId}, new ConsentInfoUpdateListener() {
                @Override
                public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                    boolean isEUUser = ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown();
                    // The status uses its toString text and the boolean goes in unquoted, giving
                    // for example {"status":"PERSONALIZED","isEUUser":true}.
                    String isEUUserJSON = "{\"status\":\"" + consentStatus.toString() + "\",\"isEUUser\":" + isEUUser + "}";
                    extContext.dispatchStatusEventAsync("success", isEUUserJSON);
                }

                @Override
                public void onFailedToUpdateConsentInfo(String errorDescription) {
                    extContext.dispatchStatusEventAsync("failed", errorDescription);
                }
            });
        } catch (Exception e) {
            // An exception while starting the request is swallowed, and no status event is sent.
            return null;
        }

        return null;
    }
}
