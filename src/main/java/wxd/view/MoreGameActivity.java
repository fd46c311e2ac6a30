/*
 * Shows the platform's more-games page in a WebView; MyActivity's onCreate runs first and opens
 * the user database.
 */
package wxd.view;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import wxd.util.Conet;

/**
 * The platform's more-games page.
 */
public class MoreGameActivity extends MyActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.g_webview_layout);
		WebView webview = (WebView) findViewById(R.id.webview);
		webview.getSettings().setJavaScriptEnabled(true);
		// Keeps followed links inside this WebView instead of handing them to a browser.
		webview.setWebViewClient(new WebViewClient());
		webview.loadUrl(Conet.terraceInfor.getP_game_more_url());
	}
}
