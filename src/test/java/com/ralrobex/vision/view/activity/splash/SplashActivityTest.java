/*
 * Starts the app from its launcher intent under Robolectric, checks that the splash screen
 * requests the login screen, then launches that login intent and inspects its phone field and code
 * button.
 */
package com.ralrobex.vision.view.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cybevia.android.lib_common.base.BaseActivity;
import com.ralrobex.vision.AppStart;
import com.ralrobex.vision.databinding.ActivityLoginBinding;
import com.ralrobex.vision.view.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The launcher intent opens the splash, which opens the login screen with its phone field and code button. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherOpensSplashThenLogin() throws Exception {
        Activity splash = AppStart.launch(AppStart.launcherIntent());
        assertEquals(SplashActivity.class, splash.getClass());
        // Only the started Intent is read here; the login activity is created afterwards by
        // launching that Intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        Activity login = AppStart.launch(next);
        // The login views are reached through BaseActivity's private mBinding field by reflection,
        // so renaming that field breaks this test at getDeclaredField.
        Field f = BaseActivity.class.getDeclaredField("mBinding");
        f.setAccessible(true);
        ActivityLoginBinding b = (ActivityLoginBinding) f.get(login);
        assertTrue(b.loginMobileEt.isShown());
        assertEquals("请输入手机号", b.loginMobileEt.getHint().toString());
        assertTrue(b.loginSmsCodeRtv.isShown());
        assertEquals("获取验证码", b.loginSmsCodeRtv.getText().toString());
    }
}
