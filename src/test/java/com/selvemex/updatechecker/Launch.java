/*
 * Drives the app on Robolectric's simulated phone from system properties and prints what a user
 * would see. It installs the apps listed in -Dapps and then starts the launcher activity. It
 * prints the checking-method dialog, then either cancels it or picks an item. It waits for the
 * package list and prints each row with its text colour, and can tap one row to report the intent
 * that row started. The static helpers are shared with MainActivityTest, and all of them act on
 * the one Robolectric application and its package manager.
 */
package com.selvemex.updatechecker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app on the simulated phone, as its launcher and its user do (README, Run):
 * mvn -q test -Dtest=Launch -Dplaystore.url=http://localhost:PORT -Dapps=PKG:LABEL:VERSION,... [-Dpick=0|cancel] [-Dtap=ROW]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void run() throws Exception {
		// An unset "apps" gives [""], which the isEmpty check skips. Each entry must be
		// PKG:LABEL:VERSION. A label containing ':' shifts the fields, and fewer than three fields
		// throws ArrayIndexOutOfBoundsException. Apps are installed before start() so the activity
		// sees them.
		for (String app : System.getProperty("apps", "").split(",")) {
			if (!app.isEmpty()) {
				String[] fields = app.split(":");
				install(fields[0], fields[1], fields[2], 0);
			}
		}
		Activity activity = start();
		// start() has already run setup, so the checking-method dialog is showing and is the
		// latest one.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("dialog: " + shadowOf(dialog).getTitle());
		ListAdapter items = dialog.getListView().getAdapter();
		for (int i = 0; i < items.getCount(); i++) {
			View item = items.getView(i, null, dialog.getListView());
			// Each dialog item is a two-line view, so both android.R.id.text1 and text2 are read.
			System.out.println("item " + i + ": " + ((TextView) item.findViewById(android.R.id.text1)).getText()
					+ " " + ((TextView) item.findViewById(android.R.id.text2)).getText());
		}
		Button cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
		System.out.println("button: " + cancel.getText());

		// Any value other than "cancel" must be a row index, or parseInt below throws
		// NumberFormatException.
		String pick = System.getProperty("pick", "0");
		if (pick.equals("cancel")) {
			cancel.performClick();
			// Runs the main-looper work queued by the click so isFinishing reflects the cancel.
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("activity finishing: " + activity.isFinishing());
			return;
		}
		shadowOf(dialog).clickOnItem(Integer.parseInt(pick));
		ListView list = awaitList(activity);
		for (int i = 0; i < list.getCount(); i++) {
			TextView label = list.getAdapter().getView(i, null, list).findViewById(R.id.label);
			// Newlines become " | " so each row prints on one line, e.g. "Outdated\nversion: 1.0 /
			// 2.0" prints as "Outdated | version: 1.0 / 2.0".
			System.out.println("row " + i + " " + colour(label) + ": " + label.getText().toString().replace("\n", " | "));
		}
		if (System.getProperty("tap") != null) {
			int row = Integer.parseInt(System.getProperty("tap"));
			Intent started = tap(activity, list, row);
			System.out.println("tap row " + row + ": " + (started == null ? "no intent started" : started.getAction() + " " + started.getData()));
		}
	}

	/** Installs an app on the simulated phone; flags 0 makes it a non-system app. */
	static void install(String pkg, String label, String version, int flags) {
		// The package is registered with the shadow package manager, so the installed-package
		// queries made by the app's code return it.
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.versionName = version;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		info.applicationInfo.nonLocalizedLabel = label;
		info.applicationInfo.flags = flags;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	/** Starts the activity that the manifest gives the launcher. */
	static Activity start() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		// Resolves the launcher intent from the manifest. asSubclass throws ClassCastException if
		// that component is not an Activity.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> activity = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(activity, launch).setup().get();
	}

	/** Lets the check run on its own thread until it has filled the list. */
	static ListView awaitList(Activity activity) throws InterruptedException {
		ListView list = activity.findViewById(R.id.PackagesList);
		// Polls for up to 3000 × 10 ms, about 30 s, stopping as soon as an adapter is set. Idling
		// the main looper on each turn runs whatever the background work posted there. On timeout
		// the list is returned anyway with its adapter still null.
		for (int i = 0; i < 3000 && list.getAdapter() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return list;
	}

	/** Taps a row and returns the intent that it started, or null. */
	static Intent tap(Activity activity, ListView list, int row) {
		// Passes the row as both position and id. getNextStartedActivity removes the intent it
		// returns, so a later tap never sees an earlier tap's intent.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Only exact matches of Color.RED, BLACK and GRAY are named; any other colour, including near
	 * shades, gives "other".
	 */
	static String colour(TextView label) {
		switch (label.getCurrentTextColor()) {
		case Color.RED:
			return "red";
		case Color.BLACK:
			return "black";
		case Color.GRAY:
			return "gray";
		default:
			return "other";
		}
	}
}
