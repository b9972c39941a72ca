// Stand-in for the old AdMob banner size (com.google.ads): only the height of the strip.
package com.google.ads;

public class AdSize {
	/**
	 * Fixed at 50; the real SMART_BANNER height depends on the screen.
	 */
	public static final AdSize SMART_BANNER = new AdSize(50);

	final int height;

	private AdSize(int height) {
		this.height = height;
	}
}
