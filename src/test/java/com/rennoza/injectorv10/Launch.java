/*
 * Resolves the app's launcher activity from the package manager, builds it through Robolectric's
 * full lifecycle, and prints its title and view tree. main runs this single test through JUnitCore
 * and exits with 0 only if it passes.
 */
package com.rennoza.injectorv10;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app as its launcher does, with Robolectric as the host: the README's start command runs it.
@RunWith(RobolectricTestRunner.class)
public class Launch {
	
	public static void main(String[] args) {
		System.exit(JUnitCore.runClasses(Launch.class).wasSuccessful() ? 0 : 1);
	}
	
	@Test
	public void start() throws Exception {
		// getLaunchIntentForPackage returns null when no launcher activity is declared, and then
		// the next line throws NullPointerException.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The component's class is loaded by reflection; asSubclass throws ClassCastException if
		// it is not an Activity.
		Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		// Passing the launch intent hands the screen the same intent a real launcher tap would.
		Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
		System.out.println("Started " + screen.getSimpleName() + ": " + activity.getTitle());
		_print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
	}
	
	/**
	 * Recursive depth-first print that adds two spaces per level. For example, a Button inside a
	 * LinearLayout inside the content frame prints with four spaces.
	 */
	private static void _print(View _view, String _indent) {
		String text = _view instanceof TextView ? " \"" + ((TextView) _view).getText() + "\"" : "";
		// Views with NO_ID print no id; others print their resource entry name, such as "
		// button1".
		String id = _view.getId() == View.NO_ID ? "" : " " + _view.getResources().getResourceEntryName(_view.getId());
		System.out.println(_indent + _view.getClass().getSimpleName() + id + text);
		if (_view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) _view).getChildCount(); i++) {
				_print(((ViewGroup) _view).getChildAt(i), _indent + "  ");
			}
		}
	}
}
