// Stand-in for Google's Consent SDK (an ad service, not rebuilt): the app's consent form, the asset
// <ConsentFile.name>.html, shown in a plain dialog with a button for each option enabled.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class ConsentForm {

    private final Builder builder;
    private String html;

    private ConsentForm(Builder builder) {
        this.builder = builder;
    }

    public void load() {
        if (builder.privacyUrl == null) {
            builder.listener.onConsentFormError("No privacy policy URL");
            return;
        }
        String file = ConsentFile.name + ".html";
        try (InputStream in = builder.context.getAssets().open(file)) {
            html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (IOException e) {
            builder.listener.onConsentFormError("No consent form " + file);
            return;
        }
        builder.listener.onConsentFormLoaded();
    }

    public void show() {
        // Unlike the Consent SDK, which shows its form in a web view, this stub turns the asset's
        // HTML into plain text for an AlertDialog message, with the privacy URL added as a last
        // paragraph.
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.context)
                .setMessage(Html.fromHtml(html + "<p>" + builder.privacyUrl + "</p>", Html.FROM_HTML_MODE_LEGACY))
                .setCancelable(false);
        if (builder.personalizedAdsOption) {
            dialog.setPositiveButton("Personalized ads", choice(ConsentStatus.PERSONALIZED, false));
        }
        if (builder.nonPersonalizedAdsOption) {
            dialog.setNegativeButton("Non-personalized ads", choice(ConsentStatus.NON_PERSONALIZED, false));
        }
        if (builder.adFreeOption) {
            // the stored status stays
            dialog.setNeutralButton("Ad-free", choice(null, true));
        }
        dialog.show();
        builder.listener.onConsentFormOpened();
    }

    private DialogInterface.OnClickListener choice(final ConsentStatus status, final boolean adFree) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ConsentInformation information = ConsentInformation.getInstance(builder.context);
                if (status != null) {
                    information.setConsentStatus(status);
                }
                builder.listener.onConsentFormClosed(information.getConsentStatus(), adFree);
            }
        };
    }

    public static class Builder {

        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener;
        private boolean personalizedAdsOption;
        private boolean nonPersonalizedAdsOption;
        private boolean adFreeOption;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            personalizedAdsOption = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            nonPersonalizedAdsOption = true;
            return this;
        }

        public Builder withAdFreeOption() {
            adFreeOption = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
