/*
 * Tests the account screens one at a time under Robolectric, against AppTestBase's per-test
 * server. They cover launch routing with and without a stored token, password login with its terms
 * dialog and its failure paths, face login through the liveness screen, the terms web page and the
 * guide's skip. Each test builds an activity, acts on its views and idles the main looper. It then
 * checks the next started intent, the last toast, the requests the server recorded and the stored
 * token. The helpers at the end build a filled-in login screen, enrol a face in settings and hand
 * a liveness capture back as an activity result.
 */
package com.tellaro.smartdoor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.tellaro.smartdoor.AppTestBase;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.face.FaceLivenessExpActivity;
import com.tellaro.smartdoor.ui.guide.GuideActivity;
import com.tellaro.smartdoor.ui.home.HomeActivity;
import com.tellaro.smartdoor.ui.launch.LaunchActivity;
import com.tellaro.smartdoor.ui.login.LoginActivity;
import com.tellaro.smartdoor.ui.login.LoginFailActivity;
import com.tellaro.smartdoor.ui.web.WebActivity;
import com.tellaro.smartdoor.ui.wuye.repair.ManagerMentRepaireActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import me.goldze.mvvmhabit.utils.SPUtils;

public class AccountJobsTest extends AppTestBase {

    @Test
    public void launchOpensLoginWithoutTokenAfterFiveSeconds() {
        // An empty stored token counts as logged out, so launch is expected to route to login once
        // its wait ends.
        SPUtils.getInstance().put("xtoken", "");
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Six seconds of looper time passes the five-second wait; tasks posted with a delay would
        // not run on a plain idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = startedBy(launch);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void launchWithStoredTokenCountsDownThenOpensHome() {
        // logIn stores a real token from the server, which sends launch down the countdown path to
        // home.
        logIn(PHONE);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Right after setup the label shows the full five seconds.
        assertEquals("5秒", ((TextView) launch.findViewById(R.id.tv_tiker)).getText().toString());
        // At 4 s nothing has been started yet; two more seconds, 6 s in all, pass the end of the
        // countdown, and home is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(startedBy(launch));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(HomeActivity.class.getName(), startedBy(launch).getComponent().getClassName());
    }

