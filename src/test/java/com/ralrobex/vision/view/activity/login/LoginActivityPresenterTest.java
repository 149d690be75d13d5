/*
 * Exercises the login presenter through a recording View, then the library's HTTP client directly.
 * The first test requests an SMS code, tries a wrong code and then the right one, and stores the
 * session in SpUtilsHelper as the login screen would. It then proves that requests are
 * authenticated by fetching the user and uploading an avatar. The second test checks the version
 * endpoint's seeded answer and downloads the package it names with DownloadUtil. View is
 * package-visible so ImprovePersonalInfoTest can reuse it for its own login.
 */
package com.ralrobex.vision.view.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import com.cybevia.android.lib_common.bean.DataBean;
import com.cybevia.android.lib_common.helper.SpUtilsHelper;
import com.cybevia.android.lib_common.http.TestCallback;
import com.cybevia.android.lib_common.http.ViseHttp;
import com.cybevia.android.lib_common.http.common.HeaderHelper;
import com.cybevia.android.lib_common.http.request.ApiGetRequest;
import com.cybevia.android.lib_common.http.request.ApiUploadRequest;
import com.cybevia.android.lib_common.utils.DownloadUtil;
import com.ralrobex.vision.Phone;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/** The login screen's presenter and model against the stand-in backend, and the version check. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityPresenterTest {
    /**
     * Fixed mobile used by login() and the SMS request, so the issued code matches the login
     * attempt.
     */
    private static final String MOBILE = "13912345678";
    private static BackendServer backend;

    @BeforeClass
    public static void start() {
        backend = Phone.startBackend();
    }

    @AfterClass
    public static void stop() {
        Phone.stopBackend();
    }

    /**
     * Keeps the last success payload of each call and the last coded failure; every field stays
     * null until its callback runs, and that is what the waits poll.
     */
    static class View implements LoginActivityContract.View {
        DataBean sms, login;
        Integer code;
        String msg;

        @Override public void onGetSmsCodeSuccess(DataBean data) { sms = data; }
        @Override public void onGetLoginSuccess(DataBean data) { login = data; }
        @Override public void onFail(int code, String msg) { this.code = code; this.msg = msg; }
        /**
         * Transport failures are not recorded, so they leave every field null and the waits run to
         * their timeout.
         */
        @Override public void onFail(Throwable e) { }
        @Override public void showProgress() { }
        @Override public void dismissProgress() { }
    }

    /**
     * Builds the login parameters for MOBILE with the given code; device type and app version are
     * fixed.
     */
    private static Map<String, String> login(String code) {
        Map<String, String> p = new HashMap<>();
        p.put("mobile", MOBILE);
        p.put("smsCode", code);
        p.put("deviceType", "0");
        p.put("appVersion", "1.1.6");
        return p;
    }

    @Test
    public void smsCodeThenLoginStoresTheSessionAndSendsTheToken() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        View view = new View();
        LoginActivityPresenter presenter = new LoginActivityPresenter();
        presenter.onAttachView(view);

        Map<String, String> sms = new HashMap<>();
        sms.put("mobile", MOBILE);
        presenter.onGetSmsCode(sms);
        // Waits for either outcome so a refusal ends the wait early; the server's message then
        // becomes the assertion text.
        TestCallback.idleUntil(() -> view.sms != null || view.code != null, 15000);
        assertNotNull(view.msg, view.sms);
        String code = backend.lastSmsCode(MOBILE);
        assertNotNull(code);

        // Picks a code certain to differ from the issued one: 111111 if the server issued 000000,
        // otherwise 000000.
        presenter.onGetLogin(login(code.equals("000000") ? "111111" : "000000"));
        TestCallback.idleUntil(() -> view.code != null, 15000);
        // A refused code arrives through onFail(int, String) with code 1010, leaving view.login
        // null.
        assertEquals(Integer.valueOf(1010), view.code);
        assertEquals("验证码错误", view.msg);

        // The issued code still works after a wrong attempt with it.
        presenter.onGetLogin(login(code));
        TestCallback.idleUntil(() -> view.login != null, 15000);
        DataBean data = view.login;
        assertFalse(data.getToken().isEmpty());
        assertTrue(data.getUserId() > 0);

        // What LoginActivity.onGetLoginSuccess does with the answer.
        SpUtilsHelper sp = SpUtilsHelper.getInstance();
        sp.setToken(data.getToken());
        sp.setUserId(data.getUserId());
        sp.setGender(data.getGender());
        sp.setInfoPerfect(data.isInfoPerfect());
        sp.setInviteUserId(data.getInviteUserId());
        sp.setNickName(data.getNickname());
        ViseHttp.CONFIG().globalHeaders(HeaderHelper.getHeaders(context));

        // Reads the raw preferences file to check the keys SpUtilsHelper writes under.
        SharedPreferences prefs = context.getSharedPreferences(SpUtilsHelper.SP_NAME, Context.MODE_PRIVATE);
        assertEquals(data.getToken(), prefs.getString("token", null));
        assertEquals(data.getUserId(), prefs.getInt("userId", -1));
        // The default is the opposite of the expected value, so this passes only if the key was
        // actually written.
        assertEquals(data.isInfoPerfect(), prefs.getBoolean("infoPerfect", !data.isInfoPerfect()));

        // The token now goes out with every request: the server knows who asks.
        TestCallback<DataBean> me = new TestCallback<DataBean>() {};
        ViseHttp.BASE(new ApiGetRequest("userInfo/getUserInfo")).addParams(new HashMap<>()).request(me);
        assertNotNull(me.msg, me.await().data);
        assertEquals(data.getUserId(), me.data.getUserId());

        // A tiny temp file with a .png suffix is enough to go through the multipart upload.
        File png = File.createTempFile("head", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        Map<String, String> params = new HashMap<>();
        params.put("key", "avatar");
        params.put("headImg", png.getPath());
        TestCallback<DataBean> avatar = new TestCallback<DataBean>() {};
        // The file goes out under the part name held in "key" (avatar), and the other params are
        // sent along as well.
        ViseHttp.BASE(new ApiUploadRequest("userInfo/updateAvatar").addFile(params.get("key"), png)).addParams(params).request(avatar);
        assertNotNull(avatar.msg, avatar.await().data);
        // The returned avatar URL must point under the backend's files/ path, showing the upload
        // was stored and is served from there.
        assertTrue(avatar.data.getAvatar(), avatar.data.getAvatar().startsWith(backend.baseUrl() + "files/"));
    }

    @Test
    public void versionCheckDeliversTheSeedVersionAndTheApkDownloads() throws Exception {
        Map<String, String> p = new HashMap<>();
        p.put("source", "2");
        p.put("setting", "true");
        TestCallback<DataBean> version = new TestCallback<DataBean>() {};
        ViseHttp.BASE(new ApiGetRequest("appVersion/checkAppVersion")).addParams(p).request(version);
        DataBean v = version.await().data;
        assertNotNull(version.msg, v);
        // These values come from the backend's seed data for the version check.
        assertEquals("1.2.0", v.getCurrentVersion());
        assertTrue(v.isUpdateStatus());
        assertFalse(v.isForceStatus());
        assertTrue(v.getContent().startsWith("1. 人民眼光号支持发布视频"));
        assertEquals(backend.baseUrl() + "files/vision-1.2.0.apk", v.getPkgUrl());

        File dir = Files.createTempDirectory("rmyg").toFile();
        File[] got = new File[1];
        // -1 marks that no progress callback has arrived; the last reported value must end at 100.
        int[] progress = {-1};
        // The latch is released on success or failure, so await returns either way; a failed
        // download leaves got[0] null and the next assertion fails.
        CountDownLatch done = new CountDownLatch(1);
        DownloadUtil.get().download(v.getPkgUrl(), dir.getPath(), "rmyg.apk", new DownloadUtil.OnDownloadListener() {
            @Override public void onDownloadSuccess(File file) { got[0] = file; done.countDown(); }
            @Override public void onDownloading(int p) { progress[0] = p; }
            @Override public void onDownloadFailed(Exception e) { done.countDown(); }
        });
        // Bounded at 15 seconds so a stalled download fails the test instead of hanging it.
        assertTrue(done.await(15, TimeUnit.SECONDS));
        assertEquals(new File(dir, "rmyg.apk"), got[0]);
        assertTrue(got[0].length() > 0);
        assertEquals(100, progress[0]);
    }
}
