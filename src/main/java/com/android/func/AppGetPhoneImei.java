/*
 * Returns the device ID from the telephony service to the caller as a string object. getImei reads
 * the context that call stores, so it needs call to have run first, and it runs outside the try
 * block.
 */
package com.android.func;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class AppGetPhoneImei implements FREFunction {
	private FREContext _context;
	private String TAG = "AppGetPhoneImei";

	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) {
		_context = context;
		String imie = getImei();
		FREObject result = null;
		// If wrapping the ID fails, the exception is swallowed and null is returned.
		try {

			result = FREObject.newObject(imie);

		} catch (Exception e) {

		}
		return result;
	}

	public String getImei() {
		TelephonyManager tm = (TelephonyManager) _context.getActivity()
				.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}
}
