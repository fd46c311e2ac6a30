/*
 * Joins Build.MODEL and Build.VERSION.RELEASE with a comma; if that fails, the caller gets null
 * and an "error" status event.
 */
package com.android.func;

import android.os.Build;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Returns the phone's model and Android version as "model,version".
 */
public class AppGetPhoneMessage implements FREFunction {
	private FREContext _context;
	private String TAG = "AppGetPhoneMessage";

	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) {
		_context = context;
		FREObject result = null;
		try {
			// For example, a model "A1" on Android 13 gives "A1,13".
			result = FREObject.newObject(Build.MODEL + "," + Build.VERSION.RELEASE);
		} catch (Exception e) {
			_context.dispatchStatusEventAsync(TAG, "error");
		}
		return result;
	}
}
