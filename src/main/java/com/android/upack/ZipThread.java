package com.android.upack;

/**
 * Runs one unzip with the settings in ZipToFile's static fields; interrupt() stops it between
 * entries.
 */
public class ZipThread extends Thread {
	@Override
	public void run() {
		// unZip catches everything itself and reports the end or an error as status events.
		ZipToFile.unZip();
	}
}
