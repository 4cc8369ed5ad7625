package com.tellaro.smartdoor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.tellaro.smartdoor.AppTestBase;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.guide.GuideActivity;
import com.tellaro.smartdoor.ui.home.HomeActivity;
import com.tellaro.smartdoor.ui.launch.LaunchActivity;
import com.tellaro.smartdoor.ui.login.LoginActivity;
import com.tellaro.smartdoor.ui.login.LoginFailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import me.goldze.mvvmhabit.utils.SPUtils;

public class AccountJobsTest extends AppTestBase {

    @Test
    public void launchOpensLoginWithoutTokenAfterFiveSeconds() {
        SPUtils.getInstance().put("xtoken", "");
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = startedBy(launch);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loginWithPhoneAndPasswordSavesTokenAndOpensGuide() {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user_name)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_password)).setText(PASSWORD);
        login.findViewById(R.id.login_bg).performClick();
        idle();
        assertEquals(null, server.lastRequest("clientApi/user/login"));
        // the terms must be agreed first: agreeing goes on to log in
        android.app.Dialog terms = ShadowDialog.getLatestDialog();
        ((android.app.AlertDialog) terms).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent next = startedBy(login);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(200, next.getIntExtra("code", 0));
        assertTrue(!SPUtils.getInstance().getString("xtoken").isEmpty());
    }
}
