// Stand-in for the AIR runtime's com.adobe.fre.FREContext (the runtime is served by no registry).
package com.adobe.fre;

import android.app.Activity;

import com.adobe.air.AppEntry;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An extension context: the runtime reads its functions and hands it the AIR app's activity.
 * Status events are kept in {@link #statusEvents} (code, level) for the host to read, and printed.
 */
public abstract class FREContext {
	public final List<String[]> statusEvents = new CopyOnWriteArrayList<String[]>();

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	/** The AIR app's running activity (the launcher the runtime started). */
	public Activity getActivity() {
		return AppEntry.current;
	}

	/** The id of resource "type.name" in the running app's resources; 0 when it has none. */
	public int getResourceId(String typeAndName) {
		Activity activity = getActivity();
		int dot = typeAndName.indexOf('.');
		return activity.getResources().getIdentifier(typeAndName.substring(dot + 1),
				typeAndName.substring(0, dot), activity.getPackageName());
	}

	public void dispatchStatusEventAsync(String code, String level) {
		statusEvents.add(new String[] { code, level });
		System.out.println("status event: " + code + " " + level);
	}
}
