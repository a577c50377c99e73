/*
 * Robolectric tests of the EU consent extension's functions against the stubbed Consent SDK.
 * Publisher ids are looked up in the stub's server data, and the consent state lives in the app's
 * SharedPreferences. Updates report through status events, while euConsentProviders and
 * euConsentEUUser hand back return values.
 */
package com.lordeNia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.lordeNia.consent.EUConsentExtension;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import air.TimerUtil.AirHarness;

public class EUConsentExtensionTest extends AirHarness
{
	/**
	 * The asserts below rely on this id being in the EEA and listing two ad providers.
	 */
	private static final String TWO_PROVIDERS = "pub-1111111111111111";
	/**
	 * The asserts below rely on this id being outside the EEA.
	 */
	private static final String OUTSIDE_EEA = "pub-2222222222222222";

	@Before
	public void launchApp()
	{
		launch(null, new EUConsentExtension());
	}

	@Test
	public void euConsentReportsTheStoredStatusAndEEAFlag()
	{
		// The lowercase "personalized" is stored as PERSONALIZED and raises no event of its own,
		// so the single event comes from euConsent.
		call("euConsentStatus", "personalized");
		call("euConsent", TWO_PROVIDERS);
		assertEquals(Arrays.asList("success {\"status\":\"PERSONALIZED\",\"isEUUser\":true}"), FREContext.statusEvents);
	}

	@Test
	public void euConsentWithAnUnknownOrEmptyIdFails()
	{
		call("euConsent", "pub-9");
		call("euConsent", "");
		// Each unknown id fails on its own, and the empty id is treated as unknown as well.
		assertEquals(Arrays.asList("failed Unknown publisher id \"pub-9\"", "failed Unknown publisher id \"\""), FREContext.statusEvents);
	}

	@Test
	public void euConsentProvidersListsThoseOfTheLastUpdate()
	{
		call("euConsent", TWO_PROVIDERS);
		// The providers come back as a return value, in server order, with the keys
		// privacyPolicyURL, name and id.
		assertEquals("[{\"privacyPolicyURL\":\"https://ads.example.com/privacy\",\"name\":\"Example Ads\",\"id\":\"1\"},"
				+ "{\"privacyPolicyURL\":\"https://network.example.org/privacy\",\"name\":\"Sample Network\",\"id\":\"2\"}]",
				call("euConsentProviders").toString());
	}

	@Test
	public void euConsentResetClearsStatusProvidersAndLocation()
	{
		call("euConsentStatus", "nonPersonalized");
		call("euConsent", OUTSIDE_EEA);
		// Before the reset the stored location is outside the EEA. Afterwards the stub's default
		// of true applies, because an unknown location counts as in the EEA.
		assertEquals("false", call("euConsentEUUser").toString());
		call("euConsentReset");
		assertEquals("true", call("euConsentEUUser").toString());
		assertEquals("[]", call("euConsentProviders").toString());
		// Events are cleared so that only the update after the reset is checked, and its status is
		// UNKNOWN because the reset also dropped the stored nonPersonalized.
		FREContext.statusEvents.clear();
		call("euConsent", OUTSIDE_EEA);
		assertEquals(Arrays.asList("success {\"status\":\"UNKNOWN\",\"isEUUser\":false}"), FREContext.statusEvents);
	}

	@Test
	public void euConsentShowOpensTheFormAndReportsTheChoice()
	{
		// The arguments are the privacy URL and the form name, which becomes the asset
		// consentform.html.
		call("euConsentShow", "https://example.com/privacy", "consentform");
		// The negative button is the non-personalized choice; the looper must idle before the
		// click's close event is recorded.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// load and open carry empty levels; close carries the chosen status and the ad-free flag.
		assertEquals(Arrays.asList("load ", "open ", "close {\"status\":\"NON_PERSONALIZED\",\"userPrefersAdFree\":false}"),
				FREContext.statusEvents);
	}

	@Test
	public void euConsentShowWithoutAPrivacyUrlOrAFormReportsError()
	{
		call("euConsentShow", "", "consentform");
		call("euConsentShow", "https://example.com/privacy", "nosuchform");
		// An empty URL reaches the form as no URL at all, and an unknown form name fails when its
		// asset cannot be opened.
		assertEquals(Arrays.asList("error No privacy policy URL", "error No consent form nosuchform.html"), FREContext.statusEvents);
	}
}
