/*
 * Robolectric tests of the main activity against a local PlayStore server, with a new server
 * started before each test. The setup points both store URL properties at that server and installs
 * four apps: one behind the store, one level with it, one the store doesn't list, and one system
 * app. The tests cover the opening dialog, cancel, the coloured list, pausing during the check,
 * tapping rows, and the GetPackages lookup under methods 1 and 2. Teardown stops the server and
 * clears the properties so each test starts fresh.
 */
package com.selvemex.updatechecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import playstore.PlayStore;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private HttpServer store;

	@Before
	public void startStore() throws Exception {
		// Catalogue against installed versions: app.outdated 2.0 vs 1.0, app.current 1.0 vs 1.0,
		// app.unknown absent, app.system listed but installed with FLAG_SYSTEM.
		store = PlayStore.serve(0, "app.outdated=2.0", "app.current=1.0", "app.system=1.0");
		String url = "http://localhost:" + store.getAddress().getPort();
		System.setProperty("playstore.url", url);
		System.setProperty("androidquery.url", url);
		Launch.install("app.outdated", "Outdated", "1.0", 0);
		Launch.install("app.current", "Current", "1.0", 0);
		Launch.install("app.unknown", "Unknown", "1.0", 0);
		Launch.install("app.system", "System", "1.0", ApplicationInfo.FLAG_SYSTEM);
	}

	@After
	public void stopStore() {
		// A delay of 0 stops at once, so the next test's server starts without waiting.
		store.stop(0);
		System.clearProperty("playstore.url");
		System.clearProperty("androidquery.url");
	}

	@Test
	public void openShowsMainScreenAndCheckingMethodDialog() throws Exception {
		Activity activity = Launch.start();
		assertNotNull(activity.findViewById(R.id.PackagesList));
		assertNotNull(activity.findViewById(R.id.adView));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Select checking method", shadowOf(dialog).getTitle());
		assertEquals(1, dialog.getListView().getAdapter().getCount());
		View item = dialog.getListView().getAdapter().getView(0, null, dialog.getListView());
		// The leading space is part of the expected item text.
		assertEquals(" Check via PlayStore", ((TextView) item.findViewById(android.R.id.text1)).getText().toString());
		assertEquals("- slow method uses a lot of internet traffic", ((TextView) item.findViewById(android.R.id.text2)).getText().toString());
		assertEquals("cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
	}

	@Test
	public void cancelClosesTheActivity() throws Exception {
		Activity activity = Launch.start();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void checkViaPlayStoreListsEachAppColouredByItsStoreVersion() throws Exception {
		// Cast to MainActivity so the test can read mProgressDialog.
		MainActivity activity = (MainActivity) Launch.start();
		ListView list = check(activity);
		// Keyed by label text so the check does not depend on row order.
		Map<String, String> rows = new HashMap<String, String>();
		for (int i = 0; i < list.getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			TextView label = row.findViewById(R.id.label);
			rows.put(label.getText().toString(), Launch.colour(label));
			assertNotNull(((ImageView) row.findViewById(R.id.logo)).getDrawable());
		}
		Map<String, String> expected = new HashMap<String, String>();
		// Four rows are expected. The system app has none. A version behind the store is red and
		// gets a tap hint, a matching version is black, and an app the store doesn't list is gray
		// with one version. The tested app itself, "Update Checker", also appears gray.
		expected.put("Outdated\nversion: 1.0 / 2.0\nTap to check possible update on PlayStore", "red");
		expected.put("Current\nversion: 1.0 / 1.0", "black");
		expected.put("Unknown\nversion: 1.0", "gray");
		expected.put("Update Checker\nversion: 1.0", "gray");
		assertEquals(expected, rows);
		// The installed count includes the system app, which has no row, so progress must count
		// every installed package, not only the listed ones.
		int installed = activity.getPackageManager().getInstalledPackages(0).size();
		assertEquals(installed, activity.mProgressDialog.getMax());
		assertEquals(installed, activity.mProgressDialog.getProgress());
	}

	@Test
	public void leavingTheAppDuringTheCheckStillFillsTheList() throws Exception {
		// Built directly so the controller can pause the activity right after the check begins.
		// The list must still fill with all four rows.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		controller.pause();
		assertEquals(4, Launch.awaitList(controller.get()).getCount());
	}

	@Test
	public void tapOpensTheStorePageOfARedRowOnly() throws Exception {
		Activity activity = Launch.start();
		ListView list = check(activity);
		// Rows are found by label because the order is not fixed.
		Intent red = Launch.tap(activity, list, row(list, "Outdated"));
		assertEquals(Intent.ACTION_VIEW, red.getAction());
		assertEquals("market://details?id=app.outdated", red.getDataString());
		// Tapping a black or gray row starts nothing, so null is returned.
		assertNull(Launch.tap(activity, list, row(list, "Current")));
		assertNull(Launch.tap(activity, list, row(list, "Unknown")));
	}

	@Test
	public void androidqueryLookupTakesTheVersionFromTheJsonAndSkipsForOtherMethods() throws Exception {
		MainActivity activity = (MainActivity) Launch.start();
		Map<String, String> versions = new HashMap<String, String>();
		// Method 1 takes versions from the JSON lookup. An app the store returns with
		// "version":null gets "", and the system app is left out entirely.
		for (GetPackages.PInfo info : new GetPackages(activity).getPackages(activity.new LongOperation(), 1)) {
			versions.put(info.getPname(), info.getMarketVersionName());
		}
		assertEquals("2.0", versions.get("app.outdated"));
		assertEquals("1.0", versions.get("app.current"));
		assertEquals("", versions.get("app.unknown"));
		assertFalse(versions.containsKey("app.system"));

		// Appending "/gone" aims the lookup at a path the stub server has no handler for, so every
		// version comes back empty.
		System.setProperty("androidquery.url", System.getProperty("androidquery.url") + "/gone");
		for (GetPackages.PInfo info : new GetPackages(activity).getPackages(activity.new LongOperation(), 1)) {
			assertEquals("", info.getMarketVersionName());
		}

		// Method 2 does no lookup, so every version stays empty.
		ArrayList<GetPackages.PInfo> skipped = new GetPackages(activity).getPackages(activity.new LongOperation(), 2);
		for (GetPackages.PInfo info : skipped) {
			assertEquals("", info.getMarketVersionName());
		}
	}

	/**
	 * Picks the first and only checking method, then waits for the list.
	 */
	private static ListView check(Activity activity) throws InterruptedException {
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		return Launch.awaitList(activity);
	}

	private static int row(ListView list, String appname) {
		for (int i = 0; i < list.getCount(); i++) {
			// Rows are matched on label text plus "\n", so "Outdated" won't match a longer label
			// that only starts with it. A missing app fails the test with AssertionError.
			if (((String) list.getItemAtPosition(i)).startsWith(appname + "\n")) {
				return i;
			}
		}
		throw new AssertionError("no row for " + appname);
	}
}
