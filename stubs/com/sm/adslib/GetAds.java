/*
 * Stand-in for the com.sm.adslib ad service: not the real library.
 * It fetches nothing from the network: each call hands its observer a plain
 * banner (a filled box with the service's name on it) and a click URL on
 * this machine.
 */
package com.sm.adslib;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GetAds {

	private int appId;
	private int width;
	private int height;
	private AdsObserver observer;

	public GetAds(MIDlet midlet, int appId, int width, int height,
			String onOffPath, AdsObserver observer) {
		this.appId = appId;
		this.width = width;
		this.height = height;
		this.observer = observer;
	}

	public void getAdsBannerInThread(boolean isFullScreen) {
		new Thread(new Runnable() {
			public void run() {
				int bannerHeight = Math.min(height / 10, 40);
				Image banner = Image.createImage(width - 20, bannerHeight);
				Graphics g = banner.getGraphics();
				g.setColor(0x3366CC);
				g.fillRect(0, 0, banner.getWidth(), bannerHeight);
				g.setColor(0xFFFFFF);
				g.drawString("SM Ads", banner.getWidth() / 2, 2,
						Graphics.HCENTER | Graphics.TOP);
				Vector ad = new Vector();
				ad.addElement(banner);
				ad.addElement("http://localhost/smads/click?app=" + appId);
				observer.adsReceived(ad);
			}
		}).start();
	}
}
