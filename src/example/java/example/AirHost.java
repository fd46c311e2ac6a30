package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.adobe.air.AppEntry;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Plays the AIR runtime on the AppEntry stand-in: creates the extension, asks for a context and
 * calls the function -Dfunction.key with the arguments -Dfunction.args ("|" between them; true and
 * false are passed as booleans), then prints what it returned and every status event.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHost {
	@Test
	public void run() throws Exception {
		AppEntry activity = Robolectric.buildActivity(AppEntry.class).setup().get();
		// The device: the installer grants the manifest's permissions, the mobile network has its name.
		shadowOf(activity.getApplication()).grantPermissions(activity.getPackageManager().getPackageInfo(
				activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
		ReflectionHelpers.setField(activity.getSystemService(ConnectivityManager.class)
				.getActiveNetworkInfo(), "mTypeName", "MOBILE");

		// Loaded by name, so this host needs no compile-time dependency on the extension's class.
		FREExtension extension = (FREExtension) Class.forName("com.android.ane.AndroidExtension")
				.getDeclaredConstructor().newInstance();
		extension.initialize();
		FREContext context = extension.createContext("");
		String args = System.getProperty("function.args", "");
		// An empty property means no arguments: "".split would give one empty string, not none.
		String[] values = args.isEmpty() ? new String[0] : args.split("\\|");
		FREObject[] passed = new FREObject[values.length];
		for (int i = 0; i < values.length; i++) {
			// Only the exact lowercase words become booleans; "True" or "1" is passed as a string.
			passed[i] = values[i].equals("true") || values[i].equals("false")
					? FREObject.newObject(Boolean.parseBoolean(values[i])) : FREObject.newObject(values[i]);
		}
		// An unset or unknown key finds no function here, so the run stops before anything is
		// printed.
		FREObject result = context.getFunctions().get(System.getProperty("function.key"))
				.call(context, passed);
		System.out.println("returned: " + result);

		// The player presses the first button of a dialog that the call showed.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// Null when the call showed no alert dialog.
		if (dialog != null) {
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		}
		// Status events from background threads arrive within this time; each is printed as it comes.
		for (int i = 0; i < 20; i++) {
			// Idling runs what background threads posted to the main thread so far; 20 rounds of
			// 100 ms allow about 2 seconds.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(100);
		}
		System.out.println("status events: " + context.statusEvents.size());
		// The context is disposed before the extension that created it.
		context.dispose();
		extension.dispose();
	}
}
