/*
 * Unit tests for Constants.getTextRows and Constants.scale. They run after Phone.start(null), so
 * the emulator's lcdui classes are ready for Font and Image.
 */
package MelnoVio;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class ConstantsTest {

	@BeforeClass
	public static void startPhone() throws Exception {
		Phone.start(null);
	}

	@Test
	public void textRowsBreakAtSpacesWithinTheWidthAndKeepEveryWord() {
		Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		String text = "one two  three fourfivesixseveneight nine";
		// This width fits one two but not one two three. The double space must not produce an
		// empty row, and the long word must stay whole although it overflows.
		String[] rows = Constants.getTextRows(text, font, font.stringWidth("one two thr"));
		assertArrayEquals(new String[] { "one two", "three", "fourfivesixseveneight", "nine" }, rows);
	}

	@Test
	public void scaleResizesAndKeepsAlpha() {
		int[] argb = { 0x00FFFFFF, 0xFF0000FF, 0x80FF0000, 0xFF00FF00 };
		Image scaled = Constants.scale(Image.createRGBImage(argb, 2, 2, true), 4, 6);
		assertEquals(4, scaled.getWidth());
		assertEquals(6, scaled.getHeight());
		int[] out = new int[24];
		scaled.getRGB(out, 0, 4, 0, 0, 4, 6);
		// out[0] comes from source pixel 0 (alpha 0). out[3] is x 3 → source x 1, giving opaque
		// blue. out[20] is x 0, y 5 → source row 5*2/6 = 1, which is source pixel 2 with alpha
		// 0x80.
		assertEquals(0, out[0] >>> 24);
		assertEquals(0xFF0000FF, out[3]);
		assertEquals(0x80, out[20] >>> 24);
	}
}
