/*
 * Returns the Wi-Fi interface hardware address by running cat on the wlan0 sysfs file and reading
 * the first line of output. If the command fails, an "error linux" status event is sent and the
 * result is null; if wrapping the result fails, an "error" event is sent and null is returned.
 * getMac does a WifiManager-based lookup, but call does not use it.
 */
package com.android.func;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;

public class AppGetPhoneMac implements FREFunction {
	private FREContext _context;
	private String TAG = "AppGetPhoneMac";

	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) {
		_context = context;
		String macLinux = getMacLinux();
		FREObject result;
		try {

			result = FREObject.newObject(macLinux);

		} catch (Exception e) {
			_context.dispatchStatusEventAsync(TAG, "error");
			result = null;
		}
		return result;
	}

	public String getMacLinux() {
		String str = "";
		String macSerial = null;
		Process pp = null;
		LineNumberReader input = null;
		try {
			pp = Runtime.getRuntime().exec(
					"cat /sys/class/net/wlan0/address ");
			input = new LineNumberReader(new InputStreamReader(pp.getInputStream()));

			// The loop stops at the first line that is not null and trims it; if the output is
			// empty, readLine returns null and macSerial stays null.
			while (str != null) {
				str = input.readLine();
				if (str != null) {
					macSerial = str.trim();// 去空格
					break;
				}

			}
		} catch (IOException ex) {
			ex.printStackTrace();
			_context.dispatchStatusEventAsync(TAG, "error linux");
			return null;
		} finally {
			try {
				if (input != null) {
					input.close();
				}
			} catch (IOException ex) {
			}
			if (pp != null) {
				pp.destroy();
			}
		}
		return macSerial;
	}

	/**
	 * Reads _context, so call must have run first.
	 */
	public String getMac() {
		WifiManager wifi = (WifiManager) _context.getActivity()
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi.getConnectionInfo();
		return info.getMacAddress();
	}
}
