import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wxd.bean.LoadData;
import wxd.biz.UtilBiz;
import wxd.util.Conet;

/** What UtilBiz does against the platform stand-in (in the default package, as the stand-in is). */
@RunWith(RobolectricTestRunner.class)
public class UtilBizTest {
	private PlatformServer platform;

	@Before
	public void setUp() throws Exception {
		platform = new PlatformServer(Paths.get("stubs/platform"), 0);
		Conet.URL = platform.url();
	}

	@After
	public void tearDown() {
		platform.stop();
	}

	@Test
	public void getLoadDataReadsTheAnswersDataOrGivesNull() {
		LoadData load = new UtilBiz().getLoadData("{\"result\":0,\"data\":{\"game_id\":7,\"updated\":1,"
				+ "\"screen\":\"http%3A%2F%2Flocalhost%2Fscreen.png\",\"path\":\"%2Fgames%2Fson1z.apk\","
				+ "\"create_time\":1700000000,\"version\":\"1.0.2%20beta\"}}");
		assertEquals(7, load.getGame_id());
		assertEquals(1, load.getIsUpdate());
		assertEquals("http://localhost/screen.png", load.getScreen());
		assertEquals("/games/son1z.apk", load.getPath());
		assertEquals(1700000000, load.getCreate_time());
		assertEquals("1.0.2 beta", load.getVersion());
		assertNull(new UtilBiz().getLoadData("<html>busy</html>"));
	}

	@Test
	public void downLoadDataSavesThePlatformsFileOrGivesOne() throws Exception {
		assertEquals(0, new UtilBiz().DownLoadData(platform.url() + "screen.png", "screen.png"));
		File saved = new File(Environment.getExternalStorageDirectory(), Conet.DirName + "/screen.png");
		assertArrayEquals(Files.readAllBytes(Paths.get("stubs/platform/files/screen.png")),
				Files.readAllBytes(saved.toPath()));
		platform.stop();
		assertEquals(1, new UtilBiz().DownLoadData(platform.url() + "screen.png", "screen.png"));
	}
}
