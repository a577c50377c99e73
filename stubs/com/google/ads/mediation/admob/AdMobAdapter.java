// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): names the AdMob network
// whose extras an AdRequest carries.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
