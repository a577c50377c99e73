/*
 * Context for the banner extension: getFunctions builds a new map with the single ActionScript
 * function "banner", and dispose releases nothing. Its public layout and _adView fields are left
 * open for Banner, and the tests read both back.
 */
package com.google.ads;

import android.widget.RelativeLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;
import java.util.Map;

/**
 * Banner ads; Banner sets the overlay layout and the AdView.
 */
public class BannerExtensionContext extends FREContext {

    public RelativeLayout layout;
    public AdView _adView;

    @Override
    public void dispose() {

    }

    @Override
    public Map<String, FREFunction> getFunctions() {

        Map<String, FREFunction> functions = new HashMap<String, FREFunction>();

        functions.put("banner", new Banner());

        return functions;
    }
}
