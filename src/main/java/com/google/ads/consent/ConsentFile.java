package com.google.ads.consent;

/**
 * Consent Form Settings
 */
public class ConsentFile {

    /**
     * Consent Form Name
     */
    public static String name = "consentform";
}
