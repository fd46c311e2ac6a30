package com.android.func;

import android.content.Context;
import android.os.PowerManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Reboots the device through PowerManager; only a system app holding REBOOT may do it.
 */
public class AppReboot implements FREFunction {
	private FREContext _context;
	private String TAG = "AppReboot";

	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) {
		_context = context;
		try {
			PowerManager pm = (PowerManager) _context.getActivity()
					.getSystemService(Context.POWER_SERVICE);
			// No reason string is passed to the system. On success the device goes down, so only a
			// failure comes back.
			pm.reboot(null);
		} catch (Exception e) {
			// Without the REBOOT permission the caller gets an "error" status event.
			_context.dispatchStatusEventAsync(TAG, "error");
		}
		// Always null: failure is reported only through the status event.
		return null;
	}
}
