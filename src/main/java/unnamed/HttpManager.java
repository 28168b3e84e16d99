/*
 * Each get starts its own thread, keeps a body only for response code 200, and posts exactly one
 * callback. The shared instance holds no state, so calls are independent and may overlap.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * GETs a URL on a background thread and hands the UTF-8 body, or an error message, to the
 * callback on the main thread.
 */
public class HttpManager {
    private static final HttpManager instance = new HttpManager();

    public static HttpManager getInstance() {
        return instance;
    }

    public void get(final String url, final TextCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread() {
            @Override
            public void run() {
                String body = null;
                String error;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    int code = connection.getResponseCode();
                    // Preset so that any code other than 200 fails with it, e.g. 404 gives
                    // 服务器错误，错误代码：404. It is ignored once a body exists.
                    error = "服务器错误，错误代码：" + code;
                    if (code == 200) {
                        body = read(connection.getInputStream());
                    }
                    connection.disconnect();
                } catch (IOException e) {
                    // Also reached if reading a 200 body fails, which replaces the server message.
                    error = "网络连接失败：" + e.getMessage();
                }
                final String text = body;
                final String message = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The body decides success: a 200 with an empty body still counts, since
                        // the text is non-null.
                        if (text != null) {
                            callback.onSuccess(text);
                        } else {
                            callback.onError(message);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Copies in 4 KB chunks and decodes only at the end, so a multi-byte character split across
     * chunks stays intact; the stream closes even on failure.
     */
    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
