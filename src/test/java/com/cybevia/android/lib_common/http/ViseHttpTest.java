/*
 * Exercises ViseHttp over real sockets with two servers. A BackendServer, published through the
 * vision.api property, answers the app's relative API paths. A JDK HttpServer on a random loopback
 * port serves fixed bodies that force each failure branch. Each request goes out through
 * ViseHttp.BASE with an ApiGetRequest or ApiUploadRequest. Its outcome is read from a TestCallback
 * after await(): data on success, or code and msg otherwise. Both servers are shared by every test
 * in the class and stopped once at its end.
 */
package com.cybevia.android.lib_common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cybevia.android.lib_common.bean.BaseBean;
import com.cybevia.android.lib_common.bean.DataListBean;
import com.cybevia.android.lib_common.http.common.HttpConstants;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;
import com.cybevia.android.lib_common.http.request.ApiUploadRequest;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ViseHttpTest {
    /**
     * Answers relative paths such as news/getHotSearchList; its base URL is published as
     * vision.api before any request in this class is built.
     */
    private static BackendServer backend;
    /**
     * Serves the fixed answers; its contexts are registered before start() and stay the same for
     * every test.
     */
    private static HttpServer stub;
    private static String stubUrl;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the system choose a free port, so runs do not collide; baseUrl() reports the
        // port actually bound.
        backend = BackendServer.start(0);
        // Set before any request is made, so relative request paths reach this backend rather than
        // a real server.
        System.setProperty("vision.api", backend.baseUrl());
        stub = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Daemon threads keep a handler still sleeping in /slow from holding the JVM open after
        // the class ends. The cached pool lets /slow block without stalling the other contexts.
        stub.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r); t.setDaemon(true); return t; }));
        reply("/boom", 500, "oops");
        // Status 200 but the JSON stops after the opening brace of data, so parsing must fail.
        reply("/bad", 200, "{\"status\":1000,\"message\":\"ok\",\"data\":{");
        // A success envelope with null data, to show code and message still reach the callback.
        reply("/nodata", 200, "{\"status\":1000,\"message\":\"ok\",\"data\":null}");
        reply("/flag", 200, "{\"status\":1000,\"message\":\"ok\",\"data\":true}");
        // Answers only after 3 s, longer than the read timeout given to the upload and long enough
        // for cancelAll to act first.
        stub.createContext("/slow", ex -> {
            try { Thread.sleep(3000); } catch (InterruptedException ignored) { }
            // A length of -1 sends headers with no body.
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        stub.start();
        // The trailing slash lets the tests append a context name, as in stubUrl + "flag".
        stubUrl = "http://127.0.0.1:" + stub.getAddress().getPort() + "/";
    }

    /**
     * Registers a context that always answers with the given status and UTF-8 body. The length
     * header is the byte count, not the char count, so multi-byte text would still match.
     */
    private static void reply(String path, int status, String body) {
        stub.createContext(path, ex -> {
            byte[] b = body.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(status, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
    }

    @AfterClass
    public static void stop() {
        backend.stop();
        stub.stop(0);
        // Cleared so a later test class never resolves requests against this stopped backend.
        System.clearProperty("vision.api");
    }

    @Test
    public void envelopeIsParsedIntoTheCallbackType() {
        // The {} makes an anonymous subclass, so List<DataListBean> survives erasure in its
        // generic superclass and the callback type can be read by reflection.
        TestCallback<List<DataListBean>> list = new TestCallback<List<DataListBean>>() {};
        ViseHttp.BASE(new ApiGetRequest("news/getHotSearchList")).addParams(Collections.emptyMap()).request(list);
        assertFalse(list.await().data.isEmpty());
        assertTrue(list.data.get(0).getKeyWord().length() > 0);

        // With BaseBean as the type, the whole envelope arrives: getCode is the status and getData
        // the raw list, whose size must equal the typed call's.
        TestCallback<BaseBean> whole = new TestCallback<BaseBean>() {};
        ViseHttp.BASE(new ApiGetRequest("news/getHotSearchList")).request(whole);
        assertEquals(1000, whole.await().data.getCode());
        assertEquals(list.data.size(), ((List<?>) whole.data.getData()).size());

        // With Object as the type, data true comes through as a Boolean.
        TestCallback<Object> flag = new TestCallback<Object>() {};
        ViseHttp.BASE(new ApiGetRequest(stubUrl + "flag")).request(flag);
        assertEquals(Boolean.TRUE, flag.await().data);

        // A null data still yields status 1000 and message ok in code and msg.
        TestCallback<Object> noData = new TestCallback<Object>() {};
        ViseHttp.BASE(new ApiGetRequest(stubUrl + "nodata")).request(noData);
        assertEquals(Integer.valueOf(1000), noData.await().code);
        assertEquals("ok", noData.msg);

        // The backend refuses mobile 123 with status 1010, and its message must reach msg
        // unchanged.
        TestCallback<Object> refused = new TestCallback<Object>() {};
        ViseHttp.BASE(new ApiGetRequest("login/smsCode")).addParam("mobile", "123").request(refused);
        assertEquals(Integer.valueOf(1010), refused.await().code);
        assertEquals("手机号格式不正确", refused.msg);
    }

    @Test
    public void transportFailuresReachOnFailWithTheirCodes() throws Exception {
        TestCallback<Object> http = new TestCallback<Object>() {};
        // HTTP 500 maps to HTTP_ERROR, and the message must mention the status.
        ViseHttp.BASE(new ApiGetRequest(stubUrl + "boom")).request(http);
        assertEquals(Integer.valueOf(HttpConstants.Request.HTTP_ERROR), http.await().code);
        assertTrue(http.msg, http.msg.contains("500"));

        TestCallback<Object> parse = new TestCallback<Object>() {};
        ViseHttp.BASE(new ApiGetRequest(stubUrl + "bad")).request(parse);
        assertEquals(Integer.valueOf(HttpConstants.Request.PARSE_ERROR), parse.await().code);

        int closedPort;
        // Binds a free port and closes it at once, so nothing listens there and the connect is
        // refused, giving NETWORK_ERROR.
        try (ServerSocket s = new ServerSocket(0)) { closedPort = s.getLocalPort(); }
        TestCallback<Object> network = new TestCallback<Object>() {};
        ViseHttp.BASE(new ApiGetRequest("http://127.0.0.1:" + closedPort + "/x")).request(network);
        assertEquals(Integer.valueOf(HttpConstants.Request.NETWORK_ERROR), network.await().code);

        File file = File.createTempFile("upload", ".txt");
        Files.write(file.toPath(), "x".getBytes(StandardCharsets.UTF_8));
        TestCallback<Object> timeout = new TestCallback<Object>() {};
        // The upload needs a real file; its single byte is enough. The value passed to readTimeOut
        // ends the wait before the 3 s that /slow sleeps.
        ViseHttp.BASE(new ApiUploadRequest(stubUrl + "slow").addFile("file", file).readTimeOut(1)).request(timeout);
        assertEquals(Integer.valueOf(HttpConstants.Request.TIMEOUT_ERROR), timeout.await().code);
    }

    @Test
    public void cancelAllDropsRequestsInFlight() {
        TestCallback<Object> slow = new TestCallback<Object>() {};
        ViseHttp.BASE(new ApiGetRequest(stubUrl + "slow")).request(slow);
        // Cancelled right after sending, before the 3 s handler can answer.
        ViseHttp.cancelAll();
        // Idling 4000 ms outlasts the handler's sleep, so a late delivery would have set done and
        // code.
        TestCallback.idleUntil(() -> slow.done, 4000);
        assertFalse(slow.done);
        assertNull(slow.code);
    }
}
