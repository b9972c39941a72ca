/*
 * Downloads a replacement database over HTTP while a horizontal progress dialog shows the
 * percentage, then returns to EngineDBListActivity whatever the outcome. onCreate reads the "Honda
 * Database" preferences, builds the dialog and starts DownloadFile, which streams the body into a
 * side file and renames it onto the hondadb21 path only when the byte count matches the reported
 * length. Version and LastUpdate are written only after that rename. The static fileLength carries
 * the outcome out: the content length on success, -1 when the length is unknown or anything fails.
 */
package com.pellefen.hondadatabase;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadUpdate extends Activity {
	// Shared preferences
	SharedPreferences mPreferences;
	SharedPreferences.Editor mPreferencesEditor;
	//Download Initialization
	ProgressDialog mProgressDialog;
	public OutputStream output;
	public InputStream  input;
	/**
	 * Static so that another screen can read the last download's outcome after this activity has
	 * finished; each run overwrites it.
	 */
	public static int fileLength=0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    //Restore shared Preferences
	    mPreferences = getSharedPreferences(
					    		        "Honda Database",
					    		        MODE_PRIVATE);
	    
	    //Create Progress dialog
	    mProgressDialog = new ProgressDialog(DownloadUpdate.this);
		mProgressDialog.setMessage("Downloading Update...");
		mProgressDialog.setIndeterminate(false);
		mProgressDialog.setMax(100);
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

	    //Start Download
		DownloadFile downloadFile = new DownloadFile();
		// An AsyncTask can be executed only once, so a fresh DownloadFile is built on every
		// onCreate, which also means each recreation of this activity starts a new download.
		downloadFile.execute("http://updates.example/hondadatabase/hondadatabase.db");
	    
	}

//Download DB update
	private class DownloadFile extends AsyncTask<String, Integer, String> {
	    @Override
	    protected String doInBackground(String... sUrl) {
	        try {
		        Log.e("Honda Database","Downloading Update");
	            URL url = new URL(sUrl[0]);
	            URLConnection connection = url.openConnection();
	            connection.connect();
	            // this will be useful to display download percentage
	            // might be -1: server did not report the length
	            fileLength = connection.getContentLength();
	            Log.e("Honda Database.New Database File lenght:",String.valueOf(fileLength));
	            // With no length there is neither a buffer size nor a percentage to compute, so
	            // the download is skipped and the installed database is left as it was; fileLength
	            // stays -1.
	            if (fileLength == -1) {
			            mProgressDialog.dismiss();
			    		Intent intent = new Intent(DownloadUpdate.this, EngineDBListActivity.class);
			            startActivity(intent);
			    	    finish();
			    	    return null;
	            }
	
	            // download the file
	            Log.e("Honda Database","Update letöltés indítás");
	        	File filehandler = getDatabasePath("hondadb21");
	        	// Written beside the database, which it replaces only once it is complete
	        	File download = getDatabasePath("hondadb21.download");
	        	File handler = filehandler.getParentFile();
	            // FileOutputStream cannot open a file whose parent directory is missing; mkdir's
	            // result is ignored because it returns false when the directory already exists.
	            handler.mkdir();
	        	input = new BufferedInputStream(url.openStream());
	            output = new FileOutputStream(download);

		        
	            // The buffer is as large as the whole file, so one read may take everything that
	            // has arrived; progress is total*100/fileLength computed in long, so 2,500 of
	            // 10,000 bytes gives 25.
	            byte data[] = new byte[fileLength];
	            long total = 0;
	            int count;
	            while ((count = input.read(data)) != -1) {
	                total += count;
	                // publishing the progress....
	                publishProgress((int) (total * 100 / fileLength));
	                output.write(data, 0, count);
	            }
	            
	            output.flush();
				output.close();
				input.close();	
				// A dropped connection ends the stream early: the installed database stays
				if (total != fileLength || !download.renameTo(filehandler)) {
					throw new IOException("Update incomplete");
				}
				
				if(filehandler.exists() == false)  { 
			            Log.e("Honda Database","DB Update Sikertelen");
			    } else {
	            	Log.e("Honda Database","DB Update Sikeres");
				}
				
	            //Update OK, start DB list
	            mProgressDialog.dismiss();
				// Parses Start.formattedDate as an integer and adds 30, so "100" gives 130; a
				// value that does not parse throws into the catch before either preference is
				// written, leaving Version unchanged.
				int NextUpdate =Integer.valueOf(Start.formattedDate)+30; 
			    Log.e("Honda Database: NextUpdate",String.valueOf(NextUpdate));
			    Log.e("Honda Database","Update Version on Preferences to "+Start.UpdateVersion);
			    mPreferencesEditor = mPreferences.edit();
			    mPreferencesEditor.putString("Version", Start.UpdateVersion);
			    mPreferencesEditor.putString("LastUpdate", String.valueOf(NextUpdate));
			    mPreferencesEditor.commit();
	            
	    		Intent intent = new Intent(DownloadUpdate.this, EngineDBListActivity.class);
	            startActivity(intent);
	    	    finish();
	            
	        } catch (Exception e) {
	            Log.e("Honda Database","Hiba letöltésnél");
	            // The list then shows "Update failed..."
	            fileLength = -1;
	            mProgressDialog.dismiss();
	    		Intent intent = new Intent(DownloadUpdate.this, EngineDBListActivity.class);
	            startActivity(intent);
	    	    finish();
	        }
	        return null;
	    }
	    
	    /**
	     * onPreExecute runs on the UI thread before doInBackground, so the dialog is on screen
	     * before the first progress update.
	     */
	    @Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog.show();
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
			super.onProgressUpdate(progress);
			
			// setting progress percentage on progress dialog
			mProgressDialog.setProgress(progress[0]);
		}
	}
}
