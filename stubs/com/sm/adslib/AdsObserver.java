/*
 * Stand-in for the com.sm.adslib ad service: not the real library.
 * The canvases implement it to be handed the banners that GetAds fetches.
 */
package com.sm.adslib;

import java.util.Vector;

public interface AdsObserver {

	// vector: { banner Image, click URL String }
	public void adsReceived(Vector vector);

	public void adsReceivedError(int errorCode);
}
