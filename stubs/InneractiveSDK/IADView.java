/*
 * Stand-in for the InneractiveSDK ad service: not the real library.
 * It fetches nothing from the network: it returns a plain banner (a filled
 * box with the service's name on it) and a click URL on this machine.
 */
package InneractiveSDK;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class IADView {

	public static Vector getBannerAdData(MIDlet midlet) {
		Image banner = Image.createImage(120, 20);
		Graphics g = banner.getGraphics();
		g.setColor(0xCC6600);
		g.fillRect(0, 0, 120, 20);
		g.setColor(0xFFFFFF);
		g.drawString("Inneractive", 60, 2, Graphics.HCENTER | Graphics.TOP);
		Vector ad = new Vector();
		ad.addElement(banner);
		ad.addElement("http://localhost/inneractive/click");
		return ad;
	}
}
