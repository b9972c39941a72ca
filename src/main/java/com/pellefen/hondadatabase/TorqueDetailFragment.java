/*
 * Builds a table of ECU pins from three static ';'-separated strings that other code sets before
 * the fragment is shown. onCreateView inflates the layout and splits the strings. For each pin
 * index it adds a TableRow holding a LinearLayout of three centred TextViews, for pin, wire colour
 * and function, followed by a thin grey separator. The lists are matched by position, so the
 * colour and function lists need at least as many entries as the pin list, or indexing them
 * throws.
 */
package com.pellefen.hondadatabase;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.pellefen.hondadatabase.dummy.DummyContent;

/**
 * A fragment listing ECU pins with their wire colors and functions as table rows.
 * It is hosted by {@link TorqueDetailActivity}.
 */
public class TorqueDetailFragment extends Fragment {
	/**
	 * The fragment argument representing the item ID that this fragment
	 * represents.
	 */
	public static final String ARG_ITEM_ID = "item_id";

	public static LinearLayout layout;
	private DummyContent.DummyItem mItem;
	public static String title;
	public static String make;
	/**
	 * Must be assigned before the view is created; only this field is null-checked, so
	 * ecu_pincolor and ecu_pin_function are expected to be set with it.
	 */
	public static String ecu_pin;
	public static String ecu_pincolor;
	public static String ecu_pin_function;
	public static String transimg;
	/**
	 * Mandatory empty constructor for the fragment manager to instantiate the
	 * fragment (e.g. upon screen orientation changes).
	 */
	public TorqueDetailFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getArguments() is null when no bundle was set, and the call then throws; a missing key
		// only yields an ignored false.
		getArguments().containsKey(ARG_ITEM_ID);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.fragment_torque_detail, container,
				false);
		// The fields are empty when the fragment is restored in a new process: nothing to show
		if (ecu_pin == null) {
			return null;
		}

		// Pins, colors and functions are ';'-separated lists read in parallel
		String ecu_pin[] = (TorqueDetailFragment.ecu_pin).split(";");
		String ecu_pincolor[] = (TorqueDetailFragment.ecu_pincolor).split(";");
		String ecu_pin_function[] = (TorqueDetailFragment.ecu_pin_function).split(";");
		int pincount=ecu_pin.length;
		// Converts 24 dp to pixels by screen density, e.g. density 2.0 gives 48 px.
		int row_height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,24, this.getResources().getDisplayMetrics());
		int viewheight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,1, this.getResources().getDisplayMetrics());
		// COMPLEX_UNIT_PX returns 12 unchanged, and setTextSize with one argument treats it as sp,
		// so text is 12 sp.
		int textsize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,12, this.getResources().getDisplayMetrics());
		for (int x=0;x<pincount;x++)
		{
			TableLayout tl = (TableLayout) rootView.findViewById(R.id.tableroot);
			
			Log.e("HDB","Add Row");
			TableRow tr= new TableRow(getActivity());
			// Ids are offset by 100 per view kind: row x gets 100+x, its layout 200+x and its
			// texts 300+x, 400+x and 500+x. They stay distinct only below 100 pins; pin 100 would
			// give row id 200, equal to the first layout's.
			tr.setId(100+x);
			
			LayoutParams TableLayoutParam = new TableRow.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
			tr.setLayoutParams(TableLayoutParam);
			tr.setGravity(Gravity.CENTER_VERTICAL);
			tr.setMinimumHeight(row_height);
			// Padding is in raw pixels, not dp.
			tr.setPadding(8, 8, 8, 8);
			Log.e("HDB","Add LinearLayout");
			LinearLayout ll = new LinearLayout(getActivity());
			ll.setId(200+x);
			// TableRow.LayoutParams extends LinearLayout.LayoutParams, so the weights set here and
			// on the text cells are honoured by their LinearLayout parents.
			LayoutParams LinearLayoutParam = new TableRow.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT,0.5f);
			ll.setLayoutParams(LinearLayoutParam);
			// Raw 24 px, unlike row_height, which was scaled from dp.
			ll.setMinimumHeight(24);
			ll.setGravity(Gravity.CENTER_VERTICAL);
			tr.addView(ll);
			
			Log.e("HDB","Add Text1");
			TextView r1cell = new TextView(getActivity());
			r1cell.setId(300+x);
			r1cell.setText(ecu_pin[x]);
			LayoutParams TextViewParam = new TableRow.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT,0.1f);
			r1cell.setLayoutParams(TextViewParam);
			r1cell.setGravity(Gravity.CENTER);
			r1cell.setTextSize(textsize);

			ll.addView(r1cell);
			
			Log.e("HDB","Add Text2");
			TextView r2cell = new TextView(getActivity());
			r2cell.setId(400+x);
			r2cell.setText(ecu_pincolor[x]);
			LayoutParams TextViewParam2 = new TableRow.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT,0.2f);
			r2cell.setLayoutParams(TextViewParam2);
			r2cell.setGravity(Gravity.CENTER);
			r2cell.setTextSize(textsize);
			ll.addView(r2cell);
			
			Log.e("HDB","Add Text3");
			TextView r3cell = new TextView(getActivity());
			r3cell.setId(500+x);
			r3cell.setText(ecu_pin_function[x]);
			LayoutParams TextViewParam3 = new TableRow.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT,0.2f);
			r3cell.setLayoutParams(TextViewParam3);
			r3cell.setGravity(Gravity.CENTER);
			r3cell.setTextSize(textsize);
			
			
			ll.addView(r3cell);
			
			
			// thin separator line below each row
			View vv = new View(getActivity());
			// Separator height is 1 dp in pixels, e.g. 2 px at density 2.0.
			LayoutParams vparams = new TableRow.LayoutParams(LayoutParams.MATCH_PARENT, viewheight);
			vv.setLayoutParams(vparams);
			
			vv.setBackgroundColor(Color.parseColor("#DDDDDD"));
			
			
			
			Log.e("HDB","Add all");
			//add to tablelayout
			tl.addView(tr, new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
			tl.addView(vv);
		}
		
		
		return rootView;
	}
}
