/*
 * Provides static helpers that drive the app's activities under Robolectric the way a user would.
 * open builds an activity and fully starts it, and follow opens whatever screen another activity
 * asked for. tap, back and press each act on a screen and then drain the main looper, so queued
 * work has landed before the next check. rows reads the titles by having the adapter draw each
 * row, so a test sees what the screen would show rather than the lists behind it. The class holds
 * no state; subclasses call these statics from their own tests.
 */
package com.pellefen.hondadatabase;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** What a user does and sees on the app's screens: rows, taps, Back, dialogs. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// setup() takes the activity through create, start, resume and becoming visible, so the
		// returned screen already has its list and menus in place.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Opens the screen the activity started last, which must be of the given class. */
	static <T extends Activity> T follow(Activity from, Class<T> screen) {
		// getNextStartedActivity removes the intent it returns from the queue, so each follow uses
		// up one start, and a second follow for the same tap fails.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertTrue("no " + screen.getSimpleName() + " started", intent != null
				&& intent.getComponent().getClassName().equals(screen.getName()));
		return open(screen, intent);
	}

	static void idle() {
		// Runs every task queued on the main looper, such as dialog button handlers or posted list
		// changes, so the assertions that follow see their effect.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static ListView list(Activity screen) {
		return (ListView) screen.findViewById(android.R.id.list);
	}

	/** The titles of the list rows as the adapter draws them. */
	static List<String> rows(Activity screen) {
		ListView list = list(screen);
		List<String> titles = new ArrayList<String>();
		// Each row is drawn fresh with no view to recycle, so the titles come from the adapter's
		// own getView code and not from the row views already on screen.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			titles.add(text(row, R.id.TextView01));
		}
		return titles;
	}

	static void tap(Activity screen, String title) {
		// A title that appears twice selects its first row.
		int position = rows(screen).indexOf(title);
		assertTrue("no row " + title + " in " + rows(screen), position >= 0);
		ListView list = list(screen);
		// The position is passed as the row id as well.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		idle();
	}

	static void back(Activity screen) {
		// Back is sent as a key-down followed by a key-up, as on a device, so a handler that
		// listens for either event sees it.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
	}

	static AlertDialog dialog() {
		// Returns the dialog shown most recently, which may already be dismissed; tests that need
		// to know whether a new one appeared reset the shadow first.
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	static void press(AlertDialog dialog, int button) {
		// Throws if the dialog has no such button.
		dialog.getButton(button).performClick();
		idle();
	}

	/** Types the text into the search dialog of the menu item and presses its Yes. */
	static void search(Activity screen, int menuItem, String text) {
		shadowOf(screen).clickMenuItem(menuItem);
		((EditText) shadowOf(dialog()).getView()).setText(text);
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
	}

	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}
}
