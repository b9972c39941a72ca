/*
 * Runs at app start and decides whether to check for an update before opening the engine list. It
 * reads the stored database version and last-update day from private preferences and compares that
 * day with today's yyyyMMdd date. If the stored day is earlier, DownloadFile shows a spinner and
 * fetches a text file. It saves a copy to external storage and splits the text into the static
 * UpdateVersion and Changelog fields, then opens UpdateCheck. Otherwise, or if any step of the
 * download throws, it opens EngineDBListActivity. Every path ends with finish(), so Start does not
 * stay on the back stack.
 */
package com.pellefen.hondadatabase;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Start extends Activity {
    public AlertDialog.Builder builder;
    public AlertDialog UpdateDialog;
    public static String LastUpdate;
    public static String CurrentVersion;
    public static String UpdateVersion;
    public static String Changelog;
    
    public static int UpdateDate;
    public ProgressDialog mProgressDialog;
    /**
     * Content length reported by the connection, or -1 when the server gives none, which turns off
     * progress updates.
     */
    public int fileLength;
    public static String formattedDate;
    /**
     * Whole downloaded text, decoded from bytes with the platform default charset.
     */
    public String update;
    public SharedPreferences mPreferences;
    SharedPreferences.Editor mPreferencesEditor;
	 
	 public class hondadatabase extends Application {
	   public void onCreate() {
	      super.onCreate();
	   }
	}
	
	@Override
    public void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);
        
	}
 @Override
    public void onDestroy(){
	 super.onDestroy();
	 finish();
    }
 @Override
 public void onCreate(Bundle savedInstanceState) {
	 Log.e("Honda Database - Start","onCreate");
	 super.onCreate(savedInstanceState);
	 mPreferences = getSharedPreferences("Honda Database",MODE_PRIVATE);
	 
	 Calendar c = Calendar.getInstance();
	 // yyyyMMdd puts the year first, then the month, then the day, so the digits parse to integers
	 // whose numeric order matches calendar order, including across month and year boundaries.
	 SimpleDateFormat date = new SimpleDateFormat("yyyyMMdd");
	 formattedDate = date.format(c.getTime());
	 
	 Log.e("Honda Database: Current Date",formattedDate);
	 CurrentVersion = mPreferences.getString("Version", "1.0");
	 LastUpdate = mPreferences.getString("LastUpdate", "20130401");
	 Log.e("Honda Database: LastUpdate",LastUpdate);
	 Log.e("Honda Database.Current Database Version:", CurrentVersion);
	 // Only a stored day strictly before today triggers the check, so a second launch on the same
	 // day goes straight to the list. A stored value that is not all digits makes Integer.valueOf
	 // throw here.
	 if (Integer.valueOf(LastUpdate) < Integer.valueOf(formattedDate)) {
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setMessage("Checking Update...");
		mProgressDialog.setIndeterminate(false);
		mProgressDialog.setMax(100);
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		
		DownloadFile downloadFile = new DownloadFile();
		
		// execute first runs onPreExecute on the UI thread, which shows the dialog, then runs
		// doInBackground on a worker thread.
		downloadFile.execute("http://updates.example/hondadatabase/update.txt");
		
	    
	} else {
		Intent intent = new Intent(Start.this, EngineDBListActivity.class);
		startActivity(intent);
		finish();
		
	}
 }
 private class DownloadFile extends AsyncTask<String, Integer, String> {
		@Override
		protected String doInBackground(String... sUrl) {
			try {
				Log.e("Honda Database", "Checking Update file");
				URL url = new URL(sUrl[0]);
				URLConnection connection = url.openConnection();
				// A connect timeout of 1000 ms throws into the catch block below, which falls back
				// to the list screen.
				connection.setConnectTimeout(1000);
				connection.connect();

				fileLength = connection.getContentLength();
				Log.e("APP", String.valueOf(fileLength));
				// download the file
				InputStream input = new BufferedInputStream(url.openStream());
				OutputStream output = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "update.txt"));
				byte data[] = new byte[4096];
				ByteArrayOutputStream content = new ByteArrayOutputStream();

				long total = 0;
				int count;
				while ((count = input.read(data)) != -1) {
					total += count;

					// publishing the progress....
					if (fileLength > 0) {
						// Worked example: with fileLength 8192, the first 4096-byte read gives
						// total 4096 and 4096*100/8192 = 50. The long arithmetic cannot overflow,
						// and min caps the value at 100 if more bytes arrive than announced.
						publishProgress((int) Math.min(100, total * 100 / fileLength));
					}

					output.write(data, 0, count);
					// Each chunk goes both to the file and to memory, so the text can be parsed
					// without reading the file back.
					content.write(data, 0, count);
				}
				update = content.toString();
				
				// Expected form is "version;changelog", e.g. "2.1;New engines" gives "2.1" and
				// "New engines". Text with no ';' makes updatetxt[1] throw, which lands in the
				// catch block. Fields after the second are ignored.
				String [] updatetxt = update.split(";");
				UpdateVersion = updatetxt[0];
				Changelog = updatetxt[1];
				Log.e("Honda Database.Update file version:", UpdateVersion);
				Log.e("Honda Database.Update Changelog", Changelog);
				
				output.flush();
				output.close();
				input.close();
				mProgressDialog.dismiss();
				Intent intent = new Intent(Start.this, UpdateCheck.class);
				startActivity(intent);
				finish();
			} catch (Exception e) {
				Log.e("Honda Database", "Update Failed");
				mProgressDialog.dismiss();
			     
			   	 
				Intent intent = new Intent(Start.this, EngineDBListActivity.class);
				startActivity(intent);
				finish();
			}
			// The result is never used, since no onPostExecute is defined.
			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog.show();
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
			super.onProgressUpdate(progress);
			// setting progress percentage
			mProgressDialog.setProgress(progress[0]);
		}
	}
}
