/*
 * Drives the register, forgot-password, re-register, settings and face screens through Robolectric
 * against the test server that AppTestBase provides. Each test acts on real views or view-model
 * fields, calls idle() to let the resulting work finish, and then checks the toast, whether the
 * screen finished, the intent it started and the requests the server recorded. loginCode asks the
 * server whether a phone and password can log in, so a test can confirm what changed on the server
 * and not only on screen. fillRegister, open, next and edits are helpers shared by these tests.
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
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.smarttop.library.bean.Buildings;
import com.smarttop.library.bean.House;
import com.smarttop.library.bean.Units;
import com.smarttop.library.bean.Villedge;
import com.tellaro.smartdoor.AppTestBase;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.databinding.ActivityRegisteBinding;
import com.tellaro.smartdoor.entity.request.LoginRequestEntity;
import com.tellaro.smartdoor.entity.request.UpLoadFaceRequestEntity;
import com.tellaro.smartdoor.ui.deleteUser.UserRemoveAccountActivity;
import com.tellaro.smartdoor.ui.face.FaceLivenessExpActivity;
import com.tellaro.smartdoor.ui.login.LoginActivity;
import com.tellaro.smartdoor.ui.registe.RegisteActivity;
import com.tellaro.smartdoor.ui.registe.RegisteViewModel;
import com.tellaro.smartdoor.ui.setting.SettingActivity;
import com.tellaro.smartdoor.ui.setting.forget.ForgetPasswordActivity;
import com.tellaro.smartdoor.ui.web.WebActivity;
import com.tellaro.smartdoor.ui.wuye.repair.ManagerMentRepaireActivity;
import com.tellaro.smartdoor.utils.Const;
import com.tellaro.smartdoor.utils.MD5Utils;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseRequest;

/** Jobs A4-A10 (register, forgot password, re-register, password, log out, remove account, face) and E43 settings. */
public class RegisterSettingsJobsTest extends AppTestBase {

    // ---------------------------------------------------------------- register screen

    @Test
    public void registerSendsTheFormAndTheNewUserCanLogIn() throws Exception {
        // open passes a null intent, so the screen starts in plain register mode, without the
        // forgot-password or re-register extras.
        RegisteActivity a = open(RegisteActivity.class, null);
        ActivityRegisteBinding b = field(a, "binding");
        fillRegister(a, b, "13911112222", true);
        // The region text joins the four names given to onAddressSelected: 阳光花园 + 1栋 + 1单元 + 102.
        assertEquals("阳光花园1栋1单元102", b.etChooseRegion.getText().toString());
        b.btSubmit.performClick();
        idle();
        assertEquals("注册成功", lastToast());
        // The login code 417 below shows the account now exists and is waiting for review, which
        // is different from the 500 that an unknown account gets.
        assertTrue(a.isFinishing());
        // the account exists on the server, its house waiting for review
        assertEquals(417, loginCode("13911112222", "abc123"));
    }

    @Test
    public void registerStopsWithoutTermsOrNameOrMatchingPasswords() throws Exception {
        RegisteActivity a = open(RegisteActivity.class, null);
        ActivityRegisteBinding b = field(a, "binding");
        RegisteViewModel vm = field(a, "viewModel");
        fillRegister(a, b, "13911114444", true);
        // Un-ticking the terms after fillRegister leaves every other field valid, so the terms
        // check is the only thing that can stop the submit.
        vm.isRuleAgree.set(false);
        b.btSubmit.performClick();
        idle();
        // Without the terms, the screen asks for agreement in an AlertDialog instead of showing a
        // toast, so the test reads the dialog's positive button label.
        android.app.AlertDialog terms = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认并继续", terms.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        vm.isRuleAgree.set(true);
        // Each of the three refusals fixes the previous problem first, so every submit fails on
        // exactly one rule.
        b.etName.setText("");
        b.btSubmit.performClick();
        idle();
        assertEquals("请输入真实名字", lastToast());
        b.etName.setText("王五");
        b.etConfirmPassword.setText("abc124");
        b.btSubmit.performClick();
        idle();
        assertEquals("两次密码输入不一致", lastToast());
        // None of the three refused submits reached the server, so no register request was
        // recorded.
        assertNull(server.lastRequest("clientApi/user/register"));
    }

