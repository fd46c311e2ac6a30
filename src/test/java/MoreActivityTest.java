/*
 * Drives MoreActivity through Robolectric against a PlatformServer started fresh for each test,
 * with Conet's static session reset in setUp, so each test begins with the remembered account
 * player1 and no logged-in name. Tests click grid entries, buttons, the suggestion form and the
 * back key, then check the page in the WebView, toasts, started intents, the user table and what
 * the server recorded. Network failures are staged by stopping the platform or by pointing
 * Conet.URL at a standIn server with a fixed answer. Replies from background threads reach the
 * main looper, so results are awaited with await.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wxd.bean.User;
import wxd.dao.UserDao;
import wxd.util.Conet;
import wxd.util.Operate;
import wxd.view.MoreActivity;
import wxd.view.MoreGameActivity;
import wxd.view.R;

/** What the more screen does, opened as Android opens it, against the platform stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {
	private PlatformServer platform;
	/**
	 * Gets each value the screen hands to Operate.backListener, in order, because setUp installs
	 * backKeys::add as the listener.
	 */
	private final List<Boolean> backKeys = new ArrayList<Boolean>();

	@Before
	public void setUp() throws Exception {
		platform = new PlatformServer(Paths.get("stubs/platform"), 0);
		// Conet.URL is static and read by every SDK request and page address, so it must point at
		// this test's server; standIn later repoints it.
		Conet.URL = platform.url();
		Conet.user = new User("player1", "123456", 1);
		// Reset so that a login or back state left by an earlier test cannot carry into this one.
		Conet.userName = null;
		Conet.loginback = false;
		Operate.backListener = backKeys::add;
	}

	@After
	public void tearDown() {
		platform.stop();
	}

	private static MoreActivity open() {
		return Robolectric.buildActivity(MoreActivity.class).setup().get();
	}

	/**
	 * Polls up to 100 times, 50 ms apart (about five seconds), idling the main looper each time so
	 * that posted callbacks run. If the condition is still false at the end, the assertTrue fails
	 * the test. A condition that turns true at the third check returns after about 150 ms.
	 */
	private static void await(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	/** A server in the platform's place that answers every request with this status and body. */
	private static HttpServer standIn(int status, String body) throws Exception {
		// Port 0 makes the system pick a free port on the loopback address, and backlog 0 takes
		// the default.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			// A length of -1 tells HttpServer there is no body, which the empty 502 answer needs;
			// otherwise the exact byte count is sent.
			exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		// Later clicks now reach this server. Once the caller stops it, the same address refuses
		// connections, which stages a network failure.
		Conet.URL = "http://localhost:" + server.getAddress().getPort() + "/";
		return server;
	}

	/** The loading dialog closed and the toast says the network failed. */
	private static void awaitNetworkError() throws InterruptedException {
		// Both must hold, so the check fails if the dialog stays open even when the toast
		// appeared.
		await(() -> "网络连接异常".equals(ShadowToast.getTextOfLatestToast())
				&& !ShadowDialog.getLatestDialog().isShowing());
	}

	private static void pressBack(MoreActivity activity) {
		// Sends a whole press, down then up, as a device would, so the activity sees the key
		// whichever event it handles.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	private static WebView webView(MoreActivity activity) {
		// The WebView is found as the first child of its container rather than by id. Going back
		// to the grid replaces it, so callers fetch it again each time.
		return (WebView) ((ViewGroup) activity.findViewById(R.id.more_webView_layout)).getChildAt(0);
	}

	private static String loaded(MoreActivity activity) {
		// Null when nothing has been loaded yet, which the no-network test relies on.
		return shadowOf(webView(activity)).getLastLoadedUrl();
	}

	/** The idea form's buttons: submit, back. */
	private static View ideaButton(MoreActivity activity, int index) {
		ViewGroup idea = (ViewGroup) activity.findViewById(R.id.more_idea_layout);
		// The buttons are found by position, so reordering the form's layout breaks these lookups.
		return ((ViewGroup) idea.getChildAt(1)).getChildAt(index);
	}

	private static View goGameButton(MoreActivity activity) {
		// The go-to-game button is the fourth child of the row that holds more_btn_one.
		return ((ViewGroup) activity.findViewById(R.id.more_btn_one).getParent()).getChildAt(3);
	}

	@Test
	public void openingShowsTheGridAndThePlatformsGames() throws Exception {
		MoreActivity activity = open();
		// Robolectric's default qualifiers are portrait, so the screen uses the portrait
		// background.
		assertEquals(R.drawable.portrait_0, shadowOf(activity.findViewById(R.id.more_layout)
				.getBackground()).getCreatedFromResId());
		assertEquals(8, ((GridView) activity.findViewById(R.id.more_gv)).getAdapter().getCount());

		ViewGroup center = (ViewGroup) activity.findViewById(R.id.more_center_layout);
		// The game list arrives from the platform in the background, so the test waits until one
		// entry has been added.
		await(() -> center.getChildCount() == 1);
		// Each icon is tagged with its image address, so the tag works as the lookup key.
		ImageView icon = (ImageView) center.findViewWithTag(platform.url() + "icon102.png");
		// The drawable is set only after the image loader's callback has run on the main thread.
		await(() -> icon.getDrawable() != null);
		assertEquals("武侠世界", ((TextView) ((ViewGroup) icon.getParent()).getChildAt(1)).getText());
		icon.performClick();
		assertEquals(platform.url() + "game102.html", loaded(activity));

		// The qualifier applies to activities created afterwards, so a new instance is opened to
		// see the landscape background.
		RuntimeEnvironment.setQualifiers("+land");
		assertEquals(R.drawable.landscape_0, shadowOf(open().findViewById(R.id.more_layout)
				.getBackground()).getCreatedFromResId());

		// With the platform gone, a fresh screen's game list request fails and produces the
		// network error.
		platform.stop();
		open();
		awaitNetworkError();
	}

	@Test
	public void gridEntriesAndButtonsOpenTheirPages() throws Exception {
		MoreActivity activity = open();
		GridView gv = (GridView) activity.findViewById(R.id.more_gv);
		View dialog = activity.findViewById(R.id.more_dialog_layout);
		String[] pages = { "g.html", "l.html", "x.html", "h.html" };
		int[] buttons = { R.id.more_btn_one, R.id.more_btn_two, R.id.more_btn_three };
		// i from 0 to 3 clicks grid entries, and i from 4 to 6 clicks more_btn_one to
		// more_btn_three. pages[i % 4] maps i = 4 to g.html, 5 to l.html and 6 to x.html.
		for (int i = 0; i < 7; i++) {
			// The overlay is shown before each click, so the GONE check proves that the click hid
			// it.
			dialog.setVisibility(View.VISIBLE);
			if (i < 4) {
				gv.performItemClick(null, i, i);
			} else {
				activity.findViewById(buttons[i - 4]).performClick();
			}
			assertEquals(platform.url() + pages[i % 4], loaded(activity));
			assertEquals(View.GONE, dialog.getVisibility());
		}

		gv.performItemClick(null, 5, 5);
		assertEquals("功能暂未开启,详情请关注官网公告", ShadowToast.getTextOfLatestToast());
		gv.performItemClick(null, 6, 6);
		Intent service = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, service.getAction());
		assertEquals(platform.url() + "kf.html", service.getDataString());

		View idea = activity.findViewById(R.id.more_idea_layout);
		// Entry 7 swaps the grid for the suggestion form, and the form's back button swaps them
		// again.
		gv.performItemClick(null, 7, 7);
		assertEquals(View.GONE, gv.getVisibility());
		assertEquals(View.VISIBLE, idea.getVisibility());
		ideaButton(activity, 1).performClick();
		assertEquals(View.VISIBLE, gv.getVisibility());
		assertEquals(View.GONE, idea.getVisibility());

		// Entry 4 starts MoreGameActivity and finishes this screen; the started intent is then
		// used to build that activity.
		gv.performItemClick(null, 4, 4);
		Intent more = shadowOf(activity).getNextStartedActivity();
		assertTrue(activity.isFinishing());
		MoreGameActivity moreGames = Robolectric.buildActivity(MoreGameActivity.class, more).setup().get();
		assertEquals(platform.url() + "more.html",
				shadowOf((WebView) moreGames.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void suggestionReachesThePlatformUnlessEmpty() throws Exception {
		MoreActivity activity = open();
		EditText text = (EditText) activity.findViewById(R.id.more_etIdea);
		// An empty suggestion only gets a toast and sends no request.
		ideaButton(activity, 0).performClick();
		assertEquals("请写出您的意见..", ShadowToast.getTextOfLatestToast());

		text.setText("多开几个服");
		ideaButton(activity, 0).performClick();
		await(() -> "我们已收到您的建议,非常感谢您".equals(ShadowToast.getTextOfLatestToast()));
		// The server recorded exactly one suggestion, and the field was cleared after it was sent.
		assertEquals("[多开几个服]", platform.opinions.toString());
		assertEquals("", text.getText().toString());

		text.setText("多开几个服");
		// An answer whose result is 1 counts as a refusal, and the failure toast follows.
		HttpServer refusing = standIn(200, "{\"result\":1}");
		ideaButton(activity, 0).performClick();
		await(() -> "建议提交失败,请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
		refusing.stop(0);
		// Conet.URL still points at the stopped server, so this request fails, and the typed text
		// is kept.
		ideaButton(activity, 0).performClick();
		awaitNetworkError();
		assertEquals("多开几个服", text.getText().toString());
	}

	@Test
	public void oneClickLoginReturnsToTheGameOrSaysWhy() throws Exception {
		// Uses the same database file as the activity's UserDao, so the row inserted here is the
		// one the login updates.
		SQLiteDatabase db = new UserDao(RuntimeEnvironment.getApplication()).getWritableDatabase();
		db.execSQL("INSERT INTO user VALUES (?, ?, ?, ?)", new Object[] { "player1", "123456", 0, 0 });
		User user = Conet.user;
		MoreActivity activity = open();
		goGameButton(activity).performClick();
		await(activity::isFinishing);
		assertEquals("player1", Conet.userName);
		// A successful login replaces Conet.user with a new User built from the answer's data.
		assertNotSame(user, Conet.user);
		assertEquals("player1", Conet.user.getUsername());
		try (Cursor row = db.rawQuery("SELECT state, last_time FROM user WHERE name = ?",
				new String[] { "player1" })) {
			assertTrue(row.moveToFirst());
			// The state becomes 1, carried over from the remembered Conet.user, and last_time
			// becomes the current time in milliseconds.
			assertEquals(1, row.getInt(0));
			assertTrue(row.getLong(1) > 0);
		}
		db.close();

		Conet.user = new User("player1", "654321", 1);
		MoreActivity wrong = open();
		goGameButton(wrong).performClick();
		await(() -> "用户名或密码不正确,请返回到首页登陆".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(wrong.isFinishing());

		// The platform down behind its gateway: an error page instead of an answer; then gone.
		HttpServer gateway = standIn(502, "");
		// FatherBiz reads the empty error body, getResult finds no JSON and returns -1, and the
		// screen reports a network error.
		goGameButton(wrong).performClick();
		awaitNetworkError();
		gateway.stop(0);
		// Clears the earlier toast so that the next awaitNetworkError cannot pass on stale text.
		ShadowToast.reset();
		goGameButton(wrong).performClick();
		awaitNetworkError();
	}

	@Test
	public void withoutNetworkNothingReachesThePlatform() throws Exception {
		// With no active network, util.checkInter reports that the device is offline before any
		// request is made.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
				.setActiveNetworkInfo(null);
		MoreActivity activity = open();
		activity.findViewById(R.id.more_btn_one).performClick();
		goGameButton(activity).performClick();
		((EditText) activity.findViewById(R.id.more_etIdea)).setText("多开几个服");
		ideaButton(activity, 0).performClick();
		// Gives any stray background request time to arrive before the count is checked.
		Thread.sleep(500);
		assertEquals(0, platform.requests.get());
		assertNull(loaded(activity));
	}

	@Test
	public void backKeyGoesBackThenShowsTheGridAndTellsTheGame() throws Exception {
		MoreActivity activity = open();
		GridView gv = (GridView) activity.findViewById(R.id.more_gv);
		View dialog = activity.findViewById(R.id.more_dialog_layout);
		gv.performItemClick(null, 0, 0);
		gv.performItemClick(null, 1, 1);
		WebView pages = webView(activity);
		// Robolectric's WebView keeps no history of its own: the two pages visited.
		shadowOf(pages).pushEntryToHistory(platform.url() + "g.html");
		shadowOf(pages).pushEntryToHistory(platform.url() + "l.html");
		pressBack(activity);
		assertEquals(1, shadowOf(pages).getGoBackInvocations());
		assertEquals(View.GONE, dialog.getVisibility());
		assertFalse(activity.isFinishing());
		assertEquals("[]", backKeys.toString());

		Conet.loginback = true;
		// The second back takes the grid path: the overlay returns, a new WebView replaces the old
		// one, the game's listener is told once and the screen finishes.
		pressBack(activity);
		assertEquals(View.VISIBLE, dialog.getVisibility());
		assertNotSame(pages, webView(activity));
		assertEquals("[false]", backKeys.toString());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void downloadLinkOpensItsAddress() {
		MoreActivity activity = open();
		String apk = platform.url() + "game.apk";
		// The screen's download listener turns a download into an ACTION_VIEW intent for that
		// address, handing it to another app.
		shadowOf(webView(activity)).getDownloadListener().onDownloadStart(apk, "", "",
				"application/vnd.android.package-archive", 100);
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(apk, view.getDataString());
	}
}
