// Stand-in for Google's Consent SDK (an ad service, not rebuilt). The consent state lives in the
// app's SharedPreferences; the consent server's answers come from consent-server.json in stubs/,
// read from the classpath: per publisher id, whether requests are in the EEA and its ad providers.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class ConsentInformation {

    private static final String STATUS = "status";
    private static final String IN_EEA = "inEea";
    private static final String PROVIDERS = "providers";

    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        // Unlike the Consent SDK, which hands out one shared instance, this stub builds a new
        // object on every call, so state is shared only through the "consent" preferences.
        return new ConsentInformation(context);
    }

    /**
     * The Consent SDK asks Google's consent server over the network and answers later; this stub
     * reads a classpath file and calls the listener before returning.
     */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        try {
            JSONObject server = new JSONObject(new Scanner(ConsentInformation.class
                    .getResourceAsStream("/consent-server.json"), "UTF-8").useDelimiter("\\A").next());
            boolean inEea = false;
            JSONArray providers = new JSONArray();
            for (String publisherId : publisherIds) {
                JSONObject publisher = server.optJSONObject(publisherId);
                if (publisher == null) {
                    listener.onFailedToUpdateConsentInfo("Unknown publisher id \"" + publisherId + "\"");
                    return;
                }
                inEea |= publisher.getBoolean(IN_EEA);
                JSONArray publisherProviders = publisher.getJSONArray(PROVIDERS);
                for (int i = 0; i < publisherProviders.length(); i++) {
                    providers.put(publisherProviders.get(i));
                }
            }
            preferences.edit().putBoolean(IN_EEA, inEea).putString(PROVIDERS, providers.toString()).apply();
        } catch (JSONException e) {
            listener.onFailedToUpdateConsentInfo(e.getMessage());
            return;
        }
        listener.onConsentInfoUpdated(getConsentStatus());
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(preferences.getString(STATUS, ConsentStatus.UNKNOWN.name()));
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        preferences.edit().putString(STATUS, consentStatus.name()).apply();
    }

    /** True while the location is unknown. */
    public boolean isRequestLocationInEeaOrUnknown() {
        return preferences.getBoolean(IN_EEA, true);
    }

    public List<AdProvider> getAdProviders() {
        List<AdProvider> adProviders = new ArrayList<>();
        try {
            JSONArray providers = new JSONArray(preferences.getString(PROVIDERS, "[]"));
            for (int i = 0; i < providers.length(); i++) {
                JSONObject provider = providers.getJSONObject(i);
                adProviders.add(new AdProvider(provider.getString("id"), provider.getString("name"),
                        provider.getString("privacyPolicyUrl")));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return adProviders;
    }

    public void reset() {
        preferences.edit().clear().apply();
    }
}
