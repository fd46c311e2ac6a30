/*
 * Relaunches the app's launcher intent and finishes the calling activity; any failure becomes an
 * "error" status event, and the result is null.
 */
package com.android.func;

import android.app.Activity;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Restarts the app: its launch screen in a cleared task, and the current activity finished.
 */
public class AppRestart implements FREFunction {
	private FREContext _context;
	private String TAG = "AppRestart";

	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) {
		_context = context;
		try {
			Activity activity = _context.getActivity();
			// This returns null when the package has no launcher activity, and the exception that
			// follows is caught below.
			Intent intent = activity.getPackageManager().getLaunchIntentForPackage(
					activity.getPackageName());
			// CLEAR_TASK takes effect only together with NEW_TASK, so both are needed to drop the
			// old task's activities.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			activity.startActivity(intent);
			activity.finish();
		} catch (Exception e) {
			_context.dispatchStatusEventAsync(TAG, "error");
		}
		return null;
	}
}
