/*
 * Shows one vehicle's details as a standalone screen, with a banner ad added to the adlayout
 * container. On first creation it copies the ARG_ITEM_ID extra from the launching intent into the
 * arguments of a new VehicleDBDetailFragment. The Up button returns to EngineDBListActivity.
 */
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

public class VehicleDBDetailActivity extends FragmentActivity {
	
	/**
	 * These static fields are replaced every time onCreate runs, so they refer to the most
	 * recently created instance.
	 */
	public static AdView adView;
	public static LinearLayout layout;
	 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vehicledb_detail);
		    adView = new AdView(this, AdSize.SMART_BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		 
		    layout = (LinearLayout)findViewById(R.id.adlayout);
		 
		    layout.addView(adView);
		 
		    adView.loadAd(new AdRequest());


		// The fragment is added only on first creation, because after recreation the fragment
		// manager restores it and adding it again would stack a duplicate.
		if (savedInstanceState == null) {
			Bundle arguments = new Bundle();
			arguments.putString(VehicleDBDetailFragment.ARG_ITEM_ID, getIntent()
					.getStringExtra(VehicleDBDetailFragment.ARG_ITEM_ID));
			VehicleDBDetailFragment fragment = new VehicleDBDetailFragment();
			fragment.setArguments(arguments);
			getSupportFragmentManager().beginTransaction()
					.add(R.id.vehicledb_detail_container, fragment).commit();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			// navigateUpTo goes to EngineDBListActivity explicitly, instead of relying on whatever
			// activity happens to be below this one.
			NavUtils.navigateUpTo(this, new Intent(this, EngineDBListActivity.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
