/*
 * Static settings shared by the canvases: the start-up canvas size, colours, the privacy policy
 * address and the support text. It also holds three pure helpers: an integer percentage, a
 * nearest-pixel image resize, and the word wrap that ScrollableTextFieldExt uses to fill its rows.
 */
package MelnoVio;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

public class Constants {

	// the size MainCanvas had at start; any other size is an orientation change
	public static int CANVAS_WIDTH;
	public static int CANVAS_HEIGHT;

	public static int appThemeColorCode = 0x0066FF;
	public static int appFontColorCode = 0xFFFFFF;
	public static int selectedAdsColorCode = 0x96C800;

	public static String privacy_Policy = "http://localhost/privacy_policy.html";

	// support screen shown before a message once a live ad came
	public static String HelpUS = "Help us keep SMS Store free: visit our sponsor. Go opens the sponsor's page, Skip goes on to your message.";

	public static int getPercentage(int value, int percent) {
		// The product is taken before the integer division, so only the end result is truncated:
		// getPercentage(199, 10) is 1990 / 100 = 19.
		return value * percent / 100;
	}

	// nearest pixel resize, alpha kept
	public static Image scale(Image src, int width, int height) {
		int srcWidth = src.getWidth();
		int srcHeight = src.getHeight();
		int[] srcRGB = new int[srcWidth * srcHeight];
		src.getRGB(srcRGB, 0, srcWidth, 0, 0, srcWidth, srcHeight);
		int[] rgb = new int[width * height];
		for (int y = 0; y < height; y++) {
			// This picks the source row by integer scaling: from 2 rows up to 6, y 0 to 2 read row
			// 0 and y 3 to 5 read row 1.
			int srcRow = (y * srcHeight / height) * srcWidth;
			for (int x = 0; x < width; x++) {
				// Columns scale the same way: from 2 up to 4, x 0 and 1 read column 0, and x 2 and
				// 3 read column 1.
				rgb[y * width + x] = srcRGB[srcRow + x * srcWidth / width];
			}
		}
		return Image.createRGBImage(rgb, width, height, true);
	}

	// wraps text at spaces into rows no wider than width
	public static String[] getTextRows(String text, Font font, int width) {
		Vector rows = new Vector();
		String row = "";
		int start = 0;
		while (start < text.length()) {
			// Splitting is on single spaces, so a double space yields an empty word, which the
			// check below drops.
			int end = text.indexOf(' ', start);
			if (end == -1) {
				end = text.length();
			}
			String word = text.substring(start, end);
			start = end + 1;
			if (word.length() == 0) {
				continue;
			}
			String longer = row.length() == 0 ? word : row + " " + word;
			// The non-empty row check puts a word wider than width on a row of its own, whole,
			// instead of leaving an empty row.
			if (row.length() > 0 && font.stringWidth(longer) > width) {
				rows.addElement(row);
				row = word;
			} else {
				row = longer;
			}
		}
		// This flushes the last row. Empty or all-space text gives an empty array.
		if (row.length() > 0) {
			rows.addElement(row);
		}
		String[] result = new String[rows.size()];
		rows.copyInto(result);
		return result;
	}
}
