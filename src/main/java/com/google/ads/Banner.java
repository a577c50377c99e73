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

/**
 * Extension function that builds a banner AdView and adds it to a full-screen overlay once an ad
 * loads. Args: 0 ad unit id, 1 top margin in pixels, 2 non-personalized flag.
 */
public class Banner implements FREFunction{
    private BannerExtensionContext divExtContext;
    public static com.google.android.gms.ads.AdRequest adRequest;
    private RelativeLayout.LayoutParams _params;

    @Override
    public FREObject call(FREContext context, FREObject[] args) {


        this.divExtContext = (BannerExtensionContext) context;
        try {


            Activity activity = divExtContext.getActivity();
            // Every call makes a new overlay layout and adds it to the activity, so repeated calls
            // stack overlays rather than reuse one.
            divExtContext.layout = new RelativeLayout(activity);

            final int position = args[1].getAsInt();
            final boolean npa = args[2].getAsBool();


            activity.addContentView(divExtContext.layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            divExtContext._adView = new AdView(activity);

            divExtContext._adView.setAdUnitId(args[0].getAsString());
            divExtContext._adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);



            Bundle extras = new Bundle();
            if (npa) {
                extras.putString("npa", "1");
            }

            adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();

            _params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);


            // The position argument becomes the top margin, so a value of 100 places the banner
            // 100 pixels below the top of the overlay.
            _params.setMargins(0,position,0,0);
            _params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

            // The listener is attached after loadAd; the banner only joins the layout through
            // onAdLoaded, so a load event reported before the listener is set would leave it
            // unshown.
            divExtContext._adView.loadAd(adRequest);

            divExtContext._adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    // A refresh loads again into the same view, which is already in the layout.
                    if (divExtContext._adView.getParent() == null) {
                        divExtContext.layout.addView(divExtContext._adView, _params);
                    }

                    // Status events are the only way ActionScript learns the outcome, since call
                    // always returns null.
                    divExtContext.dispatchStatusEventAsync("LOAD", "");
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    divExtContext.dispatchStatusEventAsync("FAILED", Integer.toString(errorCode));
                }

                @Override
                public void onAdOpened() {
                    divExtContext.dispatchStatusEventAsync("OPEN", "");
                }

                @Override
                public void onAdClicked() {
                    divExtContext.dispatchStatusEventAsync("CLICK", "");
                }


                @Override
                public void onAdLeftApplication() {
                    divExtContext.dispatchStatusEventAsync("LEFT_APP", "");
                }

                @Override
                public void onAdClosed() {
                    divExtContext.dispatchStatusEventAsync("CLOSE", "");
                }
            });


        } catch (Exception e) {
            divExtContext.dispatchStatusEventAsync("FAILED", e.toString());
            return null;
        }
        return null;
    }
}
