package com.selvizo.common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for FileDownloader.
 */
public final class DownloadHelper {

	public final boolean fileExists(String path) {
		return new File(path).exists();
	}

	public final long getFileSize(String path) {
		return new File(path).length();
	}

	/**
	 * Writes the stream to dir + filename; returns the file, or null when it cannot be written.
	 */
	public final File writeFile(String dir, String filename, InputStream input) {
		if (input == null) {
			return null;
		}
		new File(dir).mkdirs();
		File file = new File(dir + filename);
		try {
			OutputStream os = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[4096];
				int len;
				while ((len = input.read(buffer)) != -1) {
					os.write(buffer, 0, len);
				}
			} finally {
				os.close();
			}
			return file;
		} catch (IOException e) {
			e.printStackTrace();
			file.delete();
			return null;
		}
	}
}
