package com.pellefen.hondadatabase;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;

/**
 * An activity representing a single picture screen.
 * <p>
 * This activity is mostly just a 'shell' activity containing nothing
 * more than a {@link ImageDetailFragment}.
 */
public class Image_Activity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// On recreation the fragment manager restores the existing fragment.
		if (savedInstanceState == null) {
			Bundle arguments = new Bundle();
			// The id is passed through from the starting intent; it is null if the intent carried
			// none.
			arguments.putString(ImageDetailFragment.ARG_ITEM_ID,
					getIntent().getStringExtra(ImageDetailFragment.ARG_ITEM_ID));
			ImageDetailFragment fragment = new ImageDetailFragment();
			fragment.setArguments(arguments);
			// Added straight into the window's content view, so no layout is inflated.
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, fragment)
					.commit();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// Up always returns to HONDAtabase_Acitivity, whichever list the picture was opened
			// from.
			NavUtils.navigateUpTo(this, new Intent(this, HONDAtabase_Acitivity.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
