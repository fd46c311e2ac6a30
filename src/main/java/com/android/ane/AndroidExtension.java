/*
 * Extension entry point: each createContext call returns a new AndroidContext and ignores the
 * argument, while initialize and dispose do nothing.
 */
package com.android.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class AndroidExtension implements FREExtension {

	@Override
	public FREContext createContext(String arg0) {
		return new AndroidContext();
	}

	@Override
	public void dispose() {

	}

	@Override
	public void initialize() {

	}

}