    @Test
    public void loginWithPhoneAndPasswordSavesTokenAndOpensGuide() {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user_name)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_password)).setText(PASSWORD);
        login.findViewById(R.id.login_bg).performClick();
        idle();
        // The click alone sends nothing to the server, because login waits for the terms dialog.
        assertEquals(null, server.lastRequest("clientApi/user/login"));
        // the terms must be agreed first: agreeing goes on to log in
        android.app.Dialog terms = ShadowDialog.getLatestDialog();
        ((android.app.AlertDialog) terms).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent next = startedBy(login);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        // The server's result code reaches the next screen as the code extra; 0 is only the
        // default returned when the extra is missing.
        assertEquals(200, next.getIntExtra("code", 0));
        // Saved under the same key that the launch tests clear to log out.
        assertTrue(!SPUtils.getInstance().getString("xtoken").isEmpty());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStaysOnLogin() {
        LoginActivity login = loginScreen(PHONE, "654321");
        login.findViewById(R.id.login_bg).performClick();
        idle();
        // The request does reach the server, so the refusal and its toast text come from the
        // server's answer and not from a local check.
        assertNotNull(server.lastRequest("clientApi/user/login"));
        assertEquals("手机号或密码错误", lastToast());
        assertNull(startedBy(login));
        assertTrue(repository().getToken().isEmpty());
    }

    @Test
    public void emptyPhoneOrPasswordStopsLoginBeforeTheServer() {
        // Each field is left empty once, first the phone and then the password; each attempt gives
        // its own toast and neither reaches the server.
        LoginActivity login = loginScreen("", PASSWORD);
        login.findViewById(R.id.login_bg).performClick();
        idle();
        assertEquals("请输入账号！", lastToast());
        ((EditText) login.findViewById(R.id.et_user_name)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_password)).setText("");
        login.findViewById(R.id.login_bg).performClick();
        idle();
        assertEquals("请输入密码！", lastToast());
        assertNull(server.lastRequest("clientApi/user/login"));
        assertNull(startedBy(login));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pictures: enrolment re-encodes the capture, login sends it as taken
    public void faceLoginWithEnrolledFaceOpensHome() throws Exception {
        // Logs in first so that enrolment and the face-login switch run with a token, then clears
        // the token so the app is logged out.
        logIn(PHONE);
        enrolFaceWithFaceLoginOn();
        SPUtils.getInstance().put("xtoken", ""); // logged out
        // Both fields are empty, so this login can succeed only through the face.
        LoginActivity login = loginScreen("", "");
        faceLogin(login);
        assertNotNull(server.lastRequest("clientApi/user/loginByFace"));
        Intent next = startedBy(login);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(200, next.getIntExtra("code", 0));
    }

    @Test
    public void faceLoginWithoutFaceLoginEnabledIsRefusedWithToast() {
        // With no face enrolled, the server is still asked, but its refusal shows as a toast and
        // the login screen stays.
        LoginActivity login = loginScreen("", "");
        faceLogin(login);
        assertNotNull(server.lastRequest("clientApi/user/loginByFace"));
        assertEquals("人脸识别失败，请使用密码登录", lastToast());
        assertNull(startedBy(login));
    }

    @Test
    public void refusedLoginOpensLoginFailWhichCountsDownAndCloses() {
        // Unlike PHONE, this number's login is refused in a way that opens the fail screen, and no
        // token is kept.
        LoginActivity login = loginScreen("13800000002", PASSWORD);
        login.findViewById(R.id.login_bg).performClick();
        idle();
        Intent next = startedBy(login);
        assertEquals(LoginFailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(repository().getToken().isEmpty());
        LoginFailActivity fail = Robolectric.buildActivity(LoginFailActivity.class, next).setup().get();
        // After 3 s the label is still counting down and the screen is open; after 7 s more, 10 s
        // in all, it has finished itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(((TextView) fail.findViewById(R.id.tv_tiker)).getText().toString().endsWith("秒后自动跳回密码登录"));
        assertFalse(fail.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertTrue(fail.isFinishing());
    }

    @Test
    public void termsLinkOpensWebPageThatLoadsItsUrl() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((ViewGroup) login.findViewById(R.id.cb_rule).getParent()).getChildAt(1).performClick();
        idle();
        Intent next = startedBy(login);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("url");
        assertTrue(url.endsWith("/h5/use.html"));
        WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.ll)).getChildAt(0);
        // The WebView is the first child of ll and must have loaded exactly the URL from the
        // extra.
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        // With only one page loaded, back finishes the activity.
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void guideSkipOpensHomeWithLoginCodeAndDesc() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class);
        // A code and desc other than plain success, to check that skip passes both through
        // unchanged and closes the guide.
        in.putExtra("code", 417);
        in.putExtra("desc", "您的入住申请正在审核中，请耐心等待");
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, in).setup().get();
        guide.findViewById(R.id.tv_skip).performClick();
        idle();
        Intent next = startedBy(guide);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(417, next.getIntExtra("code", 0));
        assertEquals("您的入住申请正在审核中，请耐心等待", next.getStringExtra("desc"));
        assertTrue(guide.isFinishing());
    }

    /** The login screen with phone and password typed in and the terms already agreed. */
    private LoginActivity loginScreen(String phone, String password) {
        // setup runs create, start and resume, so the views can be filled and clicked right away.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user_name)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_rule)).setChecked(true);
        return login;
    }

    /** Settings' face screen: 人脸录入 → liveness → upload, then face login switched on. */
    private void enrolFaceWithFaceLoginOn() throws Exception {
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The tag extra selects the face section of this settings activity.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ManagerMentRepaireActivity.class).putExtra("tag", "renzheng");
        ManagerMentRepaireActivity a = Robolectric.buildActivity(ManagerMentRepaireActivity.class, open).setup().get();
        idle();
        clickText(a, "人脸录入");
        Intent liveness = startedBy(a);
        // The liveness screen is run for real, and its result intent is fed back as if it had
        // returned with RESULT_OK.
        shadowOf(a).receiveResult(liveness, Activity.RESULT_OK, livenessResult(liveness));
        // The upload finishes after the result is handled, so await polls up to 5 s for the
        // success toast.
        await(() -> "上传成功".equals(lastToast()));
        ((CompoundButton) a.findViewById(R.id.sb_use_delay)).setChecked(true);
        idle();
        assertEquals("开启人脸登录成功", lastToast());
    }

    /** Face button → liveness screen (tag "login") → its picture handed back. */
    private void faceLogin(LoginActivity login) {
        grant(Manifest.permission.CAMERA);
        login.findViewById(R.id.face_iv).performClick();
        idle();
        // The start is read together with its request so that its tag can be checked and the
        // result can later be delivered to that same request.
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(FaceLivenessExpActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("login", started.intent.getStringExtra("tag"));
        startedBy(login); // the same start, drained so only later ones remain
        // receiveResult matches the intent to its recorded request code and delivers RESULT_OK
        // with the capture to the login screen.
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, livenessResult(started.intent));
        idle();
    }

    /** Runs the liveness screen that the intent starts; answers its result (the captured face). */
    private static Intent livenessResult(Intent intent) {
        // Built with the caller's intent so it sees the same tag; after idle, getResultIntent
        // returns what it set as its result, or null if it set none.
        FaceLivenessExpActivity face = Robolectric.buildActivity(FaceLivenessExpActivity.class, intent).setup().get();
        idle();
        return shadowOf(face).getResultIntent();
    }
}
