package wxd.biz;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import wxd.util.Conet;

/**
 * Requests to the platform at Conet.URL.
 */
public class FatherBiz {
	/**
	 * Sends the request and returns the platform's answer text, an error page included.
	 * isPost: true sends params in a POST body, false appends them to the address (GET).
	 * Throws IOException when the platform can't be reached.
	 */
	public static String getString(String params, boolean isPost) throws IOException {
		// For GET, params must already be URL-encoded, as util.SplitJointStr returns them.
		HttpURLConnection conn = (HttpURLConnection) new URL(isPost ? Conet.URL
				: Conet.URL + "?" + params).openConnection();
		// 10 seconds each to connect and to wait for data; a timeout surfaces as IOException.
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
		if (isPost) {
			conn.setDoOutput(true);
			OutputStream out = conn.getOutputStream();
			out.write(params.getBytes("UTF-8"));
			out.close();
		}
		// At status 400 or above the error body is read instead; with no body the error stream can
		// be null, leaving "".
		InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
		ByteArrayOutputStream answer = new ByteArrayOutputStream();
		if (in != null) {
			byte[] buffer = new byte[1024];
			int len;
			while ((len = in.read(buffer)) != -1) {
				answer.write(buffer, 0, len);
			}
			in.close();
		}
		// Decoded once at the end, so a UTF-8 character split across two 1024-byte reads stays
		// whole.
		return answer.toString("UTF-8");
	}

	/** The answer's "result" number; -1 when the answer is missing or not JSON. */
	public static int getResult(String strResult) {
		if (strResult == null) {
			return -1;
		}
		try {
			// For example, {"result":1} gives 1; a missing key or an empty answer throws and
			// becomes -1.
			return new JSONObject(strResult).getInt("result");
		} catch (JSONException e) {
			return -1;
		}
	}
}
