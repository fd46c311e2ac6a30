package wxd.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

/**
 * Loads images from their addresses in the background and keeps them.
 */
public class AsyncImageLoader {
	private final HashMap<String, Bitmap> imageCache = new HashMap<String, Bitmap>();
	private final Handler handler = new Handler(Looper.getMainLooper());

	public interface Callback {
		void imageLoaded(String path, Bitmap bitmap);
	}

	/**
	 * Returns the image already loaded from path; else null, and the callback gets it on the main
	 * thread once loaded (null when it can't be).
	 */
	public Bitmap loadImage(final String path, final Callback callback) {
		// Locked because loader threads write the map while callers read it.
		synchronized (imageCache) {
			if (imageCache.containsKey(path)) {
				return imageCache.get(path);
			}
		}
		// One thread per call: two calls for the same uncached path both download it.
		new Thread() {
			@Override
			public void run() {
				Bitmap bitmap = null;
				try {
					InputStream in = new URL(path).openStream();
					bitmap = BitmapFactory.decodeStream(in);
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				final Bitmap loaded = bitmap;
				// Failed loads are not kept, so a later call for the path tries again.
				if (loaded != null) {
					synchronized (imageCache) {
						imageCache.put(path, loaded);
					}
				}
				// The callback always runs on the main thread, also with null.
				handler.post(new Runnable() {
					@Override
					public void run() {
						callback.imageLoaded(path, loaded);
					}
				});
			}
		}.start();
		return null;
	}
}
