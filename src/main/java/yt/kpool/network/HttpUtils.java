package yt.kpool.network;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import yt.kpool.base.BaseApplication;
import yt.kpool.util.SPUtil;

/**
 * Posts form requests over OkHttp and hands the answer to an HttpCallback on the main thread.
 */
public class HttpUtils {

    private static final String TAG = "HttpUtils";

    private static final OkHttpClient client = new OkHttpClient();

    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The server address: the system property kpool.server, else the pool's own address.
     */
    public static String baseUrl() {
        return System.getProperty("kpool.server", "http://203.0.113.10:8011");
    }

    /**
     * Both methods run on the main thread. onSuccess gets the raw body, whatever its Type;
     * onError gets a text to show the user.
     */
    public static abstract class HttpCallback {
        public abstract void onSuccess(String data);

        public void onError(String msg) {
            Log.e(TAG, msg);
        }
    }

    /**
     * The read-only (keylogin) token when there is one, else the login token.
     */
    private static String token() {
        String token = new SPUtil(BaseApplication.context, "keylogin").getString("token", "");
        if ("".equals(token)) {
            token = new SPUtil(BaseApplication.context, "fileName").getString("token", "");
        }
        return token;
    }

    public static void post(final String url, Map<String, String> params, final HttpCallback cb) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // a null value (e.g. a time never loaded) is left out
            if (entry.getValue() != null) {
                body.add(entry.getKey(), entry.getValue());
            }
        }
        Request.Builder request = new Request.Builder().url(url).post(body.build());
        String token = token();
        if (!"".equals(token)) {
            request.header("Token", token);
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, url, e);
                error(cb, "网络连接失败");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        error(cb, "服务器错误 " + response.code());
                        return;
                    }
                    final String data = response.body().string();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            cb.onSuccess(data);
                        }
                    });
                } catch (IOException e) {
                    Log.e(TAG, url, e);
                    error(cb, "网络连接失败");
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void error(final HttpCallback cb, final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                cb.onError(msg);
            }
        });
    }
}
