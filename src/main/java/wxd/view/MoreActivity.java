/*
 * Shows a screen with a grid of menu entries, an embedded WebView, a feedback form and a list of
 * other games fetched from the server. Background threads send requests through FatherBiz and
 * report to the handler with what 0 (feedback), 1 (one-tap login) or 2 (game list). In those
 * messages arg1 carries the server result, or -1 after an IOException. The handler dismisses the
 * loading dialog and updates the views on the main thread. Grid taps and game icons load pages
 * into the WebView, which webViewInit recreates whenever the back key finds it has no history
 * left.
 */
package wxd.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import game.Game;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wxd.adapter.MoreAdapter;
import wxd.biz.FatherBiz;
import wxd.util.AsyncImageLoader;
import wxd.util.Conet;
import wxd.util.Operate;
import wxd.util.util;

@SuppressLint("HandlerLeak")
public class MoreActivity extends MyActivity {
	private LinearLayout idea_layout,dialog_layout,wvLayout;
	private AsyncImageLoader loader;
	private WebView webview;
	private EditText etIdea;
	/**
	 * Holds the trimmed feedback text so the worker thread in SubmitClick can read it after the
	 * click returns.
	 */
	private String idea="";
	private LinearLayout more_center_layout;
	private MoreAdapter adapter;
	private GridView gv;
	/**
	 * Filled by the worker thread in getLoadData and read on the main thread by addMoreGameView
	 * once message what 2 arrives.
	 */
	private ArrayList<LoadBean> loads;
	/**
	 * Defaults to 1 and takes Conet.user's state when a user is logged in; goGameClick passes it
	 * to util.updataUserLastTime.
	 */
	private int isRb=1;
	/**
	 * Indexed by grid position or button number. Entries 0–4 are URLs read from Conet.terraceInfor
	 * when the activity object is constructed, so it must already be set then. Entries 5–7 are
	 * labels for grid positions that the item listener handles itself and never loads.
	 */
	private String [] html={Conet.terraceInfor.getP_game_g_url(),
		 	           Conet.terraceInfor.getP_game_l_url(),
		 	          Conet.terraceInfor.getP_game_x_url(),Conet.terraceInfor.getP_game_h_url(),
		 	           Conet.terraceInfor.getP_game_more_url(),"乐趣分享","我的客服","提建议",
		 	           };
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.g_more);
		layout_2 = ((LinearLayout) findViewById(R.id.more_layout));
		// Orientation picks the background: 0 for landscape, 1 for portrait; any other orientation
		// leaves setBG uncalled.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setBG(0);
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
        	setBG(1);
        }
		setUpView();
		setListener();
	}

	public void setUpView() {
		rb=(RadioButton) findViewById(R.id.top_include_more);
		rb_main=(RadioButton) findViewById(R.id.top_include_main);
		tv_msgCount=(TextView) findViewById(R.id.top_include_message_tvNumber);
		etIdea = (EditText) findViewById(R.id.more_etIdea);
		gv = (GridView) findViewById(R.id.more_gv);
		dialog_layout = (LinearLayout) findViewById(R.id.more_dialog_layout);
		idea_layout = (LinearLayout) findViewById(R.id.more_idea_layout);
		wvLayout = (LinearLayout) findViewById(R.id.more_webView_layout);
		more_center_layout = (LinearLayout) findViewById(R.id.more_center_layout);
		loader = new AsyncImageLoader();
		// The loading dialog must exist before webViewInit and getLoadData, which both show it.
		createMDialog("加载中..请稍后..");
		webViewInit();
		adapter = new MoreAdapter(MoreActivity.this);
		gv.setAdapter(adapter);
		// Without a logged-in user, userName and passWord keep their prior values, and login and
		// feedback requests still send them.
		if(Conet.user!=null){
			userName=Conet.user.getUsername();
			passWord=Conet.user.getPassword();
			isRb=Conet.user.getState();
		}
		loads=new ArrayList<LoadBean>();		
		getLoadData();
	}

	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			// Every message closes the loading dialog first; arg1 of -1 marks an IOException in
			// the worker thread, whatever the value of what.
			dissMDialog();
			if (msg.arg1 == -1) {
				showToask("网络连接异常");
			} else {
				switch (msg.what) {
				
				case 0:// 建议提交的结果
					if (msg.arg1 != 0) {
						showToask("建议提交失败,请稍后再试");
						break;
					}
					showToask("我们已收到您的建议,非常感谢您");
					etIdea.setText("");
					break;
				case 1:// 一键登陆
					// Server result 0 records the user name and starts the game, 1 shows a
					// credentials error, and any other value shows nothing.
					switch (msg.arg1) {
					case 0:
						Conet.userName = userName;
						Operate.startGame(MoreActivity.this);
						break;
					case 1:// 用户名或密码错误
						showToask("用户名或密码不正确,请返回到首页登陆");
						break;
					}
					break;
					case 2:// 获取游戏列表
						// Runs even when the server result was non-zero; the list then shows
						// whatever loads already holds.
						addMoreGameView();
						break;
				}
			}
		}
	};
	
	/**
	 * Rebuilds the centre area as rows of two game cells, each an icon above its name. Example: 5
	 * games give rows for i = 0, 2 and 4, and the last row stops after one cell because i + j
	 * reaches 5.
	 */
	public void addMoreGameView(){
		more_center_layout.removeAllViews();
		for(int i=0;i<loads.size();i+=2){
			LinearLayout one_layout=new LinearLayout(this);
			for(int j=0;j<2;j++){
				if(i+j==loads.size()){
					break;
				}
				LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(util.dip2px(this, 170),LinearLayout.LayoutParams.WRAP_CONTENT);
				LinearLayout two_layout=new LinearLayout(this);
				two_layout.setGravity(Gravity.CENTER);
				two_layout.setLayoutParams(params);
				final LoadBean bean=loads.get(i+j);
				LinearLayout three_layout=new LinearLayout(this);
				three_layout.setOrientation(LinearLayout.VERTICAL);
				three_layout.setGravity(Gravity.CENTER);
				three_layout.setLayoutParams(params);
				ImageView iv=new ImageView(this);
				// The tag lets the async callback find this ImageView by its icon path once the
				// bitmap arrives; the callback skips the update if no view carries that tag.
				iv.setTag(bean.picPath);
				iv.setPadding(10, 10, 10, 5);
				Bitmap bm=loader.loadImage(bean.picPath, new AsyncImageLoader.Callback() {
					@Override
					public void imageLoaded(String path, Bitmap bitmap) {
						ImageView iv=(ImageView)more_center_layout.findViewWithTag(path);
						if(iv!=null&&bitmap!=null){
							iv.setImageBitmap(getMatrix(bitmap));
						}
						
					}
				});
				// A bitmap returned here is shown at once; otherwise the icon waits for
				// imageLoaded.
				if(bm!=null){
					iv.setImageBitmap(getMatrix(bm));
				}
				iv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Tapping an icon opens that game's link in the WebView.
						webview.loadUrl(bean.loadPath);
					}
				});
				TextView tv=new TextView(this);
				tv.setPadding(0, 0, 0, 10);
				tv.setLayoutParams(params);
				tv.setGravity(Gravity.CENTER);
				tv.setText(bean.gameName);
				three_layout.addView(iv);
				three_layout.addView(tv);
				two_layout.addView(three_layout);
				one_layout.addView(two_layout);
			}
			more_center_layout.addView(one_layout);
		}
	}

	@Override
	public void MoreClick(View view) {
	}

	/**
	 * Maps the three buttons to html entries 0–2, and any other view falls back to index 0.
	 * Nothing happens when util.checkInter returns true.
	 */
	public void startWebViewClick(View view) {
		if(util.checkInter(this,false)){
			return;
		}
		int index=0;
		if(view.getId()==R.id.more_btn_one){
			index=0;
		}else if(view.getId()==R.id.more_btn_two){
			index=1;
		}else if(view.getId()==R.id.more_btn_three){
			index=2;
		}
		// Hiding dialog_layout reveals the WebView; onKeyDown uses this visibility to tell whether
		// a page is open.
		dialog_layout.setVisibility(View.GONE);
		webview.loadUrl(html[index]);
	}

	/**
	 * Discards any previous WebView and builds a fresh one, so each call also clears page history.
	 */
	public void webViewInit() {
		wvLayout.removeAllViews();
		webview = new WebView(this);
		wvLayout.addView(webview);
		webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webview.requestFocus(View.FOCUS_DOWN | View.FOCUS_UP);
		webview.getSettings().setJavaScriptEnabled(true);//设置WebView属性,运行执行js脚本 
		// Below Android 4.2 a page could call every public method, getClass() too;
		// from 4.2 only the @JavascriptInterface ones.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			webview.addJavascriptInterface(this, "more");
		}
		// Pages are always fetched from the network, never from the WebView cache.
		webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webview.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url,
					android.graphics.Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// Each page start shows the loading dialog and each page finish closes it.
				mdialog.show();
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				dissMDialog();
			}
		});
		webview.setDownloadListener(new MyWebViewDownLoadListener());
	}
	private class MyWebViewDownLoadListener implements DownloadListener {           
        
		@Override
		public void onDownloadStart(String url, String userAgent,
				String contentDisposition, String mimetype,
				long contentLength) {                            
			// Downloads are not saved here; the URL is handed to whatever app handles ACTION_VIEW
			// for it.
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		}
	}
	public void setListener() {
		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions 4–7 have their own actions, and any other position is used directly as
				// an index into html; positions 0–3 load its URLs.
				switch (position) {
				case 7:
					gv.setVisibility(View.GONE);
					idea_layout.setVisibility(View.VISIBLE);
					break;
				case 6:
					MessageClick(view);
					break;
				case 4:
					startIntent(MoreGameActivity.class);
					// Closes this screen after starting MoreGameActivity.
					finish();
					break;
				case 5:
					showToask("功能暂未开启,详情请关注官网公告");
					break;
				default:
					if(util.checkInter(MoreActivity.this,false)){
						return ;
					}
					dialog_layout.setVisibility(View.GONE);
					webview.loadUrl(html[position]);
					break;
				}
			}
		});
	}
	public void BackClick(View view) {
		back();
	}

	/**
	 * Returns from the feedback form to the grid.
	 */
	public void back() {
		gv.setVisibility(View.VISIBLE);
		idea_layout.setVisibility(View.GONE);
	}
	public void SubmitClick(View view) {
		if(util.checkInter(MoreActivity.this, false)){
			return;
		}
		idea = etIdea.getText().toString().trim();
		if(TextUtils.isEmpty(idea)){
			showToask("请写出您的意见..");
			return;
		}
		mdialog.show();
		// The request runs off the main thread. The handler gets what 0 with arg1 set to the
		// server result, where 0 means accepted and clears the text box.
		new Thread() {
			@Override
			public void run() {
				HashMap<String, String> paras = new HashMap<String, String>();
				paras.put("g", "opinion");
				paras.put("username", userName);
				paras.put("idea", idea);
				try {
					String strResult=FatherBiz.getString(util.SplitJointStr(paras),false);
					int result = FatherBiz.getResult(strResult);
					Message msg = new Message();
					msg.what = 0;
					msg.arg1 = result;
					handler.sendMessage(msg);
				} catch (IOException e) {
					e.printStackTrace();
					handler.sendMessage(handler.obtainMessage(0, -1, 0));
				}
			}
		}.start();
	}

	public void goGameClick(View view) {
		if(util.checkInter(MoreActivity.this, false)){
			return;
		}
		mdialog.show();
		// Logs in with the stored credentials, device imei and qid. On result 0 it saves the
		// last-login time and the reply's user info on this thread before telling the handler,
		// which then starts the game.
		new Thread() {
			@Override
			public void run() {
				HashMap<String, String> paras = new HashMap<String, String>();
				paras.put("g", "l");
				paras.put("gid",Game.gid);
				paras.put("username",userName);
				paras.put("password",passWord);
				paras.put("imei",Conet.imei);
				paras.put("qid",Conet.qid);
				try {
					String strResult=FatherBiz.getString(util.SplitJointStr(paras),false);
					int result=FatherBiz.getResult(strResult);
					if(result==0){
						util.updataUserLastTime(MoreActivity.this, userDao, userName, isRb);
						util.saveUserInfor(strResult);						
					}
					Message msg=new Message();
					msg.arg1=result;
					msg.what=1;
					handler.sendMessage(msg);
				} catch (IOException e) {
					e.printStackTrace();
					handler.sendMessage(handler.obtainMessage(1, -1, 0));
				}
			}
		}.start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			// With the menu showing, back gets the default handling. With a page open, back first
			// walks the WebView history. When no history is left, it shows the menu again and
			// replaces the WebView, then still falls through to the loginBackKey call and the
			// default handling below.
			if(dialog_layout.getVisibility()==View.VISIBLE){
				return super.onKeyDown(keyCode, event);
			}
			if(!webview.canGoBack()){
				dialog_layout.setVisibility(View.VISIBLE);
				webViewInit();
			}else{
				webview.goBack();
				return true;
			}
			
		}
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			// Conet.loginback decides the flag given to Operate.backListener: false when it is
			// set, true otherwise.
			if (Conet.loginback) {
				Operate.backListener.loginBackKey(false);
	        } else {
	        	Operate.backListener.loginBackKey(true);
	        }
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Fetches the game list for Game.gid. Entries are appended to loads, not replacing those from
	 * an earlier call, and nothing happens when util.checkInter returns true.
	 */
	public void getLoadData(){
		if(util.checkInter(this, false)){
			return ;
		}
		mdialog.show();
		new Thread(){
			public void run() {
				HashMap<String, String> paras = new HashMap<String, String>();
				paras.put("g", "rl");
				paras.put("gid", Game.gid);
				try {
					String strResult=FatherBiz.getString(util.SplitJointStr(paras),false);
					int result=FatherBiz.getResult(strResult);
					if(result==0){
						JSONArray jsonArray;
						try {
							// A JSON error stops the loop but keeps the entries parsed so far, and
							// message 2 is still sent.
							jsonArray = new JSONObject(strResult).getJSONArray("list");
							for(int i=0;i<jsonArray.length();i++){
								JSONObject jsonBean=jsonArray.getJSONObject(i);
								LoadBean bean=new LoadBean();
								bean.id=jsonBean.getString("id");
								bean.gameName=jsonBean.getString("name");
								bean.picPath=jsonBean.getString("icon");
								bean.loadPath=jsonBean.getString("url");
								loads.add(bean);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					Message msg=new Message();
					msg.what=2;
					msg.arg1=result;
					handler.sendMessage(msg);
				} catch (IOException e) {
					e.printStackTrace();
					handler.sendMessage(handler.obtainMessage(2, -1, 0));
				}
			}
		}.start();
	}
	
	/**
	 * Enlarges icons by 1.5 on screens at least 800 px wide; for example, a 100×100 bitmap becomes
	 * 150×150. Narrower screens get the bitmap unchanged.
	 */
	public Bitmap getMatrix(Bitmap bt) {
		Matrix matrix = new Matrix();
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		matrix.postScale(1.5f, 1.5f);//长和宽放大缩小的比例
		if(width>=800){
			bt = Bitmap.createBitmap(bt, 0, 0, bt.getWidth(),
					bt.getHeight(), matrix, true);
		}
		return bt;
	}
	/**
	 * Holds one game-list entry: its id, display name, icon URL and the link opened in the
	 * WebView.
	 */
	class LoadBean{
		String id;
		String gameName;
		String picPath;
		String loadPath;
	}
}
