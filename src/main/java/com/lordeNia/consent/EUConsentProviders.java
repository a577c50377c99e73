/*
 * Returns the ad providers known to the consent SDK as a JSON array string built by hand. Each
 * element is an object with privacyPolicyURL, name and id, all written as quoted strings.
 */
package com.lordeNia.consent;

import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.ads.consent.AdProvider;
import com.google.ads.consent.ConsentInformation;

import java.util.List;

/**
 * List ad providers as JSON
 */
public class EUConsentProviders implements FREFunction {

    private EUConsentExtensionContext extContext;
    private Context context;

    /**
     * Callback execute
     * @param freContext
     * @param freObjects
     * @return JSON array of ad providers, or null on failure
     */
    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects) {

        extContext = (EUConsentExtensionContext) freContext;
        context = extContext.getActivity().getApplicationContext();

        List<AdProvider> adProvidersList = ConsentInformation.getInstance(context).getAdProviders();
        String adProviders = "";

        // A comma follows every element except the last. With two providers, i=0 appends a comma
        // and i=1 does not, giving {...},{...}.
        for(int i=0;i < adProvidersList.size(); i++) {
            adProviders = adProviders + "{\"privacyPolicyURL\":\"" + adProvidersList.get(i).getPrivacyPolicyUrlString() +"\",\"name\":\"" + adProvidersList.get(i).getName() +"\",\"id\":\"" + adProvidersList.get(i).getId() +"\"}";
            if(i < adProvidersList.size() - 1) {
                adProviders = adProviders + ",";
            }

        }

        // An empty provider list yields "[]".
        adProviders = "[" + adProviders + "]";

        FREObject returnObject = null;

        // If the FREObject cannot be created, the method returns null instead of the string.
        try {
            returnObject = FREObject.newObject(adProviders);
        } catch (Exception ignored) {}

        return returnObject;

    }
}
