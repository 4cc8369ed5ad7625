/*
 * Runs end-to-end Robolectric tests of the house, family-member and lease screens. Each test
 * starts activities through open, drives their view-model commands, and runs queued main-thread
 * work with idle or await. It then checks toasts, started intents, bound fields and the request
 * bodies that the StandInServer recorded (read with server.lastRequest). A test that needs other
 * data calls reseed, which restarts the server from an edited copy of the seed file, and logs in
 * after it so the session belongs to the new server. closeScreens destroys every activity that
 * open started once the test ends.
 */
package com.tellaro.smartdoor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smarttop.library.bean.Buildings;
import com.smarttop.library.bean.House;
import com.smarttop.library.bean.Units;
import com.smarttop.library.bean.Villedge;
import com.tellaro.smartdoor.AppTestBase;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.entity.request.RealNameRequestEntity;
import com.tellaro.smartdoor.ui.hourse.AddHourseActivity;
import com.tellaro.smartdoor.ui.hourse.AddHourseModel;
import com.tellaro.smartdoor.ui.hourse.MyHourseActivity;
import com.tellaro.smartdoor.ui.hourse.MyHourseModel;
import com.tellaro.smartdoor.ui.hourse.MyHouseViewModel;
import com.tellaro.smartdoor.ui.relation.MyRealtionModel;
import com.tellaro.smartdoor.ui.relation.MyRelationActivity;
import com.tellaro.smartdoor.ui.relation.MyRelationDetailActivity;
import com.tellaro.smartdoor.ui.relation.MyRelationListViewModel;
import com.tellaro.smartdoor.ui.relation.idright.IdRightCheckActivity;
import com.tellaro.smartdoor.ui.relation.idright.IdRightCheckModel;
import com.tellaro.smartdoor.ui.rent_detail.RentDetailActivity;
import com.tellaro.smartdoor.ui.rent_detail.RentDetailModel;
import com.tellaro.smartdoor.ui.rent_detail.RentImageViewModel;
import com.tellaro.smartdoor.ui.setname.SetNameActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;

import me.goldze.mvvmhabit.bus.Messenger;
import standin.server.StandInServer;

/**
 * server, PHONE, logIn, viewModel, idle, await, lastToast, startedBy, find, clickInDialog, field
 * and useServer are not declared or imported here, so they are inherited from AppTestBase.
 */
public class HouseFamilyJobsTest extends AppTestBase {

    // ---------------------------------------------------------------- my houses

    @Test
    public void myHousesListsTheHousesAndSwitchesToAnother() throws Exception {
        // Adds a second approved membership (review '1') for house h201, so the list holds the
        // seeded current house at index 0 and the new one at index 1.
        reseed(seed -> memberships(seed).add(json("{id:'cuv9',houseId:'h201',type:'0',review:'1',userType:'1'}")));
        logIn(PHONE);
        MyHourseActivity a = open(MyHourseActivity.class, null);
        idle();
        MyHourseModel vm = viewModel(a);
        assertEquals(2, vm.observableList.size());
        assertTrue(vm.observableList.get(0).res.get().isCheck());
        MyHouseViewModel other = vm.observableList.get(1);
        assertEquals("阳光花园1栋2单元201", other.res.get().getHouseName());
        // Runs the row's click command as a tap would; idle lets the switch request and the list
        // refresh finish before the toast and the check marks are read.
        other.itemClick.execute();
        idle();
        assertEquals("切换房屋成功", lastToast());
        assertTrue(vm.observableList.get(1).res.get().isCheck());
        assertFalse(vm.observableList.get(0).res.get().isCheck());
        // the server now holds the new current house
        MyHourseModel again = viewModel(open(MyHourseActivity.class, null));
        idle();
        assertTrue(again.observableList.get(1).res.get().isCheck());
    }

    @Test
    public void choosingAVillageListsOnlyApprovedHousesAndAPendingHouseCannotBeChosen() throws Exception {
        // The added membership cuv8 has review '0', unlike the seeded cuv1, which is what the
        // chooser mode filters on in this test.
        reseed(seed -> memberships(seed).add(json("{id:'cuv8',houseId:'h301',type:'0',review:'0',userType:'1'}")));
        logIn(PHONE);
        // The "chooseVilledge" tag puts the screen in village-choosing mode, where only cuv1 is
        // listed.
        Intent choose = new Intent().putExtra("tag", "chooseVilledge");
        MyHourseModel chooser = viewModel(open(MyHourseActivity.class, choose));
        idle();
        assertEquals(1, chooser.observableList.size());
        assertEquals("cuv1", chooser.observableList.get(0).res.get().getId());
        // the full list shows the pending house, but switching to it is refused
        MyHourseModel all = viewModel(open(MyHourseActivity.class, null));
        idle();
        assertEquals(2, all.observableList.size());
        // Tapping the unapproved house gives the refusal toast and leaves the first house current.
        all.observableList.get(1).itemClick.execute();
        idle();
        assertEquals("该房屋尚未审核通过", lastToast());
        assertTrue(all.observableList.get(0).res.get().isCheck());
    }

