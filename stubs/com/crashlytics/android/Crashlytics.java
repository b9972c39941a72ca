// Stand-in for Crashlytics (com.crashlytics.android): its log goes to the device log only and
// nothing is sent.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

	public static void log(String message) {
		Log.e("Crashlytics", message);
	}
}
