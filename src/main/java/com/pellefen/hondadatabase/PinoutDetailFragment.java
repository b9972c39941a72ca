package com.pellefen.hondadatabase;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.pellefen.hondadatabase.dummy.DummyContent;

/**
 * A fragment representing a single ECU pinout detail screen.
 */
public class PinoutDetailFragment extends Fragment {
	/**
	 * The fragment argument representing the item ID that this fragment
	 * represents.
	 */
	public static final String ARG_ITEM_ID = "item_id";

	/**
	 * The pinout data this fragment is presenting.
	 */
	public static String title,pinoutimg,ecu_pincolor,ecu_pin,ecu_pin_function,make;

	/**
	 * Static, so this is shared by every instance of the fragment.
	 */
	public static LinearLayout layout;
	private DummyContent.DummyItem mItem;

	/**
	 * Mandatory empty constructor for the fragment manager to instantiate the
	 * fragment (e.g. upon screen orientation changes).
	 */
	public PinoutDetailFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The fragment must be created with setArguments; without arguments getArguments() returns
		// null and this call throws.
		getArguments().containsKey(ARG_ITEM_ID);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_pinout_detail, container, false);
		// The fields are empty when the fragment is restored in a new process: nothing to show
		if (pinoutimg == null) {
			return null;
		}
		
		ImageView image = (ImageView) rootView.findViewById(R.id.engine_img);
		//Resources
		Resources res = getResources(); //resource handle
		//get drawable
        int drawableId = res.getIdentifier(pinoutimg, "drawable" ,"com.pellefen.hondadatabase");
        image.setImageResource(drawableId);
        //Split
        String[] quatesArray = ecu_pin.split(";");
        // The three strings are read in step by index, and only ecu_pin sets the row count.
        // Colours and functions each need at least as many ';'-separated entries, or indexing them
        // throws. split drops trailing empty entries, so "1;2;" gives 2 but "1;;3" gives 3 with an
        // empty middle one.
        String[] quatesArray2 = ecu_pincolor.split(";");
        String[] quatesArray3 = ecu_pin_function.split(";");
		//Get arraylength
		int length = quatesArray.length;
		Resources r = getResources();
		// 24dp converted to pixels; at density 2.0 that is 48 px.
		int minheight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, r.getDisplayMetrics());
		int minviewheight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, r.getDisplayMetrics());
		// A PX value comes back unchanged as 12. setTextSize(float) reads its argument as sp, so
		// the text is 12sp.
		int textsize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 12, r.getDisplayMetrics());
		for (int x=0; x<length;x++){
			View vv = new View(getActivity());
			//Get the root layout
			TableLayout tl = (TableLayout) rootView.findViewById(R.id.tableroot);
			//Create new layout
			TableRow tr = new TableRow(getActivity());
			// ID
			tr.setId(100+x);
			// new layout params:
			tr.setLayoutParams(new TableRow.LayoutParams(
			    LayoutParams.MATCH_PARENT
			    ,LayoutParams.WRAP_CONTENT));
			// set gravity and spacing for this row
			tr.setGravity(Gravity.CENTER_VERTICAL);
			// tr.setId(100+x) above shares its id space with ll, pinTV, valueTV and fTV (200+x
			// through 500+x). All ids stay distinct only while there are fewer than 100 pins; at x
			// = 100 the row gets 200, the same as the first LinearLayout.
			tr.setMinimumHeight(minheight);
			// set padding for TableRow
			tr.setPadding(8,8,8,8);
			
			// create new layout
			LinearLayout ll = new LinearLayout(getActivity());
		
			// set ID
			ll.setId(200+x);
		
			// new layout params:
			ll.setLayoutParams(new TableRow.LayoutParams(
							 LayoutParams.MATCH_PARENT
							,LayoutParams.WRAP_CONTENT
						 ,0.5f));
			// This minimum is in raw pixels, unlike the row's 24dp.
			ll.setMinimumHeight(24);
			// set gravity and spacing for this row
			ll.setGravity(Gravity.CENTER_VERTICAL);
			// add to TableRow
			tr.addView(ll);
		
			// create TextView with properties
			TextView pinTV = new TextView(getActivity());
			// ID
			pinTV.setId(300+x);
			//Set text size
			pinTV.setTextSize(textsize);
			// Set PIN Text
			pinTV.setText(quatesArray[x]);
			// set in center of column
			pinTV.setLayoutParams(new TableRow.LayoutParams(
					LayoutParams.MATCH_PARENT
					,LayoutParams.WRAP_CONTENT
					,0.2f));
			pinTV.setGravity(Gravity.CENTER);
			// add to LinearLayout
			ll.addView(pinTV);
		
			// create TextView
			TextView valueTV = new TextView(getActivity());
			// ID
			valueTV.setId(400+x);
			// Set Value Text
			valueTV.setText(quatesArray2[x]);
			// new layout params:
			valueTV.setLayoutParams(new TableRow.LayoutParams(
					LayoutParams.MATCH_PARENT
					,LayoutParams.WRAP_CONTENT
					,0.2f));
			valueTV.setGravity(Gravity.CENTER);
			valueTV.setTextSize(textsize);
			// add to LinearLayout
			ll.addView(valueTV);
			
			// create new TextView
			TextView fTV = new TextView(getActivity());
			// set ID
			fTV.setId(500+x);
			// set Functions
			fTV.setText(quatesArray3[x]);
			// set layout params
			fTV.setLayoutParams(new TableRow.LayoutParams(
					LayoutParams.MATCH_PARENT
					,LayoutParams.WRAP_CONTENT
					,0.1f));
			fTV.setGravity(Gravity.CENTER);
			fTV.setTextSize(textsize);
			//Add to LinearLayout
			ll.addView(fTV);
			
			//Line View
			vv.setLayoutParams(new TableRow.LayoutParams(LayoutParams.MATCH_PARENT, minviewheight));
			// Each 1dp divider is added right after its row, so it is drawn beneath that row.
			vv.setBackgroundColor(Color.parseColor("#DDDDDD"));
			
			//Add Layouts
			tl.addView(tr, new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
			tl.addView(vv);
		}
		
		return rootView;
	}
}
