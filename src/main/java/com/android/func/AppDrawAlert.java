/*
 * Shows a toast and a two-button alert dialog built from strings passed by the caller, then
 * reports the chosen button back as a status event. call reads the message, the title and a
 * comma-separated button list, and stores the context in a field so that the click listeners can
 * dispatch events later. Errors are logged and swallowed.
 */
package com.android.func;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class AppDrawAlert implements FREFunction {
	/**
	 * Kept in a field because the dialog listeners run after call has returned and need it to
	 * dispatch events.
	 */
	private FREContext _context;
	private String TAG = "AndroidAlert";

	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) {
		_context = context;
		FREObject result = null;
		Log.e(TAG," called - changed by XY");
		try {
			final String message = passedArgs[0].getAsString();
			String title = passedArgs[1].getAsString();
			String buttons = passedArgs[2].getAsString();
			// Example: "OK,Cancel" gives a positive OK button and a negative Cancel button; a
			// string with no comma leaves one entry, so buttonList[1] throws after the toast has
			// already been shown, and the catch block runs.
			final String[] buttonList = buttons.split(",");
			Log.i(TAG,
					" inside method call - creating toast new text");
			Log.i(TAG, "Context = " + super.toString());
			Activity activity = context.getActivity();
			Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
			Log.i(TAG,
					" after method call - should have shown toast");
			AlertDialog.Builder alert = new AlertDialog.Builder(activity);
			alert.setTitle(title);
			alert.setMessage(message);
			alert.setPositiveButton(buttonList[0],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int whichButton) {
							Log.i(TAG, "buttonList[0] = "
									+ buttonList[0]);
							// The event code is the tag and the level is the clicked label.
							_context.dispatchStatusEventAsync(TAG,
									buttonList[0]);
						}
					});
			alert.setNegativeButton(buttonList[1],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int whichButton) {
							Log.i(TAG, "buttonList[1] = "
									+ buttonList[1]);
							_context.dispatchStatusEventAsync(TAG,
									buttonList[1]);
						}
					});
			alert.show();
		} catch (Exception e) {
			Log.e("Error with toast call: ", e.getMessage());
			callBack();
		}

		// result is never assigned, so the caller always receives null.
		return result;
	}

	public void callBack() {
		Log.d(TAG, "---------AndroidAlert返回-------");
	}
}
