package wxd.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import wxd.dao.UserDao;
import wxd.util.Conet;

/**
 * The base of the SDK's screens: background, progress dialog, toasts and the tab bar's entries.
 */
public class MyActivity extends Activity {
	protected LinearLayout layout_2;
	protected RadioButton rb, rb_main;
	protected TextView tv_msgCount;
	protected String userName, passWord;
	protected ProgressDialog mdialog;
	protected UserDao userDao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each screen has its own UserDao; the database opens only on first use.
		userDao = new UserDao(this);
	}

	/** The background of layout_2 by orientation: 0 = landscape, 1 = portrait. */
	public void setBG(int orientation) {
		// Any value other than 0 gives portrait; a subclass must assign layout_2 before calling
		// this.
		layout_2.setBackgroundResource(orientation == 0 ? R.drawable.landscape_0
				: R.drawable.portrait_0);
	}

	public void createMDialog(String text) {
		// Only created; showing it is the caller's part.
		mdialog = new ProgressDialog(this);
		mdialog.setMessage(text);
	}

	public void dissMDialog() {
		// Does nothing when no dialog was created or it is already closed.
		if (mdialog != null && mdialog.isShowing()) {
			mdialog.dismiss();
		}
	}

	public void showToask(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	public void startIntent(Class<?> cls) {
		startActivity(new Intent(this, cls));
	}

	/** The tab bar's "more" tab. */
	public void MoreClick(View view) {
		startIntent(MoreActivity.class);
	}

	/** The customer-service entry: the platform's customer-service page in the browser. */
	public void MessageClick(View view) {
		// Opened in whatever app handles the address; with none installed, startActivity throws.
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(Conet.terraceInfor.getP_game_kf_url())));
	}
}
