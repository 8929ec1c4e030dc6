/*
 * Collects the installed apps that lack the system flag into PInfo records and fills each record's
 * market version with one of two network lookups: Jsoup scraping of the Play Store details page
 * (query 0) or the "version" field of a JSON service (query 1), with any other query value leaving
 * it empty. getPackages stores the calling LongOperation in the static progress field before
 * getInstalledApps runs, and getInstalledApps reports each package index through it. It also
 * publishes the full package count in the static total for the progress dialog. Any failed or
 * missing lookup yields an empty market version, which callers read as "no market version".
 */
package com.selvemex.updatechecker;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class GetPackages {
	
	private Context parent = null;
	String version; 
	/**
	 * Set by getPackages, then dereferenced on every loop step of getInstalledApps.
	 */
	private static MainActivity.LongOperation progress;
	/**
	 * Count of all installed packages, system ones included, read by
	 * LongOperation.onProgressUpdate as the progress maximum.
	 */
	public static int total;
	
	/**
	 * Snapshot of one app; marketVersionName stays empty unless a lookup returns text.
	 */
	class PInfo {
		private String appname = "";
		private String pname = "";
		private String versionName = "";
		private String marketVersionName = "";
		private int versionCode = 0;
		private Drawable icon;
		private int flag = 0;
		private void prettyPrint() {
			Log.v("BLABLABLA", appname + " " + pname + " " + versionName + " " + versionCode + " Flags: " + Integer.toString(flag));
		}
		
		/* GETTERS */
		public String getAppname() {
			return this.appname;
		}
		
		public String getPname() {
			return this.pname;
		}
		
		public String getVersionName() {
			return this.versionName;
		}
		
		public String getMarketVersionName() {
			return this.marketVersionName;
		}
		
		public int getVersionCode() {
			return this.versionCode;
		}
		
		public Drawable getIcon() {
			return this.icon;
		}
		
		public int getFlag() {
			return this.flag;
		}		
	}

	public GetPackages(Context parent) {
		this.parent = parent;
	}
	
	public ArrayList<PInfo> getPackages(MainActivity.LongOperation p, int googleOrAndroidquery) {	
		Log.v("BLABLABLA","Initialising");
		progress = p;
		
	    ArrayList<PInfo> res = getInstalledApps(false, googleOrAndroidquery); /* false = no system packages */
	    final int max = res.size();
	    for (int i = 0; i < max; i++) {
	        res.get(i).prettyPrint();
	    }	    
	    return res;
	}
	
	private ArrayList<PInfo> getInstalledApps(boolean getSysPackages, int googleOrAndroidquery) {
	    ArrayList<PInfo> res = new ArrayList<PInfo>();        
	    PackageManager manager = this.parent.getPackageManager();
	    List<PackageInfo> packs = manager.getInstalledPackages(0);
	    total = packs.size();
	    
	    // Progress is published for every package, including skipped system ones, so the last
	    // index reported is total - 1 and the bar can reach its maximum.
	    for(int i=0;i<packs.size();i++) {
	        progress.doProgress(i);
	    	PackageInfo p = packs.get(i);
	        // Only packages without the FLAG_SYSTEM bit are kept.
	        if (((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0)) {
	            PInfo newInfo = new PInfo();
	            newInfo.appname = p.applicationInfo.loadLabel(this.parent.getPackageManager()).toString();
	            newInfo.pname = p.packageName;
	            newInfo.versionName = p.versionName;
	            newInfo.versionCode = p.versionCode;
	            newInfo.icon = p.applicationInfo.loadIcon(this.parent.getPackageManager());
	            newInfo.flag = p.applicationInfo.flags;	            
	            // The record is already in the list, and the lookup below fills marketVersionName
	            // on that same object.
	            res.add(newInfo);
            	// Each kept app costs one blocking network request here, so the loop's run time
            	// grows with the number of user apps.
            	switch(googleOrAndroidquery) {
            	case 0:
            		newInfo.marketVersionName = checkPackageJSoupGoogle(p.packageName);
            		break;
            	case 1:
            		newInfo.marketVersionName = checkPackagesAndroidquery(p.packageName);
            		break;
            	default:
            		newInfo.marketVersionName = "";
            		break;
            	}
	        }
	    }
	    return res; 
	}
	
	private String checkPackageJSoupGoogle(String pName) {
	    String versionNumber = "";
		String url = System.getProperty("playstore.url", "https://play.google.com") + "/store/apps/details?id=" + pName;
	    try {
	    	Document doc = Jsoup.connect(url).get();

	    	Elements versionElements = doc.select("div[itemprop=softwareVersion]");
	    	// Only the first matching element's text is used; with no match the result stays
	    	// empty.
	    	for (Element versionElement : versionElements) {
	    		versionNumber = versionElement.text();
	    		break;
	    	}
	    } catch(IOException e) { /* do nothing */}
		return versionNumber;
	}
	
	private String checkPackagesAndroidquery(String pName) {
	    String versionNumber = "";
		try {
			String json = HTTPClientReader.getData(System.getProperty("androidquery.url", "https://androidquery.appspot.com") + "/api/market?app=" + pName);
			// getData gives null on a failed request: no market version.
			if (json == null) {
				return versionNumber;
			}
			JSONObject jsonObj = new JSONObject(json);		
			// getString throws JSONException when "version" is missing, and the catch below leaves
			// the result empty in that case.
			versionNumber = jsonObj.getString("version");
			// A JSON null comes back from getString as the text "null", so it is turned into empty
			// rather than shown as a version.
			if ("null".equals(versionNumber)) {
				versionNumber = "";
			}
		} catch(JSONException e) {}  	
		return versionNumber;
	}
	
}
