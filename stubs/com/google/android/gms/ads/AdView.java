// Stand-in for the Google Mobile Ads banner (com.google.android.gms.ads), inflated from a layout:
// a plain grey strip that shows where the ad sits. It loads and shows no ad and sends nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.DKGRAY);
		// Always 50dp; the real view takes its size from the layout's adSize.
		setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
	}

	public void loadAd(AdRequest request) {
	}
}
