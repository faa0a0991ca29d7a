/*
 * Tests LoadhiActivity and also holds the static helpers and the HIDDEN constant that
 * GuestyActivityTest imports. The tests cover the permission request at start and the styling
 * applied once permissions are granted, button1's dialog choices at SDK Q and at the default
 * level, copy on a missing source file, and activity results. Every test builds its own activity,
 * and restoreVersion puts SDK_INT back to 35 afterwards.
 */
package com.rennoza.injectorv10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LoadhiActivityTest {
	
	/**
	 * Shared by both test classes wherever a package name, intent action or data, permission or
	 * extra key is passed in or compared.
	 */
	static final String HIDDEN = "";
	
	@After
	public void restoreVersion() {
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
	}
	
	/**
	 * Lets real wall-clock time pass, because background threads run in real time, and idles the
	 * main looper every 100 ms so that callbacks they post run; for example, 3000 ms gives about
	 * 30 idles. The loop can overshoot by up to one sleep.
	 */
	static void _waitMillis(long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
	
	/**
	 * Casts the latest dialog to AlertDialog, clicks button which, then idles the looper so that
	 * work posted by the click handler runs before the caller asserts.
	 */
	static void _clickDialogButton(int which) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	@Test
	public void startAsksForPermissionsThenRunsInitializeLogic() {
		LoadhiActivity activity = Robolectric.buildActivity(LoadhiActivity.class).setup().get();
		Button button1 = activity.findViewById(R.id.button1);
		assertTrue(button1.isShown());
		ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		assertEquals(1000, request.requestCode);
		// Before any permission result arrives, button1 has no GradientDrawable, so the styling
		// waits for the grant.
		assertFalse(button1.getBackground() instanceof GradientDrawable);
		
		activity.onRequestPermissionsResult(1000, request.requestedPermissions, new int[]{0, 0});
		// After the grant, button1's background is a GradientDrawable filled with 0xFFFFAB00, and
		// textview1 has a typeface.
		assertEquals(0xFFFFAB00, ((GradientDrawable) button1.getBackground()).getColor().getDefaultColor());
		assertNotNull(((TextView) activity.findViewById(R.id.textview1)).getTypeface());
	}
	
	@Test
	public void startWithPermissionsHeldRunsInitializeLogicAtOnce() {
		// With the permission already held, the activity requests nothing and styles button1
		// during setup.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(HIDDEN);
		LoadhiActivity activity = Robolectric.buildActivity(LoadhiActivity.class).setup().get();
		assertNull(shadowOf(activity).getLastRequestedPermission());
		assertTrue(activity.findViewById(R.id.button1).getBackground() instanceof GradientDrawable);
	}
	
	@Test
	public void button1BelowRDeletesConfigThenOpensToolScreen() throws Exception {
		LoadhiActivity activity = Robolectric.buildActivity(LoadhiActivity.class).setup().get();
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
		// Both choices are expected to behave alike: the progress dialog shows, nothing has
		// started at 3 s, and by 4 s the dialog is gone and GuestyActivity has been started, so
		// the hand-off falls between those two checks.
		for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL}) {
			shadowOf(activity).clearNextStartedActivities();
			activity.findViewById(R.id.button1).performClick();
			_clickDialogButton(which);
			Dialog progress = ShadowDialog.getLatestDialog();
			assertTrue(progress.isShowing());
			_waitMillis(3000);
			assertNull(shadowOf(activity).getNextStartedActivity());
			_waitMillis(1000);
			assertFalse(progress.isShowing());
			assertEquals(GuestyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}
	
	@Test
	public void button1OnRStopsOnTheHiddenConfigPath() {
		LoadhiActivity activity = Robolectric.buildActivity(LoadhiActivity.class).setup().get();
		activity.findViewById(R.id.button1).performClick();
		// At the default SDK 35, the positive choice is expected to throw
		// StringIndexOutOfBoundsException.
		assertThrows(StringIndexOutOfBoundsException.class, () -> _clickDialogButton(DialogInterface.BUTTON_POSITIVE));
	}
	
	@Test
	public void copyOfAMissingFileReportsFailure() {
		LoadhiActivity activity = Robolectric.buildActivity(LoadhiActivity.class).setup().get();
		// A source file that does not exist must make copy return false rather than throw.
		assertFalse(activity.copy(new File("missing.apk"), "content://com.android.externalstorage.documents/tree/primary%3AAndroid/", activity));
	}
	
	@Test
	public void resultsAskForTheTreeAgainOrCheckAllFilesAccess() {
		LoadhiActivity activity = Robolectric.buildActivity(LoadhiActivity.class).setup().get();
		shadowOf(activity).clearNextStartedActivities();
		Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid");
		activity.onActivityResult(43, Activity.RESULT_OK, new Intent().setData(tree));
		ShadowActivity.IntentForResult again = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(43, again.requestCode);
		assertEquals(tree, again.intent.getParcelableExtra(HIDDEN));
		// The re-request also shows exactly one toast.
		assertEquals(1, ShadowToast.shownToastCount());
		shadowOf(activity).clearNextStartedActivities();
		
		activity.onActivityResult(43, Activity.RESULT_CANCELED, null);
		ShadowEnvironment.addExternalDir("emulated");
		activity.onActivityResult(2000, Activity.RESULT_OK, null);
		assertNull(shadowOf(activity).getNextStartedActivity());
		// The count is still 1, so the cancelled 43 result and the 2000 result add no toast.
		assertEquals(1, ShadowToast.shownToastCount());
	}
}
