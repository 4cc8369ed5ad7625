/*
 * Runs Robolectric tests of the identity-card, selfie-face and avatar flows after logging in and
 * granting the camera and storage permissions. Camera screens that a tested activity starts for a
 * result are built and shot through shoot, and the system crop step is answered by crop, which
 * writes a JPEG where the intent asks. Results go back with receiveResult, and await waits for the
 * asynchronous uploads and reads to finish. Outcomes are checked in toasts, the started screens,
 * the request bodies the server recorded, and the login bean as read by saved.
 */
package com.tellaro.smartdoor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.tellaro.smartdoor.AppTestBase;
import com.tellaro.smartdoor.data.source.http.RetrofitClient;
import com.tellaro.smartdoor.entity.enums.IsReadEnum;
import com.tellaro.smartdoor.entity.request.AddMyUserRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdRequestEntity;
import com.tellaro.smartdoor.entity.response.GetMyUserResponseEntity;
import com.tellaro.smartdoor.ui.face.FaceLivenessExpActivity;
import com.tellaro.smartdoor.ui.opensuccess.OpenDoorSuccessActivity;
import com.tellaro.smartdoor.ui.relation.MyRelationDetailActivity;
import com.tellaro.smartdoor.ui.relation.idright.IdRightCheckActivity;
import com.tellaro.smartdoor.ui.relation.idright.IdRightCheckModel;
import com.tellaro.smartdoor.ui.rent_detail.RentDetailActivity;
import com.tellaro.smartdoor.ui.rent_detail.RentDetailModel;
import com.tellaro.smartdoor.utils.UploadHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import me.goldze.mvvmhabit.http.BaseRequest;

public class IdentityJobsTest extends AppTestBase {
    /** The app's toast when the ID reading answers no name: the stand-in reads no text from a photo. */
    private static final String NOTHING_READ = "未识别到身份证号码和姓名,请手动输入";