    // ---------------------------------------------------------------- add a house

    @Test
    public void addingAHouseAsTenantUploadsTheLeaseAndListsTheHouse() throws Exception {
        logIn(PHONE);
        AddHourseActivity a = open(AddHourseActivity.class, null);
        AddHourseModel vm = viewModel(a);
        // Feeds the four address levels straight into the activity's callback instead of going
        // through a picker; the region text is their names joined, 阳光花园 + 1栋 + 2单元 + 201.
        a.onAddressSelected(place(new Villedge(), "v1", "阳光花园"), place(new Buildings(), "b1", "1栋"),
                place(new Units(), "u2", "2单元"), place(new House(), "h201", "201"));
        assertEquals("阳光花园1栋2单元201", ((TextView) a.findViewById(R.id.et_choose_region)).getText().toString());
        vm.chooseUserTypeOnClickCommand.execute();
        idle();
        // Value 2 in the user-type number picker is the one the screen labels 租客, and choosing it
        // makes the tenant section visible.
        pickInDialog(NumberPicker.class, p -> p.setValue(2));
        assertEquals("租客", ((TextView) a.findViewById(R.id.et_choose_user_type)).getText().toString());
        assertEquals(View.VISIBLE, vm.showTenant.get());
        // Puts a real PNG path into compressFilePath, as if a lease photo had already been picked
        // and compressed, so the submit has something to upload.
        vm.compressFilePath.add(png().getPath());
        vm.submitOnClickCommand.execute();
        await(() -> "添加成功".equals(lastToast()));
        // The addHouse body must carry the chosen house code and a non-empty rentImg, showing that
        // the lease was uploaded before the house was added.
        JsonObject sent = server.lastRequest("clientApi/user/addHouse");
        assertEquals("h201", sent.get("houseId").getAsString());
        assertTrue(sent.get("rentImg").getAsString().length() > 0);
        // The new house appears after the seeded one, at index 1.
        MyHourseModel houses = viewModel(open(MyHourseActivity.class, null));
        idle();
        assertEquals("阳光花园1栋2单元201", houses.observableList.get(1).res.get().getHouseName());
    }

    @Test
    public void addingAHouseNeedsARegionAndATenantsLease() throws Exception {
        logIn(PHONE);
        AddHourseActivity a = open(AddHourseActivity.class, null);
        AddHourseModel vm = viewModel(a);
        // Sets the tenant type directly (2, as chosen through the picker in the test above) so
        // that the lease check applies.
        vm.type.set(2);
        // With no region chosen, the region check fires first; only after a region is set does the
        // missing lease get reported.
        vm.submitOnClickCommand.execute();
        assertEquals("请选择小区", lastToast());
        a.onAddressSelected(place(new Villedge(), "v1", "阳光花园"), place(new Buildings(), "b1", "1栋"),
                place(new Units(), "u2", "2单元"), place(new House(), "h201", "201"));
        vm.submitOnClickCommand.execute();
        idle();
        assertEquals("请上传租赁合同", lastToast());
        // Neither refused submit reached the server.
        assertNull(server.lastRequest("clientApi/user/addHouse"));
    }

    @Test
    public void aLocatedCityNamedOtherwiseStillOpensTheRegionChooser() throws Exception {
        logIn(PHONE);
        AddHourseActivity a = open(AddHourseActivity.class, null);
        // A location built by hand with an empty provider; only the adcode and the city name
        // matter to getDictionaryByCode.
        AMapLocation here = new AMapLocation("");
        here.setAdCode("440305"); // a district with villages
        here.setCity("深圳"); // the region list says 深圳市
        ((AddHourseModel) viewModel(a)).getDictionaryByCode(here);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Runs at most 20 main-looper tasks, stopping early once the looper is idle, so a chain of
        // requests can finish without the loop running forever.
        for (int i = 0; i < 20 && !main.isIdle(); i++) main.runOneTask(); // a request per answer
        // A non-null dialog field shows that the region chooser was built even though the city
        // names differ.
        assertNotNull(field(a, "dialog"));
    }

