package com.android.upack;

import com.adobe.fre.FREContext;
import com.android.func.AppUnpack;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unzips an archive into OUTPUT_DIRECTORY: the asset stream InStrQ when isLocal, else the file at
 * INPUT_DIRECTORY. The settings are set by AppUnpack before each run.
 */
public class ZipToFile {
	public static FREContext _context;
	/** Code of the status event sent when every entry is written. */
	public static String TAB;
	public static String INPUT_DIRECTORY;
	public static String OUTPUT_DIRECTORY;
	public static boolean isLocal;
	public static InputStream InStrQ;

	public static void unZip() {
		try {
			// Closing zin also closes InStrQ, so each local run needs a fresh asset stream.
			InputStream in = isLocal ? InStrQ : new FileInputStream(INPUT_DIRECTORY);
			ZipInputStream zin = new ZipInputStream(in);
			byte[] buffer = new byte[8192];
			ZipEntry entry;
			try {
				while ((entry = zin.getNextEntry()) != null) {
					// Checked only between entries: the current entry is written in full first,
					// and a stopped run sends no event at all.
					if (Thread.currentThread().isInterrupted()) {
						return;
					}
					File file = new File(OUTPUT_DIRECTORY, entry.getName());
					if (entry.isDirectory()) {
						file.mkdirs();
						continue;
					}
					// Creates the folders for entries listed without their own directory entry.
					file.getParentFile().mkdirs();
					OutputStream out = new FileOutputStream(file);
					int len;
					// -1 marks the end of the current entry, not of the archive.
					while ((len = zin.read(buffer)) != -1) {
						out.write(buffer, 0, len);
					}
					out.close();
				}
			} finally {
				zin.close();
			}
			// Sent only after every entry is written and the stream is closed.
			_context.dispatchStatusEventAsync(TAB, "unPackEnd");
		} catch (Exception e) {
			// Any failure, a missing input file included, reports the exception's message.
			_context.dispatchStatusEventAsync(AppUnpack.TAB_REEOR, "AppUnpackError:"
					+ e.getMessage());
		}
	}
}
