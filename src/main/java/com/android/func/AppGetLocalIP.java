package com.android.func;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Returns the device's IPv4 address on its network, or null when it has none.
 */
public class AppGetLocalIP implements FREFunction {
	private FREContext _context;
	private String TAG = "AppGetLocalIP";

	@Override
	public FREObject call(FREContext context, FREObject[] passedArgs) {
		_context = context;
		FREObject result = null;
		try {
			// A failure while listing interfaces is reported as an "error" status event, and the
			// result stays null.
			result = FREObject.newObject(getLocalIpAddress());
		} catch (Exception e) {
			_context.dispatchStatusEventAsync(TAG, "error");
		}
		return result;
	}

	/**
	 * The first IPv4 address of the network interfaces that is not a loopback address.
	 */
	public String getLocalIpAddress() throws SocketException {
		// Interface order decides the answer when several have an address, for example Wi-Fi and
		// mobile at once.
		for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
			for (InetAddress address : Collections.list(ni.getInetAddresses())) {
				// IPv6 addresses are skipped; any non-loopback IPv4 address, link-local included,
				// is accepted.
				if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
					return address.getHostAddress();
				}
			}
		}
		return null;
	}
}
