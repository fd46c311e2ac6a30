/*
 * Hands an .apk path from ActionScript to the package installer through an ACTION_VIEW intent. A
 * missing argument or a failed start becomes an "error" status event, and the result is null.
 */
package com.android.func;

import android.content.Intent;
import android.net.Uri;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.File;

/**
 * Opens the system installer for the .apk file whose path is argument 0.
 */
public class AppinstallAPK implements FREFunction {
	private FREContext _context;
	private String TAG = "AppinstallAPK";

	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) {
		_context = context;
		try {
			String path = passedArgs[0].getAsString();
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// The package-archive MIME type is what routes this file URI to the installer.
			intent.setDataAndType(Uri.fromFile(new File(path)),
					"application/vnd.android.package-archive");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			_context.getActivity().startActivity(intent);
		} catch (Exception e) {
			_context.dispatchStatusEventAsync(TAG, "error");
		}
		return null;
	}
}