    @Test
    public void registerWithWrongSmsCodeIsRefused() throws Exception {
        RegisteActivity a = open(RegisteActivity.class, null);
        ActivityRegisteBinding b = field(a, "binding");
        // false makes fillRegister add a "9" to the server's code, so every other field is valid
        // and only the code is wrong.
        fillRegister(a, b, "13911115555", false);
        b.btSubmit.performClick();
        idle();
        assertEquals("验证码错误", lastToast());
        assertFalse(a.isFinishing());
        // 500 shows that the refused submit created no account.
        assertEquals(500, loginCode("13911115555", "abc123"));
    }

    @Test
    public void aLocatedCityNamedOtherwiseStillOpensTheRegionChooser() throws Exception {
        RegisteActivity a = open(RegisteActivity.class, null);
        // A location is built by hand and passed straight to the view model, so no real location
        // lookup runs.
        AMapLocation here = new AMapLocation("");
        here.setAdCode("440305"); // a district with villages
        here.setCity("深圳"); // the region list says 深圳市
        ((RegisteViewModel) field(a, "viewModel")).getDictionaryByCode(here);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Each answer from the server leads to another request, so the loop runs one task at a
        // time, at most 20, until the main looper is idle.
        for (int i = 0; i < 20 && !main.isIdle(); i++) main.runOneTask(); // a request per answer
        // A non-null dialog field means the region chooser opened, even though 深圳 does not match
        // the list's 深圳市 exactly.
        assertNotNull(field(a, "dialog"));
    }

