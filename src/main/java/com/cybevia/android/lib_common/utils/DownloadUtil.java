/*
 * Downloads a URL into saveDir/fileName through one OkHttpClient held by a lazily created
 * singleton. The call is asynchronous. The listener receives progress as whole percentages and
 * then exactly one of success or failure. A malformed URL fails at once on the caller's thread.
 */
package com.cybevia.android.lib_common.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Downloads a URL into a file; the listener is called on OkHttp's worker thread. */
public class DownloadUtil {
    private static DownloadUtil instance;
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized DownloadUtil get() {
        if (instance == null) instance = new DownloadUtil();
        return instance;
    }

    public void download(String url, String saveDir, String fileName, OnDownloadListener listener) {
        Request request;
        try {
            // The builder throws IllegalArgumentException for a URL it cannot parse.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.onDownloadFailed(e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(saveDir, fileName);
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body fails with an IOException naming the
                    // status code.
                    if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                    File dir = new File(saveDir);
                    // Goes on only if the folder already exists or mkdirs creates it.
                    if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
                    // contentLength is -1 when the server sends no length, and progress then stays
                    // at 0 throughout.
                    long total = body.contentLength(), done = 0;
                    int last = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                            done += n;
                            // For example, 4096 of 16384 bytes gives 25; the multiplication is
                            // done in long, so large files do not overflow.
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            // Reported only when the percentage changes, not for every 8 KB
                            // buffer.
                            if (progress != last) listener.onDownloading(last = progress);
                        }
                    }
                } catch (IOException e) {
                    listener.onDownloadFailed(e);
                    return;
                }
                // Reached only after both streams have closed without error, so the file is
                // complete.
                listener.onDownloadSuccess(file);
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
