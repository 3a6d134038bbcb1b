/*
 * Calls NetHelperNew directly against the test server and records each outcome in an Answer. An
 * Answer holds the delivered data or error, the token stored in a given preferences file at the
 * moment onSuccess ran, and whether the callback ran on the main looper. The tests cover when
 * login and key-login tokens are stored and which stored token a request carries. They also check
 * that connection failures and HTTP errors reach onError as text.
 */
package yt.kpool.network;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.function.Consumer;

import server.PoolServer;
import yt.kpool.TestServer;
import yt.kpool.Ui;
import yt.kpool.bean.BaseBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The network layer's own rules: which token goes out, when it is kept, how failures arrive. */
@RunWith(RobolectricTestRunner.class)
public class NetHelperNewTest {

    private PoolServer server;

    /** What one call delivered; token is the SP value seen inside the callback. */
    static class Answer {
        /**
         * Only one of data and error is set per call, and the wait in call ends on whichever
         * arrives first.
         */
        String data, error, token;
        boolean onMain;
    }

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    /**
     * Hands a recording callback to the request, then blocks in Ui.waitFor until onSuccess or
     * onError has run. spFile names the preferences file whose token is read inside onSuccess.
     */
    private static Answer call(String spFile, Consumer<HttpUtils.HttpCallback> request) throws Exception {
        final Answer a = new Answer();
        request.accept(new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // Reading the token here rather than after the wait shows that it was saved before
                // onSuccess was called.
                a.token = Ui.prefs(spFile).getString("token", "");
                a.onMain = Looper.myLooper() == Looper.getMainLooper();
                a.data = data;
            }

            @Override
            public void onError(String msg) {
                a.onMain = Looper.myLooper() == Looper.getMainLooper();
                a.error = msg;
            }
        });
        Ui.waitFor(() -> a.data != null || a.error != null);
        return a;
    }

    private static BaseBean bean(Answer a) {
        return MyGson.getInstance().fromJson(a.data, BaseBean.class);
    }

    @Test
    public void loginTokensAreKeptBeforeOnSuccessRuns() throws Exception {
        Answer login = call("fileName", cb -> NetHelperNew.login("13800000001", "demo1234", cb));
        assertFalse(login.token.isEmpty());

        Answer key = call("keylogin", cb -> NetHelperNew.KeyLogin("ro101demo0001", cb));
        assertFalse(key.token.isEmpty());
        assertEquals(key.token, Ui.prefs("keylogin").getString("token", ""));
    }

    @Test
    public void keyloginTokenIsSentOverTheLoginToken() throws Exception {
        call("fileName", cb -> NetHelperNew.login("13800000001", "demo1234", cb));
        assertEquals(1, bean(call("fileName", cb -> NetHelperNew.AddChildAccount("byuser", "", cb))).getType());

        call("keylogin", cb -> NetHelperNew.KeyLogin("ro101demo0001", cb));
        // With a key-login token stored, the same request carries that token instead of the login
        // token, so the server answers with its read-only refusal.
        BaseBean readOnly = bean(call("keylogin", cb -> NetHelperNew.AddChildAccount("byreader", "", cb)));
        assertEquals("只读账户无此权限", readOnly.getContent());

        // Once the keylogin file is cleared, requests carry the login token again and succeed.
        Ui.prefs("keylogin").clear();
        assertEquals(1, bean(call("fileName", cb -> NetHelperNew.AddChildAccount("byuser2", "", cb))).getType());
    }

    @Test
    public void failuresReachOnErrorAsTextOnTheMainThread() throws Exception {
        int port;
        // Binding port 0 and closing the socket right away yields a port with nothing listening,
        // so the request cannot connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        // The kpool.server system property sets the base address these requests go to.
        System.setProperty("kpool.server", "http://127.0.0.1:" + port);
        Answer down = call("fileName", NetHelperNew::GetCurrencyList);
        assertNull(down.data);
        assertEquals("网络连接失败", down.error);
        assertTrue(down.onMain);

        // A path prefix the server does not serve makes it answer 404, which arrives as error text
        // that includes the status code.
        System.setProperty("kpool.server", server.url() + "/none");
        Answer missing = call("fileName", NetHelperNew::GetCurrencyList);
        assertEquals("服务器错误 404", missing.error);
        assertTrue(missing.onMain);
    }
}
