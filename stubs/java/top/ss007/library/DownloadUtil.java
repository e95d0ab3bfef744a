/*
 * Stand-in for top.ss007.library, which no registry serves: what MainActivity calls of it.
 * Downloads relativeUrl, resolved against baseUrl, into filePath with OkHttp off the main thread,
 * telling the listener the progress as it reads; on an HTTP error or an I/O failure no file is
 * left at filePath.
 */
package top.ss007.library;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadUtil {
    private static final DownloadUtil INSTANCE = new DownloadUtil();
    private final OkHttpClient client = new OkHttpClient();

    public static DownloadUtil getInstance() {
        return INSTANCE;
    }

    public void downloadFile(InputParameter param, DownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Executor callback = param.callbackOnUiThread ? main::post : Runnable::run;
        Request request = new Request.Builder()
                .url(HttpUrl.get(param.baseUrl).resolve(param.relativeUrl))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.execute(() -> listener.onFailed(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(param.filePath);
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    file.getParentFile().mkdirs();
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            long doneKb = done / 1024;
                            callback.execute(() -> listener.onProgress(percent, doneKb, total / 1024));
                        }
                    }
                    callback.execute(() -> listener.onFinish(file));
                } catch (IOException e) {
                    file.delete();
                    callback.execute(() -> listener.onFailed(e.getMessage()));
                }
            }
        });
    }
}
