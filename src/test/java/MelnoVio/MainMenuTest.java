/*
 * Drives the main menu in the emulator. The tests cover start-up with five entries and banners at
 * the top and bottom, keys that move past the entries onto the banners, touch hit tests that
 * follow the drawn layout and act only on the screen shown, the About screen, the orientation
 * warning, and exit.
 */
package MelnoVio;

import static MelnoVio.Phone.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.device.DeviceFactory;
import org.microemu.device.impl.Rectangle;
import org.microemu.device.j2se.J2SEDeviceDisplay;

public class MainMenuTest {

	@Test
	public void startShowsMenuAndBothBanners() throws Exception {
		ApplicationMidlet midlet = start(null);
		MainCanvas menu = (MainCanvas) current();
		assertEquals(5, menu.menu.length);
		assertSame(midlet, ApplicationMidlet.midlet);
		// The banners are polled because they may arrive after the menu is shown. Both carry the
		// click URL IADView returns.
		waitFor(() -> MainCanvas.bottomAddURL.equals("http://localhost/inneractive/click"), "banners");
		assertNotNull(MainCanvas.topAdd);
		assertEquals("http://localhost/inneractive/click", MainCanvas.topAddURL);
	}

	@Test
	public void keysWrapOntoBannersAndOpenThem() throws Exception {
		start(null);
		MainCanvas menu = (MainCanvas) current();
		waitFor(() -> MainCanvas.topAddURL.length() > 0, "banner");
		// Moving up from the first entry selects the top banner, and firing opens its URL.
		keys(-1);
		assertTrue(menu.isTopSelected);
		keys(-5);
		assertEquals(MainCanvas.topAddURL, request());
		// Six steps down pass the five entries and land on the bottom banner.
		keys(-2, -2, -2, -2, -2, -2);
		assertTrue(menu.isBottamSelected);
		// Four steps back from the bottom banner reach the second entry, and firing it opens
		// screen 1.
		keys(-1, -1, -1, -1, -5);
		assertEquals(1, (int) get(menu, "screen"));
	}

	@Test
	public void touchPicksTheButtonAsDrawn() throws Exception {
		start(null);
		MainCanvas menu = (MainCanvas) current();
		int h = menu.imbutton1.getHeight();
		// The y is inside the lower half of the second button, worked out from the start y, the
		// button height and the spacing, so the hit test must match the drawn layout.
		int disclaimerLowerHalf = menu.startMenuYcord + h + menu.space + h - 2;
		// On the menu, a tap in the bottom-right corner does not end the MIDlet.
		tap(menu.width - 2, menu.heigth - 2);
		assertSame(ApplicationMidlet.midlet, MIDletBridge.getCurrentMIDlet());
		// The first tap only selects; the same tap again opens screen 1.
		tap(menu.width / 2, disclaimerLowerHalf);
		assertEquals(1, (int) get(menu, "selectionPointer"));
		tap(menu.width / 2, disclaimerLowerHalf);
		assertEquals(1, (int) get(menu, "screen"));
		// On screen 1, taps where the first button sits change nothing, because taps act on the
		// screen shown.
		tap(menu.width / 2, menu.startMenuYcord + h / 2);
		tap(menu.width / 2, menu.startMenuYcord + h / 2);
		assertSame(menu, current());
		assertEquals(1, (int) get(menu, "selectionPointer"));
		// On screen 1, the bottom-right corner tap goes back to the menu.
		tap(menu.width - 2, menu.heigth - 2);
		assertEquals(0, (int) get(menu, "screen"));
	}

	@Test
	public void aboutOpensPrivacyPolicyAndGoesBack() throws Exception {
		start(null);
		MainCanvas menu = (MainCanvas) current();
		// Three steps down and fire open screen 2. From there one key opens the privacy policy and
		// another goes back to screen 0.
		keys(-2, -2, -2, -5);
		assertEquals(2, (int) get(menu, "screen"));
		keys(-6);
		assertEquals(Constants.privacy_Policy, request());
		keys(-7);
		assertEquals(0, (int) get(menu, "screen"));
	}

	@Test
	public void sizeChangeShowsOrientationWarningUntilBack() throws Exception {
		start(null);
		MainCanvas menu = (MainCanvas) current();
		int w = Constants.CANVAS_WIDTH, h = Constants.CANVAS_HEIGHT;
		try {
			// a MIDP phone calls sizeChanged once when a full-screen canvas is first shown
			resize(w, h);
			assertFalse((boolean) get(menu, "isOrientationChange"));
			// Swapped sides differ from the size recorded in Constants, which raises the warning.
			// While it shows, keys leave the selection alone.
			resize(h, w);
			assertTrue((boolean) get(menu, "isOrientationChange"));
			keys(-2);
			assertEquals(0, (int) get(menu, "selectionPointer"));
		} finally {
			// The size is restored in finally because Constants and the emulator device are shared
			// by the later tests in this JVM.
			resize(w, h);
		}
		assertFalse((boolean) get(menu, "isOrientationChange"));
	}

	private static void resize(int w, int h) {
		((J2SEDeviceDisplay) DeviceFactory.getDevice().getDeviceDisplay())
				.setDisplayRectangle(new Rectangle(0, 0, w, h));
		// sizeChanged is called directly once the display rectangle is set, followed by sync.
		access().sizeChanged();
		sync();
	}

	@Test
	public void exitEndsTheMidlet() throws Exception {
		ApplicationMidlet midlet = start(null);
		keys(-2, -2, -2, -2);
		// A bare keyPressed is used here with no release and no sync, and the end is polled
		// through MIDletBridge instead.
		access().keyPressed(-5);
		waitFor(() -> MIDletBridge.getCurrentMIDlet() != midlet, "MIDlet end");
	}
}
