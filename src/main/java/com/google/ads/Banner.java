/*
 * Extension function that overlays a full-screen RelativeLayout on the activity, creates a
 * banner-size AdView for the given ad unit id and loads an ad. The arguments are the ad unit id
 * (string), a vertical offset (int) and a non-personalized flag (boolean). The view is added to
 * the layout only when an ad finishes loading. Each ad lifecycle event is sent to the extension as
 * a status event such as LOAD or FAILED. Shared state lives in the context's layout and _adView
 * fields, which every call replaces with new objects.
 */
package com.google.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class Banner implements FREFunction{
    private BannerExtensionContext extContext;
    /**
     * Static, so it is shared by all instances and holds whichever request the most recent call
     * built.
     */
    public static com.google.android.gms.ads.AdRequest adRequest;
    private RelativeLayout.LayoutParams _params;

    @Override
    public FREObject call(FREContext context, FREObject[] args) {


        this.extContext = (BannerExtensionContext) context;
        try {


            Activity activity = extContext.getActivity();
            extContext.layout = new RelativeLayout(activity);

            // The offset becomes the banner's top margin in pixels, which sets how far down the
            // layout it sits.
            final int position = args[1].getAsInt();
            final boolean npa = args[2].getAsBool();


            // Both dimensions match the parent, so the overlay covers the activity's content and
            // the banner can be placed anywhere in it; each call adds another such layout.
            activity.addContentView(extContext.layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            extContext._adView = new AdView(activity);

            extContext._adView.setAdUnitId(args[0].getAsString());
            extContext._adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);



            Bundle extras = new Bundle();
            if (npa) {
                // This extra asks the AdMob adapter for non-personalized ads; when the flag is
                // false the bundle stays empty.
                extras.putString("npa", "1");
            }

            adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();

            // Full width plus CENTER_HORIZONTAL centers the banner. A position of 100 puts its top
            // 100 px below the layout's top.
            _params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);


            _params.setMargins(0,position,0,0);
            _params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

            // Loading starts while the view is still detached from the layout, so nothing is
            // visible until onAdLoaded adds it.
            extContext._adView.loadAd(adRequest);

            extContext._adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    // A refresh loads again into the same view, which is already in the layout.
                    if (extContext._adView.getParent() == null) {
                        extContext.layout.addView(extContext._adView, _params);
                    }

                    extContext.dispatchStatusEventAsync("LOAD", "");
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // The numeric code is sent as decimal text, so code 3 arrives as "3".
                    extContext.dispatchStatusEventAsync("FAILED", Integer.toString(errorCode));
                }

                @Override
                public void onAdOpened() {
                    extContext.dispatchStatusEventAsync("OPEN", "");
                }

                @Override
                public void onAdClicked() {
                    extContext.dispatchStatusEventAsync("CLICK", "");
                }


                @Override
                public void onAdLeftApplication() {
                    extContext.dispatchStatusEventAsync("LEFT_APP", "");
                }

                @Override
                public void onAdClosed() {
                    extContext.dispatchStatusEventAsync("CLOSE", "");
                }
            });


        } catch (Exception e) {
            // Any exception, such as a missing argument, is reported as FAILED with the exception
            // text; the function returns null either way.
            extContext.dispatchStatusEventAsync("FAILED", e.toString());
            return null;
        }
        return null;
    }
}
