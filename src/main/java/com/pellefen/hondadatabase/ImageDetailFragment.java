package com.pellefen.hondadatabase;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * A fragment showing a picture. No record is copied for "Image" rows, so it shows one fixed
 * picture.
 */
public class ImageDetailFragment extends Fragment {
	/**
	 * The fragment argument representing the item ID that this fragment
	 * represents.
	 */
	public static final String ARG_ITEM_ID = "item_id";

	/**
	 * Mandatory empty constructor for the fragment manager to instantiate the
	 * fragment (e.g. upon screen orientation changes).
	 */
	public ImageDetailFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// ARG_ITEM_ID is never read here: every "Image" row shows the same drawable, so the view
		// is built in code with no layout.
		ImageView image = new ImageView(getActivity());
		image.setImageResource(R.drawable.torque_big);
		return image;
	}
}
