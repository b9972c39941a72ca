/*
 * Decides, as soon as it is created, whether to offer an update by comparing Start.CurrentVersion
 * with Start.UpdateVersion, so those static fields must be set before this activity is launched.
 * When they match it shows a "No Update." toast and opens EngineDBListActivity; otherwise a dialog
 * shows Start.Changelog and sends the user to DownloadUpdate or back to EngineDBListActivity.
 * Every path calls finish(), so this screen never stays on the back stack.
 */
package com.pellefen.hondadatabase;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

public class UpdateCheck extends Activity
{
	  int fileLength;
	   ProgressDialog mProgressDialog;
		  @Override
		  public void onCreate(Bundle savedInstanceState) {
		    super.onCreate(savedInstanceState);
		    
		    // CurrentVersion must be non-null here, since equals is called on it; any difference
		    // in the strings counts as an update.
		    if(Start.CurrentVersion.equals(Start.UpdateVersion))
			{
				 Log.e("Honda Database", "No New Update");
				 Toast toast = Toast.makeText(getBaseContext(), "No Update.", Toast.LENGTH_LONG);
			     toast.show();
			     Intent intent1 = new Intent(UpdateCheck.this, EngineDBListActivity.class);  
			     UpdateCheck.this.startActivity(intent1);		 
				 finish();
			}
			else{
				Log.e("Honda Database", "Update available");
				AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
				// Making the dialog non-cancelable means Back or an outside tap cannot dismiss it,
				// so the user must pick one of the two buttons to leave this screen.
				alt_bld.setMessage(Start.Changelog)
				.setCancelable(false)
				.setPositiveButton("Update", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					Log.e("APP", "Update clicked");	
					Intent intent1 = new Intent(UpdateCheck.this, DownloadUpdate.class);  
					UpdateCheck.this.startActivity(intent1);						 
					finish();
					}
					});
					alt_bld.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					Log.e("APP", "Update cancel");
					Intent intent2 = new Intent(UpdateCheck.this, EngineDBListActivity.class);  
					UpdateCheck.this.startActivity(intent2);						 
					finish();
					dialog.cancel();
					}
					});
					AlertDialog alert = alt_bld.create();
					alert.setTitle("Update");
					alert.setIcon(android.R.drawable.ic_dialog_alert);
					alert.show();
			}
		 
	  }  
}