    // ---------------------------------------------------------------- family members

    @Test
    public void familyTabsListMembersAndSetReminderAndEndDate() throws Exception {
        logIn(PHONE);
        MyRelationActivity a = open(MyRelationActivity.class, null);
        idle();
        MyRealtionModel vm = viewModel(a);
        // The first tab asks getMyUser for userType 1; selecting page 1 asks again with userType
        // 2.
        assertEquals("1", server.lastRequest("clientApi/user/getMyUser").get("userType").getAsString());
        assertEquals("张三", vm.items.get(0).observableList.get(0).getMyUserResponseEntity.getName());
        vm.onPageSelectedCommand.execute(1);
        idle();
        assertEquals("2", server.lastRequest("clientApi/user/getMyUser").get("userType").getAsString());
        MyRelationListViewModel row = vm.items.get(1).observableList.get(0);
        assertEquals("张小明", row.getMyUserResponseEntity.getName());
        // Sets the switch state and then runs its command, which is how the reminder is turned on
        // here; the toast confirms the server's answer.
        row.isRemindBoolean.set(true);
        row.onOpenRemindCheck.execute();
        idle();
        assertEquals("设置提醒成功", lastToast());
        row.onEndTimeClickCommand.execute();
        idle();
        // Sets a day in the date dialog and confirms it; endTime then shows that day as
        // year-month-day followed by 到期.
        pickInDialog(DatePicker.class, p -> p.updateDate(2030, Calendar.JANUARY, 31));
        assertEquals("2030-01-31到期", row.endTime.get());
        // both are kept by the server: a reload shows them
        vm.onPageSelectedCommand.execute(1);
        idle();
        MyRelationListViewModel reloaded = vm.items.get(1).observableList.get(0);
        assertTrue(reloaded.isRemindBoolean.get());
        assertEquals("2030-01-31到期", reloaded.endTime.get());
    }

    // ---------------------------------------------------------------- add a family member

    @Test
    public void addingAFamilyMemberByNameAndFace() throws Exception {
        logIn(PHONE);
        SetNameActivity s = open(SetNameActivity.class, null);
        ((EditText) s.findViewById(R.id.et_name)).setText("王五");
        find(s, TextView.class, "下一步").performClick();
        Intent next = startedBy(s);
        assertEquals("addRelativeUser", next.getStringExtra("tag"));
        assertEquals("王五", next.<RealNameRequestEntity>getParcelableExtra("data").getName());
        // The started intent is reused to open RentDetailActivity, so that screen receives the
        // same extras.
        RentDetailActivity r = open(RentDetailActivity.class, next);
        RentDetailModel rvm = viewModel(r);
        rvm.chooseUserTypeOnClickCommand.execute();
        idle();
        clickInDialog("家人");
        // Sends a face URL on the message_face_url_send token; rvm is registered for it and stores
        // the URL that the submit needs.
        Messenger.getDefault().send("http://faces/wangwu.jpg", "message_face_url_send");
        rvm.reUpdateOnClickCommand.execute();
        idle();
        assertEquals("添加成功", lastToast());
        // After the member is added, the detail screen finishes itself.
        assertTrue(r.isFinishing());
        MyRealtionModel family = viewModel(open(MyRelationActivity.class, null));
        family.onPageSelectedCommand.execute(1);
        idle();
        // The new member is listed after the seeded 张小明, at index 1 of the family tab.
        assertEquals("王五", family.items.get(1).observableList.get(1).getMyUserResponseEntity.getName());
    }

    @Test
    public void addingAMemberNeedsANameAFaceAndATenantsLease() throws Exception {
        logIn(PHONE);
        SetNameActivity s = open(SetNameActivity.class, null);
        // Pressing 下一步 with an empty name only shows a toast and starts nothing.
        find(s, TextView.class, "下一步").performClick();
        idle();
        assertEquals("请输入姓名", lastToast());
        assertNull(startedBy(s));
        // Builds by hand the intent that SetNameActivity would send, so the detail screen can be
        // tested on its own.
        RealNameRequestEntity named = new RealNameRequestEntity();
        named.setName("王五");
        Intent add = new Intent().putExtra("tag", "addRelativeUser").putExtra("data", named);
        RentDetailModel rvm = viewModel(open(RentDetailActivity.class, add));
        rvm.chooseUserTypeOnClickCommand.execute();
        idle();
        // As a tenant, the face check comes before the lease check; each submit stops at the first
        // missing item, and neither sends addMyUser.
        clickInDialog("租客");
        rvm.reUpdateOnClickCommand.execute();
        assertEquals("请上传人脸图", lastToast());
        Messenger.getDefault().send("http://faces/wangwu.jpg", "message_face_url_send");
        rvm.reUpdateOnClickCommand.execute();
        assertEquals("请上传租赁合同", lastToast());
        assertNull(server.lastRequest("clientApi/user/addMyUser"));
    }

