/*
 * Drives GuestyActivity under Robolectric by clicking a numbered button, then a button of the
 * alert dialog it opens, and checking the progress dialogs, toasts, started intents and saved
 * files that result. Each test gets a freshly set-up activity with its queue of started activities
 * emptied. Some tests force Build.VERSION.SDK_INT down to Q so the below-R branches run, and
 * restoreVersion puts it back after every test. Waiting and dialog clicks go through the static
 * helpers from LoadhiActivityTest, which idle the main looper so that callbacks posted to it run.
 */
package com.rennoza.injectorv10;

import static com.rennoza.injectorv10.LoadhiActivityTest.HIDDEN;
import static com.rennoza.injectorv10.LoadhiActivityTest._clickDialogButton;
import static com.rennoza.injectorv10.LoadhiActivityTest._waitMillis;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GuestyActivityTest {
	
	/**
	 * Rebuilt by start before every test, so no test sees another's dialogs or intents.
	 */
	private GuestyActivity activity;
	
	@Before
	public void start() {
		activity = Robolectric.buildActivity(GuestyActivity.class).setup().get();
		// Drops intents started during setup, so getNextStartedActivity in a test only returns
		// what the test's own clicks started.
		shadowOf(activity).clearNextStartedActivities();
	}
	
	@After
	public void restoreVersion() {
		// SDK_INT is a static field, so a lowered value would otherwise carry over into later
		// tests.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
	}
	
	/**
	 * Clicks the view with the given id, then presses button which on the latest dialog; the click
	 * must have opened an AlertDialog for the cast in _clickDialogButton to succeed.
	 */
	private void _clickThrough(int button, int which) {
		activity.findViewById(button).performClick();
		_clickDialogButton(which);
	}
	
	@Test
	public void startAsksForPermissionsThenStopsOnTheHiddenTreePath() {
		assertTrue(activity.findViewById(R.id.button5).isShown());
		ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		assertEquals(1000, request.requestCode);
		// Reports both permissions as granted; on the path the activity then follows, the test
		// expects a StringIndexOutOfBoundsException.
		assertThrows(StringIndexOutOfBoundsException.class, () -> activity.onRequestPermissionsResult(1000, request.requestedPermissions, new int[]{0, 0}));
	}
	
	@Test
	public void button1BelowRSavesTheApkInTheBackgroundThenRenames() throws Exception {
		File apk = new File(activity.getCacheDir(), "base.apk");
		// Makes base.apk a named pipe (this needs mkfifo on the host). A reader of the pipe blocks
		// until a writer opens it, so the background save stays stuck and the progress dialog must
		// still be showing after 4.5 s.
		assertEquals(0, new ProcessBuilder("mkfifo", apk.getPath()).start().waitFor());
		PackageInfo app = new PackageInfo();
		app.packageName = HIDDEN;
		app.applicationInfo = new ApplicationInfo();
		app.applicationInfo.packageName = HIDDEN;
		app.applicationInfo.publicSourceDir = apk.getPath();
		// Registers the package so that looking it up yields the pipe as its publicSourceDir.
		shadowOf(activity.getPackageManager()).installPackage(app);
		File saved = new File(activity.getCacheDir(), "saved.apk");
		// Redirects the save target into the cache dir, so the test can read the result back.
		ReflectionHelpers.setField(activity, "APKEXTRACTOR_PATH", saved.getPath());
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
		_clickThrough(R.id.button1, DialogInterface.BUTTON_POSITIVE);
		Dialog progress = ShadowDialog.getLatestDialog();
		_waitMillis(4500);
		assertTrue(progress.isShowing());
		// Opening the pipe for writing and then closing it releases the blocked reader, which gets
		// "apk" followed by end of stream.
		try (RandomAccessFile writer = new RandomAccessFile(apk, "rw")) {
			writer.write("apk".getBytes(StandardCharsets.UTF_8));
		}
		_waitMillis(1000);
		// After one more second, the saved file must hold exactly those three bytes, the toast
		// must show the saved path, and the progress dialog must be gone.
		assertEquals("apk", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
		assertEquals(saved.getPath(), ShadowToast.getTextOfLatestToast());
		assertFalse(progress.isShowing());
	}
	
	@Test
	public void button1BelowRWithTheAppMissingShowsOnlyTheErrorAndRenamesNothing() throws Exception {
		// No package is installed here, so the app lookup inside the save step fails.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
		_clickThrough(R.id.button1, DialogInterface.BUTTON_POSITIVE);
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		_waitMillis(2000);
		// Exactly one toast means only the error was shown, with no second toast from a later
		// rename step.
		assertEquals(1, ShadowToast.shownToastCount());
		assertFalse(progress.isShowing());
	}
	
	@Test
	public void button1OnRStopsOnTheHiddenObbPath() {
		activity.findViewById(R.id.button1).performClick();
		// At the default SDK 35, the neutral choice is expected to throw
		// StringIndexOutOfBoundsException.
		assertThrows(StringIndexOutOfBoundsException.class, () -> _clickDialogButton(DialogInterface.BUTTON_NEUTRAL));
	}
	
	@Test
	public void button2StartsTheUninstallIntent() {
		_clickThrough(R.id.button2, DialogInterface.BUTTON_POSITIVE);
		Intent uninstall = shadowOf(activity).getNextStartedActivity();
		// The started intent must carry HIDDEN both as its action and, parsed as a Uri, as its
		// data.
		assertEquals(HIDDEN, uninstall.getAction());
		assertEquals(Uri.parse(HIDDEN), uninstall.getData());
	}
	
	@Test
	public void button3ShowsTheFileProviderErrorAsAToast() {
		_clickThrough(R.id.button3, DialogInterface.BUTTON_POSITIVE);
		// Nothing is started; instead the toast starts with FileProvider's
		// IllegalArgumentException text, so the activity catches the exception and shows its
		// string form.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.lang.IllegalArgumentException: Failed to find configured root"));
	}
	
	@Test
	public void button4BelowRRenamesBehindACancelableProgress() throws Exception {
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
		_clickThrough(R.id.button4, DialogInterface.BUTTON_NEUTRAL);
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		// The progress dialog must be cancelable and must be dismissed within 3 s of the neutral
		// choice.
		assertTrue(shadowOf(progress).isCancelable());
		_waitMillis(3000);
		assertFalse(progress.isShowing());
	}
	
	@Test
	public void button5OpensTheInstalledAppByItsLaunchIntent() {
		_clickThrough(R.id.button5, DialogInterface.BUTTON_POSITIVE);
		// The first click has no launch intent to resolve, so nothing is started.
		assertNull(shadowOf(activity).getNextStartedActivity());
		ComponentName main = new ComponentName(HIDDEN, "Main");
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		// Registering Main with a MAIN/LAUNCHER filter gives the package a launch intent, so the
		// second click must start exactly that component.
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, launcher);
		_clickThrough(R.id.button5, DialogInterface.BUTTON_POSITIVE);
		assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());
	}
	
	@Test
	public void resultsAskForTheTreeAgainOrCheckAllFilesAccess() {
		Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid");
		// A successful result for request 43 makes the activity ask for the tree again under
		// request 43, with the returned tree Uri in the extra keyed HIDDEN.
		activity.onActivityResult(43, Activity.RESULT_OK, new Intent().setData(tree));
		ShadowActivity.IntentForResult again = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(43, again.requestCode);
		assertEquals(tree, again.intent.getParcelableExtra(HIDDEN));
		shadowOf(activity).clearNextStartedActivities();
		
		// A cancelled 43 result, and a 2000 result after an external dir is added, must start no
		// activity.
		activity.onActivityResult(43, Activity.RESULT_CANCELED, null);
		ShadowEnvironment.addExternalDir("emulated");
		activity.onActivityResult(2000, Activity.RESULT_OK, null);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
