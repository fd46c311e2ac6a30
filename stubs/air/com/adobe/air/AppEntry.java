// Stand-in for the AIR runtime's launcher activity com.adobe.air.AppEntry, which hosts the game's
// ActionScript; here it only shows an empty screen and is the activity that contexts hand out.
package com.adobe.air;

import android.app.Activity;
import android.os.Bundle;

public class AppEntry extends Activity {
	/** The running launcher activity, handed to extension contexts. */
	public static AppEntry current;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		current = this;
	}
}
