/*
 * Walks through the app on the Robolectric host with the update server serving its folder,
 * building each activity the app starts, one after another. While a screen is up, it polls the
 * main looper, answers each new dialog with its positive button and prints each new toast. When
 * polling ends, it prints the rows the screen's list shows. The outer loop ends when a screen
 * starts nothing within five seconds.
 */
package com.pellefen.hondadatabase;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import updateserver.UpdateServer;

/**
 * Runs the app on the Robolectric host, with the update server stand-in serving its folder:
 * starts the launcher activity as the launcher icon does (or, with -Dscreen=HONDAtabase_Acitivity,
 * that screen directly), follows each activity the app starts, answers each dialog with its first
 * button and prints what is on screen.
 *   mvn -B -q test -Dtest=Launch [-Dscreen=HONDAtabase_Acitivity]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void run() throws Exception {
		// The server is started before any activity is built, so requests made during the first
		// screen's setup can reach it, and it is stopped only after the last screen.
		UpdateServer server = new UpdateServer(UpdateServer.FILES);
		String screen = System.getProperty("screen");
		// With no screen property the package's launch intent is used, as the launcher icon would
		// do; otherwise the component is the package name plus the given simple class name.
		Intent intent = screen == null
				? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.pellefen.hondadatabase")
				: new Intent().setClassName("com.pellefen.hondadatabase", "com.pellefen.hondadatabase." + screen);
		// shown and toast outlive each screen, so a dialog answered or a toast printed earlier is
		// not handled again while later screens are polled.
		AlertDialog shown = null;
		String toast = null;
		while (intent != null) {
			Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(next, intent).setup().get();
			System.out.println("== " + next.getSimpleName());
			intent = null;
			// Polls every 50 ms for up to five seconds and stops as soon as the screen has started
			// another activity, which leaves time for background work to post dialogs or toasts.
			for (long end = System.currentTimeMillis() + 5000; intent == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
				shadowOf(Looper.getMainLooper()).idle();
				AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
				// Only a new dialog that is showing and has a positive button is printed and
				// answered.
				if (dialog != shown && dialog != null && dialog.isShowing() && dialog.getButton(AlertDialog.BUTTON_POSITIVE) != null) {
					shown = dialog;
					System.out.println("   dialog: " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage()
							+ " [" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]");
					dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
				}
				if (ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().equals(toast)) {
					toast = ShadowToast.getTextOfLatestToast();
					System.out.println("   toast: " + toast);
				}
				// A start found here ends the polling and becomes the intent the outer loop builds
				// next.
				intent = shadowOf(activity).getNextStartedActivity();
			}
			// The rows are read once polling ends, so they show the list as it stood when the next
			// screen started or the time ran out; a screen with no android.R.id.list prints none.
			ListView list = (ListView) activity.findViewById(android.R.id.list);
			for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
				android.view.View row = list.getAdapter().getView(i, null, list);
				System.out.println("   " + ((TextView) row.findViewById(R.id.TextView01)).getText()
						+ " - " + ((TextView) row.findViewById(R.id.TextView02)).getText());
			}
		}
		server.stop();
	}
}
