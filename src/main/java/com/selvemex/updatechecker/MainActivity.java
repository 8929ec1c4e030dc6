/*
 * Runs the single screen: onCreate sets up AdMob, a horizontal progress dialog and a picker of
 * check methods, and picking an entry starts LongOperation. That task gets the app list from
 * GetPackages on a background thread, builds each row's text and Play Store link, then fills the
 * ListView through ArrayAdapterCustom and loads the banner. mProgressDialog is shared between the
 * activity and the task; onPause dismisses and nulls it, which is why the task tests for null
 * before most uses. The picker's row index is passed as the lookup method, so the only listed
 * entry (index 0) selects the Play Store scrape.
 */
package com.selvemex.updatechecker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MainActivity extends Activity {
	ProgressDialog mProgressDialog;
	
	private static final String MY_AD_APP_ID = "ca-app-pub-0000000000000000~0000000000";
	
	// banner
	private AdView mAdView;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_main);
	    MobileAds.initialize(this, MY_AD_APP_ID);
	    
		// Create an ad
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

	    // Instantiate a ProgressDialog
	    mProgressDialog = new ProgressDialog(this);
	    // Set progress dialog message    
	    mProgressDialog.setMessage("Checking packages...");
	    // Progress is shown as the number of checked packages
	    mProgressDialog.setIndeterminate(false);
	    // set maximum progress to 100
	    mProgressDialog.setMax(100);
	    // Set ProgressDialog style
	    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	    // Set ProgressDialog cancelable as False
	    mProgressDialog.setCancelable(false);

		// Permit everything in the thread policy
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		// With permitAll, disk or network work on the main thread is no longer reported by
		// StrictMode.
		StrictMode.setThreadPolicy(policy);		    
	    
		// Dialog
		showDialog();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Dismiss the progress dialog
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
		// Nulled so later code can tell the dialog is gone; the running check tests for this.
		mProgressDialog = null;	
	}
	
	private void showDialog() {
		
		// Each entry holds a title and a subtitle, shown in text1 and text2 of simple_list_item_2.
		final List<String[]> methodList = new LinkedList<String[]>();
		methodList.add(new String[]{" Check via PlayStore", "- slow method uses a lot of internet traffic"});
		final AlertDialog.Builder builder = new AlertDialog.Builder( this );
		    builder.setAdapter(new ArrayAdapter<String[]>(this,android.R.layout.simple_list_item_2,android.R.id.text1, methodList){
		        public View getView(final int position, View convertView, ViewGroup parent){
		            // super.getView writes the String[] object's toString into text1, so both text
		            // views are overwritten below.
		            View v = super.getView(position, convertView, parent);

		            final String[] method = methodList.get(position);
		            final TextView tv1 = v.findViewById(android.R.id.text1);
		            final TextView tv2 = v.findViewById(android.R.id.text2);
		            tv1.setText(method[0]);
		            tv2.setText(method[1]);

		            return v;
		        }

		    }, 
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int selection) {
					// The clicked row index becomes the task's googleOrAndroidquery argument: row
					// 0 scrapes the Play Store, and a row at index 1 would use the JSON service.
					new LongOperation().execute( selection );
					dialog.dismiss();
				}
			}
		   );		    	
		    builder.setTitle( "Select checking method" );
		    // The dialog can't be dismissed by back or an outside tap, so the user must either
		    // choose a method or press cancel, which finishes the activity.
		    builder.setCancelable(false);
			builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					finish();
				}
			});		    
		    
		final AlertDialog alert = builder.create();
		alert.show();
	}
	
	public class LongOperation extends AsyncTask<Integer, Integer, String> {
	    
		/**
		 * Created when the task object is built, so the application context is taken at that
		 * moment.
		 */
		GetPackages packageList = new GetPackages(getApplicationContext());
		ArrayList<GetPackages.PInfo> installedPackages;
		/**
		 * Applications and PackagesLinks are indexed in parallel with installedPackages; an empty
		 * link means a tap on that row does nothing.
		 */
		String[] Applications;
		String[] PackagesLinks;
		
		@Override
		protected String doInBackground(Integer... googleOrAndroidquery) {
			if (mProgressDialog!=null) {
				mProgressDialog.show();
			}
			
			/* PACKAGES */				
			installedPackages = packageList.getPackages(this, googleOrAndroidquery[0]);

		    Applications = new String[ installedPackages.size() ];
		    PackagesLinks = new String[ installedPackages.size() ];
		    
		    for (int i = 0; i < installedPackages.size(); i++) {
		    	if (installedPackages.get(i).getMarketVersionName().length() > 0) {
		    		try {
			    		// Installed 1.2 and market 1.2 give "Name\nversion: 1.2 / 1.2" with no
			    		// link; a different market version adds the tap hint and stores the
			    		// package name as the link.
			    		if (installedPackages.get(i).getMarketVersionName().equals(installedPackages.get(i).getVersionName())) {
			    			Applications[i] = installedPackages.get(i).getAppname() + "\nversion: " + installedPackages.get(i).getVersionName() + " / " + installedPackages.get(i).getMarketVersionName();
			    			PackagesLinks[i] = "";
			    		} else {
			    			Applications[i] = installedPackages.get(i).getAppname() + "\nversion: " + installedPackages.get(i).getVersionName() + " / " + installedPackages.get(i).getMarketVersionName() + "\nTap to check possible update on PlayStore";
			    			PackagesLinks[i] = installedPackages.get(i).getPname();
			    		}
		    		} catch(Exception e) { /* do nothing */	}
		    	} else {
		    		// With no market version, only the installed version is shown.
		    		Applications[i] = installedPackages.get(i).getAppname() + "\nversion: " + installedPackages.get(i).getVersionName();
		    		PackagesLinks[i] = "";
		    	}		    	
		    }
		    // The results travel to onPostExecute through the fields Applications, PackagesLinks
		    // and installedPackages, not through the return value.
		    return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Runs on the UI thread before doInBackground, so the dialog is visible while the
			// package scan starts.
			mProgressDialog.show();
		}

		@Override
		protected void onPostExecute(String result) {

		    /* LISTVIEW */		    
			ListView whichPackage = findViewById(R.id.PackagesList);
		    // Row i of the adapter pairs Applications[i] with installedPackages[i], which both
		    // come from the same loop.
		    whichPackage.setAdapter(new ArrayAdapterCustom(getApplicationContext(), Applications, installedPackages));
	        whichPackage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	            public void onItemClick(AdapterView<?> arg0, View v, int selected, long id) {
	            	// The clicked position indexes PackagesLinks directly, since the list rows and
	            	// the array share the same order.
	            	String link = PackagesLinks[selected]; 
	    			if (link.length() > 0) {
	    				try {
	    		            Intent intent = new Intent(Intent.ACTION_VIEW);
	    					// The market: scheme opens the store app; if no activity handles it,
	    					// startActivity throws and the catch opens the web page instead.
	    					intent.setData(Uri.parse("market://details?id=" + link));
	    		            startActivity(intent);	    					
	    				} catch(Exception e) {
	    					Intent myIntent = new Intent(Intent.ACTION_VIEW);
	    					myIntent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + link));
	    					startActivity(myIntent);
	    				}
	    			} 
	            }
	        });
	        
			if (mProgressDialog!=null) {
				mProgressDialog.dismiss();
			}    
			
		      //load banner
		      mAdView = findViewById(R.id.adView);
		      // The banner request is sent only after the list has been filled.
		      AdRequest adRequest = new AdRequest.Builder().build();
		      mAdView.loadAd(adRequest); 		    
		}

		/**
		 * publishProgress is protected, so this public wrapper is what lets GetPackages report
		 * progress into the task.
		 */
		public void doProgress(int value) {
			publishProgress(value);
		}
		
		@Override
		protected void onProgressUpdate(Integer... values) {
			if (mProgressDialog!=null) {
				// The maximum is set on every update because total is only known once
				// getInstalledPackages has run, and it replaces the 100 set in onCreate. Adding 1
				// turns a zero-based index into a count: with total 50, the last index 49 shows 50
				// of 50.
				mProgressDialog.setMax( GetPackages.total );
				mProgressDialog.setProgress(values[0]+1);
			}
		}		
	}  
	
}
