/*
 * Downloads a URL to a file in a directory unless a non-empty file of that name is already there.
 * downloadFile checks the target through DownloadHelper, opens an HTTP stream with openStream,
 * passes it to the helper's writeFile and closes the stream in finally.
 */
package com.selvizo.task;

import android.util.Log;

import com.selvizo.common.DownloadHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public final class FileDownloader {
    /**
     * Set on each openStream call and kept afterwards, so an instance holds the last URL it
     * opened.
     */
    private URL connectionUrl = null;

    private InputStream openStream(String urlString) {
        InputStream inputStream = null;
        try {
            // Spaces are the only characters escaped: "a b.mp3" becomes "a%20b.mp3".
            connectionUrl = new URL(urlString.replace(" ", "%20"));
            // Any failure is printed and null returned, so writeFile then receives a null stream.
            inputStream = ((HttpURLConnection) connectionUrl.openConnection()).getInputStream();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return inputStream;
    }

    // Returns 1 if the file already exists, 0 after a successful download, -1 on failure.
    public final int downloadFile(String url, String dir, String filename) {
        Log.w("downLoad", url);
        InputStream stream = null;
        try {
            DownloadHelper helper = new DownloadHelper();
            // A zero-length file counts as absent and is downloaded again.
            if (helper.fileExists(dir + filename)
                    && helper.getFileSize(dir + filename) > 0) {
                return 1;
            }
            stream = openStream(url);
            // A null result from writeFile is treated as failure.
            if (helper.writeFile(dir, filename, stream) == null) {
                return -1;
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
