package com.pellefen.hondadatabase;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * An activity showing an ad banner above a {@link TorqueDetailFragment}.
 */
public class TorqueDetailActivity extends FragmentActivity {
	
	public static LinearLayout layout;
	public static AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_torque_detail);
		
		// The banner goes into adlayout before the fragment is added. The static fields hold only
		// the latest instance.
		adView = new AdView(this, AdSize.SMART_BANNER, "YOUR_AD_UNIT_ID");
        layout = (LinearLayout)findViewById(R.id.adlayout);
        layout.addView(adView);
        adView.loadAd(new AdRequest());

		// savedInstanceState is non-null when there is fragment state
		// saved from previous configurations of this activity
		// (e.g. when rotating the screen from portrait to landscape).
		// In this case, the fragment will automatically be re-added
		// to its container so we don't need to manually add it.
		if (savedInstanceState == null) {
			// Create the detail fragment and add it to the activity
			// using a fragment transaction.
			Bundle arguments = new Bundle();
			// The fragment only checks that this key exists. Its rows come from its static fields,
			// which must be set before this activity starts.
			arguments.putString(TorqueDetailFragment.ARG_ITEM_ID, getIntent()
					.getStringExtra(TorqueDetailFragment.ARG_ITEM_ID));
			TorqueDetailFragment fragment = new TorqueDetailFragment();
			fragment.setArguments(arguments);
			getSupportFragmentManager().beginTransaction()
					.add(R.id.torque_detail_container, fragment).commit();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Up goes to EngineDBListActivity, not to a torque list.
		case android.R.id.home:
			// This ID represents the Home or Up button. Use NavUtils to
			// navigate up one level in the application structure.
			NavUtils.navigateUpTo(this, new Intent(this,
					EngineDBListActivity.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