    @Before
    public void logInWithPhotoPermissions() {
        // Runs before each test, so every test starts logged in and the photo sheet can open the
        // camera or the gallery without a permission prompt.
        logIn(PHONE);
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void idPhotosAreReadAndSubmittedAsVerified() throws Exception {
        IdRightCheckActivity screen = openIdScreen(null);
        IdRightCheckModel vm = viewModel(screen);
        // The logged-in user is already verified, so the screen offers 重新提交; the first submit
        // sends nothing and turns it into a blank form that offers 上传.
        assertEquals("重新提交", vm.buttonText.get());
        vm.submitOnClickCommand.execute();
        assertEquals("上传", vm.buttonText.get());
        assertTrue(TextUtils.isEmpty(vm.name.get()) && TextUtils.isEmpty(vm.idCard.get()));

        // takeIdPhoto checks the request code: 1 for the front photo, 2 for the back.
        takeIdPhoto(screen, vm.onIdFrontBindingCommand::execute, 1);
        // nothing is filled in from the photo: the user types both
        await(() -> NOTHING_READ.equals(lastToast()));
        assertTrue(TextUtils.isEmpty(vm.name.get()));
        vm.name.set("张三");
        vm.idCard.set("110101199001011237");
        takeIdPhoto(screen, vm.onIdBackBindingCommand::execute, 2);
        // Waits until the back photo's upload has put its URL under key 1 of idCardUrl, which the
        // submit needs.
        await(() -> vm.idCardUrl.containsKey(1));

        vm.submitOnClickCommand.execute();
        await(screen::isFinishing);
        Intent next = startedBy(screen);
        assertEquals(OpenDoorSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("success", next.getStringExtra("tag"));
        // The realName body carries the typed number, and afterwards the saved login bean marks
        // the user as REAL_PASS.
        assertEquals(vm.idCard.get(), server.lastRequest("clientApi/user/realName").get("identity").getAsString());
        assertEquals(IsReadEnum.REAL_PASS.getCode(), saved("isReal"));
    }

    @Test
    public void selfPhotoIsRegisteredAsFaceThenLivenessFinishesTheScreen() throws Exception {
        // a tag from another screen arrives as its own String object, never the same as a literal
        Intent open = new Intent(RuntimeEnvironment.getApplication(), IdRightCheckActivity.class)
                .putExtra("tag", new String("self"));
        // Built without the open helper of the other test class; idle lets the screen's loading
        // finish before the view model is read.
        IdRightCheckActivity screen = Robolectric.buildActivity(IdRightCheckActivity.class, open).setup().get();
        idle();
        IdRightCheckModel vm = viewModel(screen);
        // The "self" tag turns the screen into selfie mode, with the button labelled 保存.
        assertEquals("保存", vm.buttonText.get());
        vm.onselfBindingCommand.execute();
        idle();
        clickInDialog("拍照");
        // The selfie is taken with the rmondjone camera screen and then passes through the crop
        // step before the upload.
        shoot(screen, com.rmondjone.camera.CameraActivity.class);
        crop(screen);
        await(() -> vm.idSelfUrl.get() != null);

        vm.submitOnClickCommand.execute();
        // Waits for the face flag in the saved login bean; by then uploadFace has been sent, and
        // its faceImageUrl must equal the faceUrl saved locally.
        await(() -> "1".equals(repository().getLoginBean().getIsRegisterFace()));
        String face = server.lastRequest("clientApi/user/uploadFace").get("faceImageUrl").getAsString();
        assertEquals(face, saved("faceUrl"));
        // After the face is registered, the screen starts the liveness check for a result with tag
        // idcheck; answering OK shows the success toast and closes the screen.
        Intent liveness = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(FaceLivenessExpActivity.class.getName(), liveness.getComponent().getClassName());
        assertEquals("idcheck", liveness.getStringExtra("tag"));
        shadowOf(screen).receiveResult(liveness, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals("人脸检测成功", lastToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void albumPictureBecomesTheAvatar() throws Exception {
        // the upload's network must run off the main thread, where a device refuses it
        AtomicBoolean onMain = new AtomicBoolean();
        // Swaps UploadHelper's static client by reflection for one whose interceptor records
        // whether a request ran on the main looper; compareAndSet from false keeps a true once it
        // has been seen.
        Field client = UploadHelper.class.getDeclaredField("client");
        client.setAccessible(true);
        client.set(null, RetrofitClient.httpClient().newBuilder().addInterceptor(chain -> {
            onMain.compareAndSet(false, Looper.myLooper() == Looper.getMainLooper());
            return chain.proceed(chain.request());
        }).build());
        MyRelationDetailActivity screen = Robolectric.buildActivity(MyRelationDetailActivity.class).setup().get();
        idle();
        ((com.tellaro.smartdoor.databinding.ActivityMyRelationDetailBinding) field(screen, "binding")).icon.performClick();
        idle();
        clickInDialog("相册");
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // Answers the gallery pick with a media content URI; the screen then starts the crop,
        // which crop answers.
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        idle();
        crop(screen);
        await(() -> "上传头像成功".equals(lastToast()));
        String head = repository().getLoginBean().getHeadImage();
        // The saved head image is an uploaded file URL (it contains /files/), and the same URL was
        // sent to uploadHeadImage.
        assertTrue(head, head.contains("/files/"));
        assertEquals(head, server.lastRequest("clientApi/user/uploadHeadImage").get("imageUrl").getAsString());
        // No upload request ran on the main looper.
        assertFalse(onMain.get());
        client.set(null, null);
    }

    @Test
    public void aSecondFrontPhotoIsReadAgain() throws Exception {
        IdRightCheckActivity screen = openIdScreen(null);
        IdRightCheckModel vm = viewModel(screen);
        vm.submitOnClickCommand.execute(); // 重新提交 → a fresh, unverified form
        takeIdPhoto(screen, vm.onIdFrontBindingCommand::execute, 1);
        await(() -> NOTHING_READ.equals(lastToast()));
        // Keeps the image URL sent for the first read; a second front photo must send a different
        // URL, which shows that it was uploaded and read again.
        String first = server.lastRequest("clientApi/user/selectIdCode").get("imageUrl").getAsString();

        takeIdPhoto(screen, vm.onIdFrontBindingCommand::execute, 1);
        await(() -> !first.equals(server.lastRequest("clientApi/user/selectIdCode").get("imageUrl").getAsString()));
        assertTrue(server.lastRequest("clientApi/user/selectIdCode").get("imageUrl").getAsString().contains("/files/"));
    }

    @Test
    public void aMembersIdScreenShowsTheMember() throws Exception {
        // Adds another account as a member through the repository and opens its detail screen in
        // edit mode with the entity as the member list returns it.
        GetMyUserResponseEntity member = addPhoneMember("13800000002");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RentDetailActivity.class)
                .putExtra("tag", "editRelativeUser").putExtra("data", member);
        RentDetailActivity detail = Robolectric.buildActivity(RentDetailActivity.class, open).setup().get();
        idle();
        startedBy(detail); // drop anything started while loading
        ((RentDetailModel) viewModel(detail)).IdentifyOnClickCommand.execute();
        Intent idScreen = startedBy(detail);
        assertEquals(IdRightCheckActivity.class.getName(), idScreen.getComponent().getClassName());

        // The ID screen loads realDetail for the member's own id, not for the logged-in user.
        IdRightCheckActivity screen = openIdScreen(idScreen);
        assertEquals(member.getId(), server.lastRequest("clientApi/user/realDetail").get("id").getAsString());
        IdRightCheckModel vm = viewModel(screen);
        assertEquals(member.getId(), vm.realDetailEntity.getId());
        // the member (李四) is not verified, unlike the logged-in user
        assertEquals("上传", vm.buttonText.get());
    }

    @Test
    public void otherPapersWaitForReview() throws Exception {
        IdRightCheckActivity screen = openIdScreen(null);
        IdRightCheckModel vm = viewModel(screen);
        vm.submitOnClickCommand.execute();
        // After the form is reset, this switches to other papers, where only the back photo
        // (request code 2) and the typed name and number are needed.
        vm.changeForignerOnClickCommand.execute();
        takeIdPhoto(screen, vm.onIdBackBindingCommand::execute, 2);
        await(() -> vm.idCardUrl.containsKey(1));
        vm.otherTypeName.set("张三");
        vm.otherTypeIdCard.set("H12345678");

        vm.submitOnClickCommand.execute();
        await(screen::isFinishing);
        Intent next = startedBy(screen);
        assertEquals(OpenDoorSuccessActivity.class.getName(), next.getComponent().getClassName());
        // Other papers are not approved at once: the success screen opens in popInfo mode titled
        // 账号审核中, and the saved state becomes REALING.
        assertEquals("popInfo", next.getStringExtra("tag"));
        assertEquals("账号审核中", next.getStringExtra("idCheckPreviewTitle"));
        assertEquals(IsReadEnum.REALING.getCode(), saved("isReal"));
    }

    @Test
    public void submitsStopUntilTheNeededPhotosAreGiven() throws Exception {
        IdRightCheckActivity screen = openIdScreen(null);
        IdRightCheckModel vm = viewModel(screen);
        vm.submitOnClickCommand.execute();
        takeIdPhoto(screen, vm.onIdFrontBindingCommand::execute, 1);
        await(() -> NOTHING_READ.equals(lastToast()));
        vm.name.set("张三");
        vm.idCard.set("110101199001011237");
        // With only the front photo given, the submit stops at the back-photo check and sends no
        // realName.
        vm.submitOnClickCommand.execute();
        idle();
        assertEquals("请上传身份证反面", lastToast());
        assertNull(server.lastRequest("clientApi/user/realName"));

        // Turning on self mode adds the selfie to the needs, so the next submit stops there and
        // sends no uploadFace.
        vm.self.set(true);
        vm.submitOnClickCommand.execute();
        idle();
        assertEquals("请上传自拍照", lastToast());
        assertNull(server.lastRequest("clientApi/user/uploadFace"));
    }

    @Test
    public void aRefusedIdNumberIsShownAndNothingChanges() throws Exception {
        IdRightCheckActivity screen = openIdScreen(null);
        IdRightCheckModel vm = viewModel(screen);
        vm.submitOnClickCommand.execute();
        takeIdPhoto(screen, vm.onIdFrontBindingCommand::execute, 1);
        await(() -> NOTHING_READ.equals(lastToast()));
        takeIdPhoto(screen, vm.onIdBackBindingCommand::execute, 2);
        await(() -> vm.idCardUrl.containsKey(1));
        vm.name.set("张三");
        vm.idCard.set("110101199001011230"); // wrong check digit

        vm.submitOnClickCommand.execute();
        // The refusal shows as a toast, the screen stays open, and the saved state keeps the
        // REAL_PASS it had before.
        await(() -> "身份证号码格式不正确".equals(lastToast()));
        assertTrue(!screen.isFinishing());
        assertEquals(IsReadEnum.REAL_PASS.getCode(), saved("isReal"));
    }

    // ---------------------------------------------------------------- helpers

    /** Opens the ID screen (no tag: it loads the ID details) and waits for the details to arrive. */
    private static IdRightCheckActivity openIdScreen(Intent intent) throws Exception {
        IdRightCheckActivity screen = Robolectric.buildActivity(IdRightCheckActivity.class, intent).setup().get();
        IdRightCheckModel vm = viewModel(screen);
        await(() -> vm.realDetailEntity != null);
        return screen;
    }

    /** A field of the saved login bean, read as the app stores it. */
    private String saved(String key) {
        // Turns the login bean into a Gson JSON tree and reads the key as a string, so fields of
        // any simple type compare as text; a key that is absent gives a null element, and
        // getAsString on it throws.
        return new com.google.gson.Gson().toJsonTree(repository().getLoginBean()).getAsJsonObject().get(key).getAsString();
    }

    /** Opens the photo sheet, takes a picture with the ID-card camera and hands it back. */
    private static void takeIdPhoto(Activity host, Runnable click, int requestCode) {
        // Runs the button's command, picks 拍照 in the photo sheet, and expects the wildma ID-card
        // camera to be started with the given request code.
        click.run();
        idle();
        clickInDialog("拍照");
        assertEquals(requestCode, shoot(host, com.wildma.idcardcamera.camera.CameraActivity.class));
    }

    /** Presses the shutter of the camera screen the host started; answers its request code. */
    private static int shoot(Activity host, Class<? extends Activity> camera) {
        // Takes the host's next start-for-result, checks that it targets the expected camera
        // class, and builds that camera with the same intent so it sees the same extras.
        org.robolectric.shadows.ShadowActivity.IntentForResult started =
                shadowOf(host).getNextStartedActivityForResult();
        assertEquals(camera.getName(), started.intent.getComponent().getClassName());
        Activity cam = Robolectric.buildActivity(camera, started.intent).setup().get();
        clickText(cam.findViewById(android.R.id.content), "拍照");
        // Passes the camera's own result code and intent back to the host as the answer to its
        // request, then runs the work it queued.
        shadowOf(host).receiveResult(started.intent, shadowOf(cam).getResultCode(), shadowOf(cam).getResultIntent());
        idle();
        return started.requestCode;
    }

    /** Stands in for the system crop screen: writes a picture where asked and answers OK. */
    private static void crop(Activity host) throws Exception {
        // The crop intent must use the system crop action and name its output file through
        // EXTRA_OUTPUT.
        Intent crop = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        File out = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // Creates the folders of the output path, since the file is written straight to it.
        out.getParentFile().mkdirs();
        // Writes a 200 by 200 red JPEG there and answers OK with an empty intent; the host then
        // reads the picture from the path it asked for.
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        shadowOf(host).receiveResult(crop, Activity.RESULT_OK, new Intent());
        idle();
    }

    /** Adds the account with this mobile to the user's house and answers it as the member list shows it. */
    private GetMyUserResponseEntity addPhoneMember(String mobile) {
        // Adds the mobile as a type "1" member through the repository, blocking on the first
        // answer and expecting code 200.
        AddMyUserRequestEntity add = new AddMyUserRequestEntity();
        add.setMobile(mobile);
        add.setType("1");
        BaseRequest<AddMyUserRequestEntity> addRequest = new BaseRequest<>();
        addRequest.setData(add);
        assertEquals(200, repository().addMyUser(addRequest).blockingFirst().getCode());
        // Lists the userType 1 members of the logged-in user and returns the entry whose mobile
        // matches; if none matches, the test fails.
        LoginIdRequestEntity list = new LoginIdRequestEntity();
        list.setId(repository().getLoginBean().getId());
        list.setUserType("1");
        BaseRequest<LoginIdRequestEntity> listRequest = new BaseRequest<>();
        listRequest.setData(list);
        for (GetMyUserResponseEntity m : repository().getMyUser(listRequest).blockingFirst().getRes()) {
            if (mobile.equals(m.getMobile())) return m;
        }
        throw new AssertionError("member not listed");
    }
}
