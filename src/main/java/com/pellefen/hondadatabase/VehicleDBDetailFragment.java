/*
 * Fills the vehicle detail layout from public static fields that other code must set before the
 * view is created. The ARG_ITEM_ID argument is not used to look up data. The vehicle picture is
 * found by resource name as "vehicle_" plus vehicleimg. Fields that hold several values separated
 * by ';' are shown one value per line.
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

public class VehicleDBDetailFragment extends Fragment {
	public static final String ARG_ITEM_ID = "item_id";
	

	
	
	private DummyContent.DummyItem mItem;

	/**
	 * Shared between all instances and written from outside this class, so the view always shows
	 * the last vehicle stored here, whatever item id the fragment received.
	 */
	public static String vehicle_production;
	public static String vehicle_assembly;
	public static String vehicle_predecessor;
	public static String vehicle_successor;
	public static String vehicle_class;
	public static String vehicle_bodystyle;
	public static String vehicle_layout;
	public static String vehicle_engine;
	public static String vehicle_transmission;
	public static String vehicle_wheelbase;
	public static String vehicle_length;
	public static String vehicle_width;
	public static String vehicle_height;
	public static String vehicle_curb;
	public static String title;
	public static String vehicleimg;
	public static int screenwidth;
	public static WindowManager wm;
	public static LinearLayout layout;
	
	public VehicleDBDetailFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getArguments().containsKey(ARG_ITEM_ID);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
		
		View rootView = inflater.inflate(R.layout.fragment_vehicledb_detail, container, false);
		// The fields are empty when the fragment is restored in a new process: nothing to show
		if (vehicle_assembly == null) {
			return null;
		}
		// Multi-valued fields are stored separated by ';' and shown one per line
		String assembly=vehicle_assembly.replace(";","\n");
		// Only vehicle_assembly is checked for null above, so every other field passed to replace
		// must also be set, for example "A;B" becomes "A" and "B" on separate lines.
		String vclass=vehicle_class.replace(";","\n");
		String bodystyle=vehicle_bodystyle.replace(";","\n");
		// This local name hides the static LinearLayout field of the same name for the rest of the
		// method.
		String layout=vehicle_layout.replace(";","\n");
		String engine=vehicle_engine.replace(";","\n");
		String transmission=vehicle_transmission.replace(";","\n");
		String wheelbase=vehicle_wheelbase.replace(";","\n");
		String length=vehicle_length.replace(";","\n");
		String width=vehicle_width.replace(";","\n");
		String height=vehicle_height.replace(";","\n");
		String curb=vehicle_curb.replace(";","\n");
		
		ImageView image = (ImageView)rootView.findViewById(R.id.vehicle_img);
		TextView title_text = (TextView) rootView.findViewById(R.id.title);
		TextView vehicle_production_text = (TextView) rootView.findViewById(R.id.production);
		TextView vehicle_assembly_text = (TextView) rootView.findViewById(R.id.assembly);
		TextView vehicle_predecessor_text = (TextView) rootView.findViewById(R.id.predecessor);
		TextView vehicle_successor_text = (TextView) rootView.findViewById(R.id.successor);
		TextView vehicle_class_text = (TextView) rootView.findViewById(R.id.vclass);
		TextView vehicle_bodystyle_text = (TextView) rootView.findViewById(R.id.bodystyle);
		TextView vehicle_layout_text = (TextView) rootView.findViewById(R.id.layout);
		TextView vehicle_engine_text = (TextView) rootView.findViewById(R.id.engine);
		TextView vehicle_transmission_text = (TextView) rootView.findViewById(R.id.transmission);
		TextView vehicle_wheelbase_text = (TextView) rootView.findViewById(R.id.wheelbase);
		TextView vehicle_length_text = (TextView) rootView.findViewById(R.id.length);
		TextView vehicle_width_text_text = (TextView) rootView.findViewById(R.id.width);
		TextView vehicle_height_text = (TextView) rootView.findViewById(R.id.height);
		TextView vehicle_curb_text = (TextView) rootView.findViewById(R.id.curb);
		
		Resources resources = getResources();
		// getIdentifier looks the name up among drawables in the named package and returns 0 when
		// none matches; for vehicleimg "abc" it searches for a drawable called vehicle_abc.
		final int drawableId = resources.getIdentifier("vehicle_"+vehicleimg, "drawable", "com.pellefen.hondadatabase");
		   image.setImageResource(drawableId);
		
		title_text.setText(title);
		// Production, predecessor and successor are shown unchanged, so a ';' in them appears
		// literally instead of starting a new line.
		vehicle_production_text.setText(vehicle_production);
		vehicle_assembly_text.setText(assembly);
		vehicle_predecessor_text.setText(vehicle_predecessor);
		vehicle_successor_text.setText(vehicle_successor);
		vehicle_class_text.setText(vclass);
		
			

		vehicle_bodystyle_text.setText(bodystyle);
		vehicle_layout_text.setText(layout);	
		vehicle_engine_text.setText(engine);
		vehicle_transmission_text.setText(transmission);
		vehicle_wheelbase_text.setText(wheelbase);
		vehicle_length_text.setText(length);
		vehicle_width_text_text.setText(width);
		vehicle_height_text.setText(height);
		vehicle_curb_text.setText(curb);
			
		


		return rootView;
	}
}
