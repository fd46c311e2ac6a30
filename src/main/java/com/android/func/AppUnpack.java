/*
 * Starts extraction of an archive on a background thread and passes its settings through static
 * fields of ZipToFile. call reads an output path, an input path and a local flag, sets those
 * statics, starts a new ZipThread and returns null at once. stopThread interrupts the most
 * recently started thread and clears the asset stream.
 */
package com.android.func;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.android.upack.ZipThread;
import com.android.upack.ZipToFile;

public class AppUnpack implements FREFunction {
	private FREContext _context;
	private String TAG = "AppUnpack";
	/**
	 * Static, so only the latest thread is tracked; a second call replaces the reference without
	 * stopping the earlier thread.
	 */
	private static ZipThread zip;
	public static String TAB_REEOR="unPackRrr";
	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) {
		_context = context;
		FREObject result = null;
		String inStr =null;
		String outStr =null;
		Boolean isLocal = true;
		Log.d(TAG, "unPackBegin");
		try {
			outStr = passedArgs[0].getAsString();
			inStr = passedArgs[1].getAsString();
			isLocal = passedArgs[2].getAsBool();
			if(isLocal){
				// A local input is opened from the APK assets, so inStr is an asset name.
				ZipToFile.InStrQ=_context.getActivity().getAssets().open(inStr);
			}
		} catch (Exception e) {
			_context.dispatchStatusEventAsync(TAB_REEOR, "AppUnpackError:"
					+ e.getMessage());
		}
		// These are shared statics, so a later call overwrites the values an earlier call set.
		ZipToFile._context = _context;
		ZipToFile.TAB = TAG;
		ZipToFile.INPUT_DIRECTORY = inStr;
		ZipToFile.OUTPUT_DIRECTORY = outStr;
		ZipToFile.isLocal=isLocal;
		Log.d(TAG, "outStr="+outStr);
		Log.d(TAG, "inStr="+inStr);
		Log.d(TAG, "isLocal="+isLocal);
		Log.d(TAG, "ZipToFile="+ZipToFile.INPUT_DIRECTORY);
		Log.d(TAG, "ZipToFile="+ZipToFile.OUTPUT_DIRECTORY);
		Log.d(TAG, "ZipToFile="+ZipToFile.isLocal);
		zip = new ZipThread();
		zip.start();
		return result;
	}

	/**
	 * Does nothing if no thread has been started or stopThread has already cleared it.
	 */
	public static void stopThread() {
		if (zip != null) {
			zip.interrupt();
			zip=null;
			ZipToFile.InStrQ=null;
		}
	}
}
