package wxd.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import wxd.bean.User;
import wxd.dao.UserDao;

public class util {
	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 rounds to the nearest pixel: 11 dp at density 1.5 gives 16.5 + 0.5 = 17 px.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * True when the device has no network connection; isShow: also tell the player with a toast.
	 */
	public static boolean checkInter(Context context, boolean isShow) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// A network that is still connecting counts as none.
		boolean noNetwork = info == null || !info.isConnected();
		if (noNetwork && isShow) {
			Toast.makeText(context, "网络连接异常", Toast.LENGTH_SHORT).show();
		}
		return noNetwork;
	}

	/** The parameters as a URL-encoded query string; a null value is sent empty. */
	public static String SplitJointStr(HashMap<String, String> paras)
			throws UnsupportedEncodingException {
		StringBuilder str = new StringBuilder();
		// HashMap order is unspecified, so the parameter order can vary; for example {a: "x y"}
		// gives "a=x+y".
		for (Map.Entry<String, String> para : paras.entrySet()) {
			if (str.length() > 0) {
				str.append('&');
			}
			String value = para.getValue() == null ? "" : para.getValue();
			str.append(URLEncoder.encode(para.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(value, "UTF-8"));
		}
		return str.toString();
	}

	/** Records that the account logged in now, with its remember state. */
	public static void updataUserLastTime(Context context, UserDao userDao, String name, int state) {
		// The time is in milliseconds since the epoch.
		userDao.updateLastTime(name, state, System.currentTimeMillis());
	}

	/** Keeps the account of a login answer ("data": username, password) in Conet.user. */
	public static void saveUserInfor(String strResult) {
		try {
			JSONObject data = new JSONObject(strResult).getJSONObject("data");
			// The remember state carries over from the previous account, or 0 when there was none.
			int state = Conet.user == null ? 0 : Conet.user.getState();
			Conet.user = new User(data.getString("username"), data.getString("password"), state);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
