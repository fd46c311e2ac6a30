package com.android.ane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import com.adobe.air.AppEntry;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import com.android.func.AppUnpack;

import java.io.File;
import java.io.FileOutputStream;
import java.net.Inet4Address;
import java.net.NetworkInterface;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Each function as the AIR runtime reaches it: extension, context, function map, call. */
@RunWith(RobolectricTestRunner.class)
public class AndroidContextTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private AppEntry activity;
	private FREContext context;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(AppEntry.class).setup().get();
		FREExtension extension = new AndroidExtension();
		extension.initialize();
		context = extension.createContext("");
	}

	private FREObject call(String key, FREObject... args) {
		return context.getFunctions().get(key).call(context, args);
	}

	private static FREObject s(String value) {
		return FREObject.newObject(value);
	}

	@Test
	public void registersTheTenKeys() {
		assertEquals(new HashSet<String>(Arrays.asList("android_function_alert",
				"android_function_getip", "android_function_restart",
				"android_function_getconnectivityinfo", "android_function_apk",
				"android_function_reboot", "android_function_message", "android_function_imei",
				"android_function_mac", "android_function_unpack")), context.getFunctions().keySet());
	}

	@Test
	public void alertShowsTheDialogAndReportsEachClickedLabel() {
		call("android_function_alert", s("Save first?"), s("Quit"), s("Yes,No"));
		assertEquals("Save first?", ShadowToast.getTextOfLatestToast());
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Quit", shadowOf(dialog).getTitle());
		assertEquals("Save first?", shadowOf(dialog).getMessage());
		assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[[AndroidAlert, Yes], [AndroidAlert, No]]", events());
	}

	@Test
	public void alertWithOneLabelShowsNoDialog() {
		call("android_function_alert", s("Save first?"), s("Quit"), s("OK"));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void getipGivesANonLoopbackIPv4AddressOfTheDevice() throws Exception {
		Set<String> addresses = Collections.list(NetworkInterface.getNetworkInterfaces()).stream()
				.flatMap(ni -> Collections.list(ni.getInetAddresses()).stream())
				.filter(a -> a instanceof Inet4Address && !a.isLoopbackAddress())
				.map(a -> a.getHostAddress()).collect(Collectors.toSet());
		String ip = call("android_function_getip").getAsString();
		assertTrue(ip == null ? addresses.isEmpty() : addresses.contains(ip));
	}

	@Test
	public void connectivityGivesTheConnectedTypeOrNull() {
		ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
		// Robolectric's NetworkInfo has no type name of its own; a device's Wi-Fi reports "WIFI".
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
		shadowOf(cm).setActiveNetworkInfo(wifi);
		assertEquals("WIFI", call("android_function_getconnectivityinfo").getAsString());
		shadowOf(cm).setActiveNetworkInfo(null);
		assertNull(call("android_function_getconnectivityinfo").getAsString());
	}

	@Test
	public void apkOpensTheInstallerForTheFile() {
		call("android_function_apk", s("/sdcard/game.apk"));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("file:///sdcard/game.apk"), intent.getData());
		assertEquals("application/vnd.android.package-archive", intent.getType());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void restartStartsTheLauncherInAClearedTaskAndFinishes() {
		call("android_function_restart");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(AppEntry.class.getName(), intent.getComponent().getClassName());
		int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
		assertEquals(flags, intent.getFlags() & flags);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rebootAsksThePowerManager() {
		call("android_function_reboot");
		assertEquals(1, shadowOf(activity.getSystemService(PowerManager.class)).getTimesRebooted());
	}

	@Test
	public void messageGivesModelAndVersion() {
		assertEquals(Build.MODEL + "," + Build.VERSION.RELEASE,
				call("android_function_message").getAsString());
	}

	@Test
	public void imeiGivesTheDeviceId() {
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf(activity.getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
		assertEquals("860000000000001", call("android_function_imei").getAsString());
	}

	@Test
	public void macGivesWlan0sAddressOrNull() throws Exception {
		Path wlan0 = Paths.get("/sys/class/net/wlan0/address");
		String expected = Files.isReadable(wlan0) ? new String(Files.readAllBytes(wlan0)).trim() : null;
		assertEquals(expected, call("android_function_mac").getAsString());
	}

	@Test
	public void unpackWritesEveryEntryOfAFileThenReports() throws Exception {
		File zip = zip(3);
		File out = folder.newFolder("out");
		call("android_function_unpack", s(out.getPath()), s(zip.getPath()), FREObject.newObject(false));
		awaitEvents(1);
		assertEquals("[[AppUnpack, unPackEnd]]", events());
		for (int i = 0; i < 3; i++) {
			assertEquals("entry " + i, read(new File(out, "data/" + i + ".txt")));
		}
	}

	@Test
	public void unpackReadsAnAsset() throws Exception {
		File out = folder.newFolder("out");
		call("android_function_unpack", s(out.getPath()), s("game.zip"), FREObject.newObject(true));
		awaitEvents(1);
		assertEquals("[[AppUnpack, unPackEnd]]", events());
		assertEquals("level one\n", read(new File(out, "game/data/level1.txt")));
	}

	@Test
	public void unpackOfAMissingFileReportsTheError() throws Exception {
		call("android_function_unpack", s(folder.getRoot().getPath()), s("/no/such.zip"),
				FREObject.newObject(false));
		awaitEvents(1);
		assertEquals(AppUnpack.TAB_REEOR, context.statusEvents.get(0)[0]);
		assertTrue(context.statusEvents.get(0)[1].contains("/no/such.zip"));
	}

	@Test
	public void stopThreadStopsTheUnpack() throws Exception {
		File zip = zip(200);
		File out = folder.newFolder("out");
		call("android_function_unpack", s(out.getPath()), s(zip.getPath()), FREObject.newObject(false));
		AppUnpack.stopThread();
		Thread.sleep(1000);
		assertEquals("[]", events());
		File data = new File(out, "data");
		assertFalse(data.exists() && data.list().length == 200);
	}

	private File zip(int entries) throws Exception {
		File zip = folder.newFile("game.zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			out.putNextEntry(new ZipEntry("data/"));
			for (int i = 0; i < entries; i++) {
				out.putNextEntry(new ZipEntry("data/" + i + ".txt"));
				out.write(("entry " + i).getBytes("UTF-8"));
			}
		}
		return zip;
	}

	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}

	private String events() {
		return context.statusEvents.stream().map(Arrays::toString).collect(Collectors.toList())
				.toString();
	}

	private void awaitEvents(int count) throws InterruptedException {
		for (int i = 0; i < 100 && context.statusEvents.size() < count; i++) {
			Thread.sleep(50);
		}
	}
}
