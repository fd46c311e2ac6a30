/*
 * Reports the active network's type name to the AIR caller: call stores the context, then
 * getConnectivityInfo reads the connectivity service through that context's activity. Any
 * exception becomes an "error" status event tagged AppGetConnent and a null result.
 */
package com.android.func;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Returns the connected network's type name ("WIFI", "MOBILE", ...), or null without a connection.
 */
public class AppGetConnent implements FREFunction {
	private FREContext _context;
	private String TAG = "AppGetConnent";

	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) {
		_context = context;
		FREObject result = null;
		try {
			result = FREObject.newObject(getConnectivityInfo());
		} catch (Exception e) {
			_context.dispatchStatusEventAsync(TAG, "error");
		}
		return result;
	}

	/**
	 * Reads _context, so it works only after call has set it.
	 */
	public String getConnectivityInfo() {
		ConnectivityManager cm = (ConnectivityManager) _context.getActivity()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return null;
		}
		return info.getTypeName();
	}
}
