/*
 * On a 128 by 160 device, checks that the text on screens 1 and 3 scrolls one row per key, stops
 * at the last row and at the top, and starts at row 0 when a screen opens.
 */
package MelnoVio;

import static MelnoVio.Phone.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class SmallScreenTest {

	@Test
	public void disclaimerAndHelpScrollOneRowAndStopAtTheEnds() throws Exception {
		start(null, "--resizableDevice", "128", "160");
		MainCanvas menu = (MainCanvas) current();
		assertEquals(128, menu.width);
		keys(-2, -5);
		assertEquals(1, (int) get(menu, "screen"));
		// Twenty steps down are taken as enough to reach the end, which the unchanged topRow after
		// one more step confirms.
		for (int i = 0; i < 20; i++) {
			keys(-2);
		}
		int last = menu.field.topRow;
		assertTrue(last > 0);
		keys(-2);
		assertEquals(last, menu.field.topRow);
		keys(-1);
		assertEquals(last - 1, menu.field.topRow);
		// Back, one step down and fire open screen 3, whose text starts at row 0.
		keys(-7, -2, -5);
		assertEquals(3, (int) get(menu, "screen"));
		assertEquals(0, menu.field.topRow);
		keys(-2);
		assertEquals(1, menu.field.topRow);
		keys(-1, -1);
		assertEquals(0, menu.field.topRow);
	}
}
