/*
 * Checks the ads path: on/off text equal to smAdsText makes the app use GetAds banners, and
 * tapping one opens its click URL. A live ad puts the support screen before a message, where one
 * path opens the sponsor and one skips it. getNewURL returns a body, returns a Location header
 * without following it, and gives an empty result for a missing file.
 */
package MelnoVio;

import static MelnoVio.Phone.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class AdsTest {

	/**
	 * This matches the click URL GetAds builds from ConfigValue.SmIdint.
	 */
	static final String SM_URL = "http://localhost/smads/click?app=" + ConfigValue.SmIdint;

	@Test
	public void onOffFileWithPasStringTakesGetAdsBannersAndATapOpensOne() throws Exception {
		// The trailing newline checks that startApp trims the file text.
		start(ApplicationMidlet.smAdsText + "\n");
		assertEquals(ApplicationMidlet.smAdsText, ApplicationMidlet.adsOnOffText);
		waitFor(() -> MainCanvas.topAddURL.equals(SM_URL), "GetAds banner");
		MainCanvas menu = (MainCanvas) current();
		// A tap at the top centre of the menu lands on the top banner.
		tap(menu.width / 2, 5);
		assertEquals(SM_URL, request());
	}

	@Test
	public void liveAdShowsSupportScreenBeforeAMessage() throws Exception {
		start(ApplicationMidlet.smAdsText);
		keys(-5);
		SMSListCanvas sms = (SMSListCanvas) current();
		waitFor(() -> {
			try {
				return (boolean) get(sms.customList, "isReadAddComing");
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		}, "GetAds banner in the list");
		keys(-5);
		assertTrue(sms.customList.isSupportScreen);
		// These keys reach the message screen (screen 2) without any platformRequest.
		keys(-4, -5);
		assertEquals(2, sms.screen);
		assertTrue(requests.isEmpty());
		keys(-7, -5);
		assertTrue(sms.customList.isSupportScreen);
		// From the support screen again, this path opens the sponsor URL and still ends on the
		// message screen.
		keys(-3, -5);
		assertEquals(SM_URL, request());
		assertEquals(2, sms.screen);
	}

	@Test
	public void getNewURLReadsAFileOrFollowsNoRedirect() throws Exception {
		start("hello");
		assertEquals("hello", MainCanvas.getNewURL(url("/adsonoff.txt"), true));
		// With false, the Location of the 302 is returned instead of a body.
		assertEquals("http://localhost/new-place", MainCanvas.getNewURL(url("/moved"), false));
		// The server has no context for this path and answers 404, which gives an empty result.
		assertEquals("", MainCanvas.getNewURL(url("/none"), true));
	}
}
