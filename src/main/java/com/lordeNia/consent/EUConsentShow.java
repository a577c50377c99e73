/*
 * Builds and loads a consent form that offers personalized, non-personalized and ad-free choices,
 * with the privacy-policy URL taken from the first argument. A nonempty second argument replaces
 * the static ConsentFile.name before the form is built. Form events go back to the extension as
 * the status events load, open, close and error. Control is asynchronous: load() starts the
 * request, and show() is called only from the loaded callback.
 */
package com.lordeNia.consent;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.google.ads.consent.ConsentFile;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * EU Consent
 */
public class EUConsentShow implements FREFunction {

    private EUConsentExtensionContext extContext;
    /**
     * Kept in a field so the loaded callback can call show on it; each call replaces it.
     */
    private ConsentForm form;
    /**
     * Not read: the form name that the consent form loads is ConsentFile.name, set below.
     */
    public static String name = "consentform";

    /**
     * Callback execute
     * @param freContext
     * @param freObjects
     * @return null
     */
    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects) {

        extContext = (EUConsentExtensionContext) freContext;
        Activity activity = extContext.getActivity();

        String privacyUrl = "";
        String consentName = "";

        try {
            privacyUrl = freObjects[0].getAsString();
            // An empty second argument leaves ConsentFile.name unchanged, so a name set by an
            // earlier call stays in effect.
            if(freObjects[1].getAsString().length() != 0) {
                consentName = freObjects[1].getAsString();
                ConsentFile.name = consentName;
            }
        } catch (FRETypeMismatchException | FREInvalidObjectException | FREWrongThreadException ignored) {}

        URL privacyUrlURL;
        try {
            privacyUrlURL = new URL(privacyUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            privacyUrlURL = null;
        }

        form = new ConsentForm.Builder(activity, privacyUrlURL)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        extContext.dispatchStatusEventAsync("load","");
                        // Showing waits for this callback, so the form never appears before its
                        // content has loaded.
                        form.show();
                    }

                    @Override
                    public void onConsentFormOpened() {
                        extContext.dispatchStatusEventAsync("open","");

                    }


                    @Override
                    public void onConsentFormClosed(
                            ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // The Boolean is concatenated unquoted, giving for example
                        // {"status":"NON_PERSONALIZED","userPrefersAdFree":false}; a null Boolean
                        // appears as null.
                        String resultJSON = "{\"status\":\"" + consentStatus.toString() + "\",\"userPrefersAdFree\":" + userPrefersAdFree + "}";
                        extContext.dispatchStatusEventAsync("close",resultJSON);
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        extContext.dispatchStatusEventAsync("error",errorDescription);
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .withAdFreeOption()
                .build();


        // Nothing is displayed yet; the function returns null, and the result arrives later
        // through the listener.
        form.load();

        return null;
    }
}