    @Test
    public void theAddButtonAsksForAnIdWhenTheVillageNeedsRealNames() throws Exception {
        // With the default seed, the add button goes straight to naming the member.
        logIn(PHONE);
        MyRelationActivity plain = open(MyRelationActivity.class, null);
        ((MyRealtionModel) viewModel(plain)).rightIconOnClick.execute();
        assertEquals(SetNameActivity.class.getName(), startedBy(plain).getComponent().getClassName());
        // Marks the first village as needing real names; the session is opened again because
        // reseed replaced the server.
        reseed(seed -> seed.getAsJsonArray("villages").get(0).getAsJsonObject().addProperty("needReal", true));
        logIn(PHONE);
        MyRelationActivity real = open(MyRelationActivity.class, null);
        ((MyRealtionModel) viewModel(real)).rightIconOnClick.execute();
        Intent next = startedBy(real);
        assertEquals(IdRightCheckActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("upload", next.getStringExtra("tag"));
    }

    // ---------------------------------------------------------------- edit a family member

    @Test
    public void editingAFamilyMemberResubmitsTheirFace() throws Exception {
        // a name-only member, as addMyUser takes them where the village needs no real names
        reseed(seed -> {
            // Clears the ID fields of the first seeded member, 张小明 (id cuv3), and marks them as
            // not verified.
            JsonObject member = seed.getAsJsonArray("members").get(0).getAsJsonObject();
            member.addProperty("idType", "");
            member.addProperty("identity", "");
            member.addProperty("isReal", "0");
        });
        logIn(PHONE);
        MyRelationActivity a = open(MyRelationActivity.class, null);
        MyRealtionModel vm = viewModel(a);
        vm.onPageSelectedCommand.execute(1);
        idle();
        // Tapping the top of a family row starts RentDetailActivity in edit mode with that
        // member's data.
        vm.items.get(1).observableList.get(0).onTopClickCommand.execute();
        Intent edit = startedBy(a);
        assertEquals("editRelativeUser", edit.getStringExtra("tag"));
        RentDetailActivity r = open(RentDetailActivity.class, edit);
        RentDetailModel rvm = viewModel(r);
        // The edit screen fills in the name and the type label from the member data it was given.
        assertEquals("张小明", rvm.name.get());
        assertEquals("家人", rvm.typeName.get());
        // For this name-only member, the identify button starts the ID screen with tag
        // reUploadUserHome and the member id; the test does not open it and sends the face URL
        // directly instead.
        rvm.IdentifyOnClickCommand.execute();
        Intent id = startedBy(r);
        assertEquals("reUploadUserHome", id.getStringExtra("tag"));
        assertEquals("cuv3", id.getStringExtra("id"));
        Messenger.getDefault().send("http://faces/xiaoming2.jpg", "message_face_url_send");
        // The resubmit sends updateHomeUser for cuv3.
        rvm.reUpdateOnClickCommand.execute();
        idle();
        assertEquals("重新提交成功", lastToast());
        assertEquals("cuv3", server.lastRequest("clientApi/user/updateHomeUser").get("id").getAsString());
        // the family list reloads with the member's new face
        assertEquals("http://faces/xiaoming2.jpg", vm.items.get(1).observableList.get(0).getMyUserResponseEntity.getFaceUrl());
    }

    @Test
    public void ownRowOpensPersonalInfoAndAnotherPhoneMembersIdScreenShowsThatMember() throws Exception {
        // Adds a second account, user3, whose membership cuv7 is on house h101 with userType 1, so
        // it appears in the first tab after the logged-in user's own row.
        reseed(seed -> seed.getAsJsonArray("users").add(json("{userId:'user3',mobile:'13800000003',password:'123456',"
                + "name:'王芳',idType:'1',identity:'110101199001011237',isReal:'1',messages:[],"
                + "memberships:[{id:'cuv7',houseId:'h101',type:'1',review:'1',userType:'1'}]}")));
        logIn(PHONE);
        MyRelationActivity a = open(MyRelationActivity.class, null);
        idle();
        MyRealtionModel vm = viewModel(a);
        // Row 0 (the user's own) opens the personal info screen, not the member detail screen.
        vm.items.get(0).observableList.get(0).onTopClickCommand.execute();
        assertEquals(MyRelationDetailActivity.class.getName(), startedBy(a).getComponent().getClassName());
        vm.items.get(0).observableList.get(1).onTopClickCommand.execute();
        // Row 1 opens RentDetailActivity; its identify button starts the ID screen with no tag,
        // which then loads realDetail for cuv7 and shows 王芳.
        RentDetailActivity r = open(RentDetailActivity.class, startedBy(a));
        ((RentDetailModel) viewModel(r)).IdentifyOnClickCommand.execute();
        Intent id = startedBy(r);
        assertNull(id.getStringExtra("tag"));
        IdRightCheckModel check = viewModel(open(IdRightCheckActivity.class, id));
        idle();
        assertEquals("cuv7", server.lastRequest("clientApi/user/realDetail").get("id").getAsString());
        assertEquals("王芳", check.name.get());
    }

    // ---------------------------------------------------------------- lease contract (self)

    @Test
    public void tenantUploadsTheirLeaseContract() throws Exception {
        // Type '2' on the first membership makes the logged-in user a tenant, so the lease screen
        // opened without extras offers 上传.
        reseed(seed -> memberships(seed).get(0).getAsJsonObject().addProperty("type", "2"));
        logIn(PHONE);
        RentDetailModel vm = viewModel(open(RentDetailActivity.class, null));
        idle();
        assertEquals("上传", vm.btnText.get());
        vm.reUpdateOnClickCommand.execute();
        assertEquals("请上传租赁合同", lastToast());
        // a photo picked from the gallery takes the place of the add tile
        String photo = png().getPath();
        // Replaces the list with one picked photo and then appends the add tile again through
        // addDefaultAddImage, mirroring what a gallery pick leaves behind.
        vm.observableList.clear();
        vm.observableList.add(new RentImageViewModel(vm, photo, photo));
        vm.addDefaultAddImage();
        vm.reUpdateOnClickCommand.execute();
        await(() -> "提交成功".equals(lastToast()));
        // Reopened after the upload, the screen switches its button to 重新上传 and lists a single
        // item.
        RentDetailModel again = viewModel(open(RentDetailActivity.class, null));
        idle();
        assertEquals("重新上传", again.btnText.get());
        assertEquals(1, again.observableList.size());
    }

    // ---------------------------------------------------------------- helpers

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Starts a screen; it is destroyed after the test, so its view model leaves the message bus. */
    private <A extends Activity> A open(Class<A> type, Intent intent) {
        // setup runs the activity through create, start and resume; the controller is kept so
        // closeScreens can destroy it later.
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * JUnit makes a new test instance for each test, so opened only ever holds the screens of the
     * current test and needs no clearing.
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
    }

    /** Restarts the stand-in server from the seed as edited, with the app pointed at it. */
    private void reseed(Consumer<JsonObject> edit) throws Exception {
        // Reads the seed file from a path relative to the working directory; the edits only touch
        // this in-memory copy, not the file.
        JsonObject seed = JsonParser.parseString(new String(
                Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(seed);
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        // Stops the running server before a new one is started.
        server.stop();
        // The edited seed's path is handed over through the standin.seed system property, which is
        // set only around this start call and cleared right after.
        System.setProperty("standin.seed", file.toString());
        StandInServer reseeded = StandInServer.start(0);
        System.clearProperty("standin.seed");
        useServer(reseeded);
    }

    private static JsonArray memberships(JsonObject seed) {
        // The memberships array of the first user in the seed, which the tests above edit before
        // logging in with PHONE.
        return seed.getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("memberships");
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /**
     * Sets public fields named code and name by reflection (getField only sees public fields) and
     * returns the same object, so each address level can be built inline.
     */
    private static <T> T place(T level, String code, String name) throws Exception {
        level.getClass().getField("code").set(level, code);
        level.getClass().getField("name").set(level, name);
        return level;
    }

    private static File png() throws Exception {
        // Writes a 20 by 20 PNG to a new temp file so that uploads have a real image file to read.
        File f = File.createTempFile("lease", ".png");
        Bitmap bmp = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Sets the picker of the latest dialog and confirms it. */
    private static <T extends View> void pickInDialog(Class<T> type, Consumer<T> set) {
        // Searches the latest dialog's view tree for a view of the given type, hands it to set,
        // and then confirms the dialog with 确定.
        set.accept(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type, null));
        clickInDialog("确定");
    }
}
