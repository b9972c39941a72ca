/*
 * Shows one engine's details by inflating fragment_enginedb_detail and copying a set of public
 * static Strings into its image and text views. Those statics are the only data source: code
 * elsewhere must assign them before the view is created, and since they are shared, every instance
 * shows the same engine. The item-id argument that EngineDBDetailActivity passes in is checked for
 * but plays no part in what is displayed. When make is still null the fragment returns no view at
 * all.
 */
package com.pellefen.hondadatabase;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellefen.hondadatabase.dummy.DummyContent;

/**
 * A fragment representing a single engine detail screen.
 */
public class EngineDBDetailFragment extends Fragment {
	/**
	 * The fragment argument representing the item ID that this fragment
	 * represents.
	 */
	public static final String ARG_ITEM_ID = "item_id";

	/**
	 * The engine data this fragment is presenting.
	 */
	public static String title,engineimg,note_text,trans,ecu,vtec,redline,revlimit,stroke_bore,comp,pistoncode,pistondome,cchamber,fuel,valvet,cam,
                      ccm_cc,ccm_cu,bore_mm,bore_in,stroke_mm,stroke_in,deck_mm,rod_stroke,rod_mm,rod_in,
					  power_hp,power_kw,power_rpm,torque_lb,torque_nm,torque_rpm,make;
	//Screen width for auto resize
	public static int screenwidth;
	public static WindowManager wm;
	public static LinearLayout layout;
	private DummyContent.DummyItem mItem;

	/**
	 * Mandatory empty constructor for the fragment manager to instantiate the
	 * fragment (e.g. upon screen orientation changes).
	 */
	public EngineDBDetailFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The result is discarded; the call only requires that setArguments was called, because
		// getArguments() returns null otherwise and this line would throw NullPointerException.
		getArguments().containsKey(ARG_ITEM_ID);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself; attaching it here as well would make that second add fail.
		View rootView = inflater.inflate(R.layout.fragment_enginedb_detail, container, false);
		// The fields are empty when the fragment is restored in a new process: nothing to show
		if (make == null) {
			// Returning null leaves the fragment without any UI, so the detail pane stays blank
			// rather than showing unfilled views.
			return null;
		}
		//Change ';' letters to newline on make field
        String make2 = make.replace(";", "\n");
		
		//Get IDs from R
		ImageView image = (ImageView) rootView.findViewById(R.id.engine_img);
    	// Every id looked up here must exist in fragment_enginedb_detail; a missing one returns
    	// null and the matching setText below throws NullPointerException.
    	TextView title_text = (TextView) rootView.findViewById(R.id.title);
    	TextView make_text = (TextView) rootView.findViewById(R.id.make);
    	TextView ccm_cc_text = (TextView) rootView.findViewById(R.id.ccm_cc);
    	TextView ccm_cu_text = (TextView) rootView.findViewById(R.id.ccm_cu);
    	TextView bore_mm_text = (TextView) rootView.findViewById(R.id.bore_mm);
    	TextView bore_in_text = (TextView) rootView.findViewById(R.id.bore_in);
    	TextView stroke_mm_text = (TextView) rootView.findViewById(R.id.stroke_mm);
    	TextView stroke_in_text = (TextView) rootView.findViewById(R.id.stroke_in);
    	TextView comp_text = (TextView) rootView.findViewById(R.id.comp);
    	TextView pistoncode_text = (TextView) rootView.findViewById(R.id.pistoncode);
    	TextView pistondome_text = (TextView) rootView.findViewById(R.id.pistondome);
    	TextView cchamber_text = (TextView) rootView.findViewById(R.id.cchamber);
    	TextView stroke_bore_text = (TextView) rootView.findViewById(R.id.stroke_bore);
    	TextView rod_stroke_text = (TextView) rootView.findViewById(R.id.rod_stroke);
    	TextView rod_mm_text = (TextView) rootView.findViewById(R.id.rod_mm);
    	TextView rod_in_text = (TextView) rootView.findViewById(R.id.rod_in);
    	TextView deck_mm_text = (TextView) rootView.findViewById(R.id.deck_mm);
    	TextView valvet_text = (TextView) rootView.findViewById(R.id.valvet);
    	TextView cam_text = (TextView) rootView.findViewById(R.id.cam);
    	TextView fuel_text = (TextView) rootView.findViewById(R.id.fuel);
    	TextView power_hp_text = (TextView) rootView.findViewById(R.id.power_hp);
    	TextView power_kw_text = (TextView) rootView.findViewById(R.id.power_kw);
    	TextView power_rpm_text = (TextView) rootView.findViewById(R.id.power_rpm);
    	TextView torque_lb_text = (TextView) rootView.findViewById(R.id.torque_lb);
    	TextView torque_nm_text = (TextView) rootView.findViewById(R.id.torque_nm);
    	TextView torque_rpm_text = (TextView) rootView.findViewById(R.id.torque_rpm);
    	TextView vtec_text = (TextView) rootView.findViewById(R.id.vtec);
    	TextView redline_text = (TextView) rootView.findViewById(R.id.redline);
    	TextView revlimit_text = (TextView) rootView.findViewById(R.id.revlimit);
    	TextView trans_text = (TextView) rootView.findViewById(R.id.trans);
    	TextView ecu_text = (TextView) rootView.findViewById(R.id.ecu);
		TextView note_text_text = (TextView) rootView.findViewById(R.id.note_text);	
		
		//Set view data 
		Resources res = getResources(); //resource handle
        // The drawable name is the "engine_" prefix plus engineimg, so engineimg "x1" looks up
        // drawable engine_x1 in the hard-coded package; a name with no matching drawable makes
        // getIdentifier return 0.
        int drawableId = res.getIdentifier("engine_"+engineimg, "drawable" ,"com.pellefen.hondadatabase");
        image.setImageResource(drawableId);
        
        // A field still null here shows as empty text, since TextView.setText treats null as an
        // empty string; only make is checked up front because it is the one passed through
        // replace.
        title_text.setText(title);
		// make2 shows each ';'-separated part on its own line, so "A;B" displays as A above B.
		make_text.setText(make2);
        ccm_cc_text.setText(ccm_cc);
        ccm_cu_text.setText(ccm_cu);
        bore_mm_text.setText(bore_mm);
        bore_in_text.setText(bore_in);
        stroke_mm_text.setText(stroke_mm);
        stroke_in_text.setText(stroke_in);
        comp_text.setText(comp);
        pistoncode_text.setText(pistoncode);
        pistondome_text.setText(pistondome);
        cchamber_text.setText(cchamber);
        stroke_bore_text.setText(stroke_bore);
        rod_stroke_text.setText(rod_stroke);
        rod_mm_text.setText(rod_mm);
        rod_in_text.setText(rod_in);
        deck_mm_text.setText(deck_mm);
        valvet_text.setText(valvet);
        cam_text.setText(cam);
        fuel_text.setText(fuel);
        power_hp_text.setText(power_hp);
        power_kw_text.setText(power_kw);
        power_rpm_text.setText(power_rpm);
        torque_lb_text.setText(torque_lb);
        torque_nm_text.setText(torque_nm);
        torque_rpm_text.setText(torque_rpm);
        vtec_text.setText(vtec);
        redline_text.setText(redline);
        revlimit_text.setText(revlimit);
        trans_text.setText(trans);
        ecu_text.setText(ecu);
        note_text_text.setText(note_text);
        
        
		// The inflated layout is returned unattached; the fragment manager adds it to the
		// container that EngineDBDetailActivity supplies.
		return rootView;
	}
}
