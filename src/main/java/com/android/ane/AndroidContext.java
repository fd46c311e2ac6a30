/*
 * Maps string names to native function objects for an Adobe AIR extension context. getFunctions
 * builds a new HashMap on each call and pairs each name constant with a new instance of a
 * com.android.func class, so the runtime finds a function only by the exact string. The dispose
 * method does no cleanup.
 */
package com.android.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.android.func.AppDrawAlert;
import com.android.func.AppGetConnent;
import com.android.func.AppGetLocalIP;
import com.android.func.AppGetPhoneImei;
import com.android.func.AppGetPhoneMac;
import com.android.func.AppGetPhoneMessage;
import com.android.func.AppReboot;
import com.android.func.AppRestart;
import com.android.func.AppUnpack;
import com.android.func.AppinstallAPK;

import java.util.HashMap;
import java.util.Map;

public class AndroidContext extends FREContext {

	/**
	 * These strings are the keys the ActionScript side must pass when calling a function, so
	 * renaming one breaks every caller that uses the old name.
	 */
	public final static String ANDROID_FUNCTION_ALERT = "android_function_alert";
	public final static String ANDROID_FUNCTION_GETIP = "android_function_getip";
	public final static String ANDROID_FUNCTION_RESTART = "android_function_restart";
	public final static String ANDROID_FUNCTION_GETCONNECT = "android_function_getconnectivityinfo";
	public final static String ANDROID_FUNCTION_APK = "android_function_apk";
	public final static String ANDROID_FUNCTION_REBOOT = "android_function_reboot";
	public final static String ANDROID_FUNCTION_MESSAGE = "android_function_message";
	public final static String ANDROID_FUNCTION_IMEI = "android_function_imei";
	public final static String ANDROID_FUNCTION_MAC = "android_function_mac";
	public final static String ANDROID_FUNCTION_UNPACK = "android_function_unpack";

	@Override
	public void dispose() { }

	@Override
	public Map<String, FREFunction> getFunctions() {
		// Each call creates new function instances, so no function object is shared between maps
		// returned by different calls.
		Map<String, FREFunction> map = new HashMap<String, FREFunction>();// 创建函数映射管理表
		map.put(ANDROID_FUNCTION_ALERT, new AppDrawAlert());// 保存函数到映射表
		map.put(ANDROID_FUNCTION_GETIP, new AppGetLocalIP());// 保存函数到映射表
		map.put(ANDROID_FUNCTION_RESTART, new AppRestart());// 保存函数到映射表
		map.put(ANDROID_FUNCTION_GETCONNECT, new AppGetConnent());// 保存函数到映射表
		map.put(ANDROID_FUNCTION_APK, new AppinstallAPK());// 保存函数到映射表
		map.put(ANDROID_FUNCTION_REBOOT, new AppReboot());
		map.put(ANDROID_FUNCTION_MESSAGE, new AppGetPhoneMessage());
		map.put(ANDROID_FUNCTION_IMEI, new AppGetPhoneImei());
		map.put(ANDROID_FUNCTION_MAC, new AppGetPhoneMac());
		// AppUnpack starts a background thread each time it is called, and it keeps its state in
		// static fields.
		map.put(ANDROID_FUNCTION_UNPACK, new AppUnpack());
		return map;
	}

}