    @Test
    public void forgotPasswordResetsItForTheNextLogin() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RegisteActivity.class);
        i.putExtra("IS_FORGET_PASSWORD", true);
        RegisteActivity a = open(RegisteActivity.class, i);
        ActivityRegisteBinding b = field(a, "binding");
        // In forgot-password mode the name field is hidden, so the test leaves it empty.
        assertEquals(View.GONE, b.etName.getVisibility());
        b.phone.setText(PHONE);
        b.btCheckCode.performClick();
        idle();
        // After the send-code click, the test reads back the code the server issued for this phone
        // and types it in.
        b.etCheckCode.setText(server.msgCode(PHONE));
        b.etPassword.setText("new123");
        b.etConfirmPassword.setText("new123");
        ((RegisteViewModel) field(a, "viewModel")).isRuleAgree.set(true);
        b.btSubmit.performClick();
        idle();
        assertEquals("重置密码成功", lastToast());
        assertTrue(a.isFinishing());
        // Both logins together show that the reset replaced the old password instead of adding a
        // second one.
        assertEquals(200, loginCode(PHONE, "new123"));
        assertEquals(500, loginCode(PHONE, PASSWORD));
    }

    @Test
    public void reRegisterResubmitsTheStoredHouseForReview() throws Exception {
        logIn(PHONE);
        repository().savePassword(PASSWORD); // kept for the login form
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RegisteActivity.class);
        i.putExtra("tag", "failReRegister");
        RegisteActivity a = open(RegisteActivity.class, i);
        ActivityRegisteBinding b = field(a, "binding");
        // The name comes from the stored login bean that logIn saved, not from anything typed.
        assertEquals("张三", b.etName.getText().toString()); // filled from the stored login bean
        b.phone.setText(PHONE);
        b.btCheckCode.performClick();
        idle();
        b.etCheckCode.setText(server.msgCode(PHONE));
        ((RegisteViewModel) field(a, "viewModel")).isRuleAgree.set(true);
        b.btSubmit.performClick();
        idle();
        assertEquals("重新注册成功", lastToast());
        assertTrue(a.isFinishing());
        // The test never calls onAddressSelected here, so h101 can only come from the stored
        // account, not from a house picked in the form.
        assertEquals("h101", server.lastRequest("clientApi/user/updateUser").get("houseId").getAsString());
        assertEquals(PASSWORD, repository().getPassword());
        // 417 shows the account went back to review after the resubmit.
        assertEquals(417, loginCode(PHONE, PASSWORD)); // back under review
    }

    // ---------------------------------------------------------------- account from Settings

    @Test
    public void changePasswordFromSettings() throws Exception {
        logIn(PHONE);
        SettingActivity s = open(SettingActivity.class, null);
        clickText(s, "修改密码");
        Intent next = startedBy(s);
        assertEquals(ForgetPasswordActivity.class.getName(), next.getComponent().getClassName());
        ForgetPasswordActivity f = open(ForgetPasswordActivity.class, next);
        // edits collects the EditTexts in layout order, so the indexes below mean the old
        // password, the new one and its confirmation.
        List<EditText> fields = edits(f.getWindow().getDecorView(), new ArrayList<>());
        fields.get(0).setText(PASSWORD);
        fields.get(1).setText("abc456");
        fields.get(2).setText("abc456");
        clickText(f, "确认修改");
        assertEquals("修改密码成功", lastToast());
        assertTrue(f.isFinishing());
        assertEquals(200, loginCode(PHONE, "abc456"));
    }

    @Test
    public void changePasswordWithWrongOldPasswordIsRefused() throws Exception {
        logIn(PHONE);
        // The screen is opened directly and not through Settings, so only the old-password check
        // is under test.
        ForgetPasswordActivity f = open(ForgetPasswordActivity.class, null);
        List<EditText> fields = edits(f.getWindow().getDecorView(), new ArrayList<>());
        fields.get(0).setText("999999");
        fields.get(1).setText("abc456");
        fields.get(2).setText("abc456");
        clickText(f, "确认修改");
        assertEquals("原密码错误", lastToast());
        assertFalse(f.isFinishing());
        // The old password still logs in, which shows the server kept it after the refused change.
        assertEquals(200, loginCode(PHONE, PASSWORD));
    }

    @Test
    public void logOutClearsTokenAndShowsLogin() throws Exception {
        logIn(PHONE);
        SettingActivity s = open(SettingActivity.class, null);
        clickText(s, "退出登录");
        assertNotNull(server.lastRequest("clientApi/user/logOut"));
        assertEquals("", repository().getToken());
        // next falls back to the application's started activities, because the login screen may be
        // started from the application context and not from the settings screen.
        Intent login = next(s);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK is one bit of the flags, so the mask is non-zero only when that
        // bit is set.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0); // settings do not stay behind it
    }

    @Test
    public void removeAccountAfterConfirming() throws Exception {
        logIn(PHONE);
        SettingActivity s = open(SettingActivity.class, null);
        clickText(s, "注销账号");
        // Account removal must be confirmed first; only the positive button moves on to
        // UserRemoveAccountActivity.
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        Intent next = startedBy(s);
        assertEquals(UserRemoveAccountActivity.class.getName(), next.getComponent().getClassName());
        UserRemoveAccountActivity r = open(UserRemoveAccountActivity.class, next);
        clickText(r, "确认注销");
        assertEquals("注销成功", lastToast());
        assertEquals("", repository().getToken());
        assertEquals(LoginActivity.class.getName(), next(r).getComponent().getClassName());
        assertEquals(500, loginCode(PHONE, PASSWORD)); // the account is gone
    }

    // ---------------------------------------------------------------- face

    @Test
    public void faceEnrolmentThenFaceLoginOn() throws Exception {
        logIn(PHONE);
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ManagerMentRepaireActivity.class);
        i.putExtra("tag", "renzheng");
        ManagerMentRepaireActivity a = open(ManagerMentRepaireActivity.class, i);
        // Before enrolment, the face item shows 未完善; after the upload, the test expects 已完善.
        assertNotNull(find(a, TextView.class, "未完善"));
        clickText(a, "人脸录入");
        Intent liveness = startedBy(a);
        assertEquals(FaceLivenessExpActivity.class.getName(), liveness.getComponent().getClassName());
        // Hands back the liveness result as if FaceLivenessExpActivity had finished with RESULT_OK
        // and a Base64 picture in the "pics" extra.
        shadowOf(a).receiveResult(liveness, Activity.RESULT_OK, new Intent().putExtra("pics", facePicture()));
        // The loop ends as soon as the server has recorded the upload, or after 50 tries of 100 ms
        // each, about 5 s, running the main looper after each sleep.
        for (int k = 0; k < 50 && server.lastRequest("clientApi/user/uploadBase64Face") == null; k++) {
            Thread.sleep(100);
            idle();
        }
        // One more idle() after the request arrives lets the screen act on the answer before the
        // toast is read.
        idle();
        assertEquals("上传成功", lastToast());
        assertNotNull(find(a, TextView.class, "已完善"));
        ((CompoundButton) a.findViewById(R.id.sb_use_delay)).setChecked(true);
        idle();
        assertEquals("开启人脸登录成功", lastToast());
        // A successful switch also updates the stored login bean, so "1" is read from the
        // repository and not from the view.
        assertEquals("1", repository().getLoginBean().getFaceLogin());
    }

    @Test
    public void faceLoginRefusedBeforeEnrolment() throws Exception {
        logIn(PHONE);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ManagerMentRepaireActivity.class);
        i.putExtra("tag", "renzheng");
        ManagerMentRepaireActivity a = open(ManagerMentRepaireActivity.class, i);
        ((CompoundButton) a.findViewById(R.id.sb_use_delay)).setChecked(true);
        idle();
        assertEquals("请先录入人脸信息", lastToast());
        assertFalse("1".equals(repository().getLoginBean().getFaceLogin()));
    }

    // ---------------------------------------------------------------- settings

    @Test
    public void pushSwitchIsSavedAndShownAgainOnReopen() throws Exception {
        logIn(PHONE);
        SettingActivity s = open(SettingActivity.class, null);
        CompoundButton sw = s.findViewById(R.id.sb_push);
        assertTrue(sw.isChecked()); // the server's isPush "1"
        sw.performClick();
        idle();
        // Turning push off must be confirmed in a dialog; the toast and the isPush "0" request
        // come only after the positive button.
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("关闭成功", lastToast());
        assertEquals("0", server.lastRequest("clientApi/user/updateUserPush").get("isPush").getAsString());
        // A new SettingActivity reads the stored state again, so its unchecked switch shows the
        // change was saved and not just drawn.
        SettingActivity again = open(SettingActivity.class, null);
        assertFalse(((CompoundButton) again.findViewById(R.id.sb_push)).isChecked());
        again.findViewById(R.id.sb_push).performClick();
        idle();
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("开启成功", lastToast());
        // The third screen checks that turning push back on was also saved.
        assertTrue(((CompoundButton) open(SettingActivity.class, null).findViewById(R.id.sb_push)).isChecked());
    }

    @Test
    public void settingsShowTheAppVersionAndCheckForUpdates() throws Exception {
        logIn(PHONE);
        SettingActivity s = open(SettingActivity.class, null);
        assertNotNull(find(s, TextView.class, "1.0.0"));
        // Matching the Bugly app id shows that the application's start ran before this test.
        assertEquals(Const.BUGLY_APP_ID, CrashReport.getAppID()); // the app's start set Bugly up
        clickText(s, "检查更新"); // Bugly's own check; its server can't be reached here
        assertFalse(s.isFinishing());
    }

    @Test
    public void cancelledPushDialogOrEmptyFeedbackSendNothing() throws Exception {
        logIn(PHONE);
        SettingActivity s = open(SettingActivity.class, null);
        CompoundButton sw = s.findViewById(R.id.sb_push);
        sw.performClick();
        idle();
        pressDialogButton(DialogInterface.BUTTON_NEGATIVE);
        // The negative button restores the switch to the stored checked state, and no push request
        // is sent.
        assertTrue(sw.isChecked()); // set back to the stored state
        clickText(s, "意见反馈");
        // Confirming the feedback dialog with nothing typed gives a toast instead of a request.
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("请输入反馈内容", lastToast());
        assertNull(server.lastRequest("clientApi/user/updateUserPush"));
        assertNull(server.lastRequest("clientApi/page/addFeedback"));
    }

    @Test
    public void feedbackIsSent() throws Exception {
        logIn(PHONE);
        SettingActivity s = open(SettingActivity.class, null);
        clickText(s, "意见反馈");
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.searchTextView)).setText("门禁反应慢");
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("反馈成功", lastToast());
        // The text typed into the dialog's searchTextView field is sent unchanged as the content
        // of the feedback request.
        assertEquals("门禁反应慢", server.lastRequest("clientApi/page/addFeedback").get("content").getAsString());
    }

    @Test
    public void withdrawIdAndFaceVerification() throws Exception {
        logIn(PHONE);
        UpLoadFaceRequestEntity face = new UpLoadFaceRequestEntity();
        // The face upload is sent straight through the repository before the screen opens, so the
        // account already has a face when the face recall is pressed.
        face.setFaceImageUrl("aGVsbG8=");
        BaseRequest<UpLoadFaceRequestEntity> request = new BaseRequest<>();
        request.setData(face);
        repository().uploadBase64Face(request).blockingFirst();
        SettingActivity s = open(SettingActivity.class, null);
        clickText(s, "撤回身份认证");
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("撤回成功", lastToast());
        assertNotNull(server.lastRequest("clientApi/user/recallIdentity"));
        clickText(s, "撤回人脸认证");
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("撤回成功", lastToast());
        assertNotNull(server.lastRequest("clientApi/user/recallFace"));
    }

    @Test
    public void webPagesCacheAndServiceCall() throws Exception {
        logIn(PHONE);
        grant(Manifest.permission.CALL_PHONE);
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // A 200 KB file puts something in the cache, so clearing it has an effect the test can
            // check: the file is gone and the size shows 0M.
            out.write(new byte[200 * 1024]);
        }
        SettingActivity s = open(SettingActivity.class, null);
        // Each row pairs a menu label with the page name expected in the URL, for example 关于我们
        // gives a URL ending in /h5/aboutus.html.
        String[][] pages = {{"关于我们", "aboutus"}, {"使用条款", "use"}, {"隐私政策", "conceal"}};
        for (String[] page : pages) {
            clickText(s, page[0]);
            Intent web = startedBy(s);
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertTrue(web.getStringExtra("url").endsWith("/h5/" + page[1] + ".html"));
        }
        clickText(s, "清除缓存");
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(junk.exists());
        assertNotNull(find(s, TextView.class, "0M"));
        clickText(s, "联系客服");
        Intent dial = next(s);
        // ACTION_DIAL only opens the dialer with the number filled in, so CALL_PHONE is granted
        // but no call is placed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10000000000", dial.getDataString());
    }

    // ---------------------------------------------------------------- helpers

    private void fillRegister(RegisteActivity a, ActivityRegisteBinding b, String phone, boolean rightCode) throws Exception {
        b.phone.setText(phone);
        b.btCheckCode.performClick();
        idle();
        // rightCode false adds a "9" to the issued code, so a code of 123456 would be entered as
        // 1234569 and the server rejects it.
        b.etCheckCode.setText(server.msgCode(phone) + (rightCode ? "" : "9"));
        b.etName.setText("王五");
        b.etPassword.setText("abc123");
        b.etConfirmPassword.setText("abc123");
        Villedge v = new Villedge();
        v.code = "v1";
        v.name = "阳光花园";
        Buildings bu = new Buildings();
        bu.code = "b1";
        bu.name = "1栋";
        Units u = new Units();
        u.code = "u1";
        u.name = "1单元";
        House h = new House();
        h.code = "h102";
        h.name = "102";
        // Calls the chooser's callback directly with made-up codes v1, b1, u1 and h102, so no
        // region request or dialog is involved.
        a.onAddressSelected(v, bu, u, h);
        RegisteViewModel vm = field(a, "viewModel");
        // The user type index and its label are set together, since the screen keeps them in two
        // separate fields.
        vm.type.set(0);
        vm.userTypeStr.set("户主");
        vm.isRuleAgree.set(true);
        // Lets the binding update the views after the view-model changes, before the caller
        // submits.
        idle();
    }

    /**
     * Hashes the plain password with MD5Utils.digest, logs in through the repository and returns
     * only the response code, for example 200 for a valid login and 500 for a wrong password or
     * missing account.
     */
    private int loginCode(String phone, String password) {
        LoginRequestEntity entity = new LoginRequestEntity();
        entity.setMobile(phone);
        entity.setPassword(MD5Utils.digest(password));
        BaseRequest<LoginRequestEntity> request = new BaseRequest<>();
        request.setData(entity);
        return repository().login(request).blockingFirst().getCode();
    }

    private static String facePicture() {
        // A blank 20×20 bitmap is enough for a picture; PNG quality 100 is lossless, and
        // Base64.DEFAULT adds line breaks to the text.
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.DEFAULT);
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        Intent i = intent != null ? intent : new Intent(RuntimeEnvironment.getApplication(), cls);
        // setup() takes the activity through create, start, resume and visible, and idle() then
        // runs what those steps posted.
        T a = Robolectric.buildActivity(cls, i).setup().get();
        idle();
        return a;
    }

    /** The intent started by the activity or, failing that, from the application. */
    private static Intent next(Activity a) {
        Intent i = startedBy(a);
        return i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Walks the view tree depth-first, parent before children and children in index order, adding
     * every EditText to out and returning that same list.
     */
    private static List<EditText> edits(View v, List<EditText> out) {
        if (v instanceof EditText) {
            out.add((EditText) v);
        }
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                edits(((ViewGroup) v).getChildAt(k), out);
            }
        }
        return out;
    }
}
