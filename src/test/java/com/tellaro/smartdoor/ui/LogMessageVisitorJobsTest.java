/*
 * Robolectric tests that drive the door log, message, visitor list, add-visitor and visitor record
 * screens against the `server` object inherited from `AppTestBase`. They assert on view-model
 * state and on the last request that server recorded for each endpoint. Each test logs in first.
 * It then seeds data either through blocking repository calls (`openDoor`, `addVisitorOnServer`)
 * or by reflecting into the server's `state` object, builds an activity, and calls `idle()` so
 * queued work has run before anything is checked. Screens that host a fragment have their view
 * model read from the first fragment's `viewModel` field. An intent started by one screen is
 * passed to `Robolectric.buildActivity` to follow the navigation to the next screen.
 */
package com.tellaro.smartdoor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.tellaro.smartdoor.AppTestBase;
import com.tellaro.smartdoor.entity.request.AddVisitorPageRequestEntity;
import com.tellaro.smartdoor.entity.request.OpenDoorRequestEntity;
import com.tellaro.smartdoor.ui.detail.DetailActivity;
import com.tellaro.smartdoor.ui.message.MessageActivity;
import com.tellaro.smartdoor.ui.message.MessageModel;
import com.tellaro.smartdoor.ui.myvisit.AddVisitModel;
import com.tellaro.smartdoor.ui.myvisit.AddVisitorListActivity;
import com.tellaro.smartdoor.ui.myvisit.MineVisitorListActivity;
import com.tellaro.smartdoor.ui.myvisit.MyVisitListModel;
import com.tellaro.smartdoor.ui.myvisit.MyVisitRecodeActivity;
import com.tellaro.smartdoor.ui.opendoor.OpenDoorActivity;
import com.tellaro.smartdoor.ui.opendoor.OpenDoorModel;
import com.tellaro.smartdoor.ui.opendoor.OpenDoorViewModel;
import com.tellaro.smartdoor.ui.wuye.SingleLineCommonActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseRequest;

/** Jobs C19–C23: door log, messages, visitors list, adding/sharing a visitor, visitor records. */
public class LogMessageVisitorJobsTest extends AppTestBase {

    /**
     * The visitor number used both when seeding a visitor and when filling the form. The masked
     * form asserted later, `139****0009`, keeps its first three and last four digits.
     */
    private static final String VISITOR_PHONE = "13900000009";

    // ---------------------------------------------------------------- door log

    @Test
    public void doorLogListsOpeningsByDayAndPagesWithRefreshAndLoadMore() throws Exception {
        // The returned id goes out as the opener id in every `openDoor` call, so the openings
        // belong to the logged-in user.
        String id = logIn(PHONE).getId();
        // Eleven openings, so after ten records on the first page a single record is left for page
        // two. Only the first opening uses a different door id.
        for (int i = 0; i < 11; i++) openDoor(id, i == 0 ? "d2" : "d1");
        OpenDoorActivity a = Robolectric.buildActivity(OpenDoorActivity.class).setup().get();
        idle();
        // The view model is not exposed, so it is read reflectively from the activity's
        // `viewModel` field.
        OpenDoorModel vm = (OpenDoorModel) field(a, "viewModel");
        // one date header, then the first page of 10 records
        assertEquals(11, vm.observableList.size());
        // Index 0 is the date header row of type `top`; records start at index 1, so 11 rows are
        // one header plus ten records.
        assertEquals("top", vm.observableList.get(0).getItemType());
        OpenDoorViewModel newest = (OpenDoorViewModel) vm.observableList.get(1);
        assertEquals("东门", newest.locationSub.get());
        assertTrue(newest.openTime.get().endsWith(" 开门成功"));
        // Load-more fetches page two, which holds the one remaining record: 11 rows + 1 = 12.
        vm.onLoadMoreCommand.execute();
        idle();
        assertEquals(12, vm.observableList.size());
        // The request body for the second fetch must carry `pageNum` "2", which shows the page
        // counter advanced.
        assertEquals("2", server.lastRequest("clientApi/door/getDoorLog").get("pageNum").getAsString());
        vm.onLoadMoreCommand.execute(); // past the last page: no "暂无数据" row under the records
        idle();
        // The row count stays at 12, so an empty page appends neither records nor a placeholder
        // row.
        assertEquals(12, vm.observableList.size());
        // Refresh restarts from page one and replaces the list, giving back header plus ten
        // records (11), with `pageNum` reset to "1".
        vm.onRefreshCommand.execute();
        idle();
        assertEquals(11, vm.observableList.size());
        assertEquals("1", server.lastRequest("clientApi/door/getDoorLog").get("pageNum").getAsString());
    }

    // ---------------------------------------------------------------- messages

    @Test
    public void openingAMessageMarksItReadAndShowsItsDetail() throws Exception {
        logIn(PHONE);
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class).setup().get();
        idle();
        MessageModel vm = (MessageModel) field(a, "viewModel");
        // The first message's id is kept to match it against the id sent to `updateMessageStatus`.
        String messageId = vm.observableList.get(0).item.getId();
        // `stateBgVisible` is `VISIBLE` while the message is unread and turns `GONE` once the
        // click has marked it read.
        assertEquals(View.VISIBLE, vm.observableList.get(0).stateBgVisible.get());
        // `laidOut` gives the laid-out list, so child 0 is the first message row.
        laidOut(a).getChildAt(0).performClick();
        idle();
        assertEquals(messageId, server.lastRequest("clientApi/user/updateMessageStatus").get("id").getAsString());
        assertEquals(View.GONE, vm.observableList.get(0).stateBgVisible.get());
        // `startedBy` returns the intent the activity launched, or null when nothing was started.
        Intent next = startedBy(a);
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("欢迎入住", next.getStringExtra("title"));
        // The started intent is reused to build `DetailActivity`, so the detail screen reads the
        // same extras the list passed.
        DetailActivity d = Robolectric.buildActivity(DetailActivity.class, next).setup().get();
        idle();
        // `texts` gathers the visible text under the decor view. It is passed as the assert
        // message so a failure prints what was actually shown.
        String shown = texts(d.getWindow().getDecorView());
        assertTrue(shown, shown.contains("详情") && shown.contains("欢迎入住阳光花园，如有问题请联系物业。"));
    }

    @Test
    public void verificationMessageOpensVerificationOnlyWhileNotVerified() throws Exception {
        logIn(PHONE);
        // Adds a message of type "3" to the server's list for the seeded user. The screen built
        // next loads it together with the seeded messages.
        addServerMessage("3", "实名认证结果", "您的实名认证未通过");
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class).setup().get();
        idle();
        // the user is verified: the message is marked read but nothing opens
        laidOut(a).getChildAt(0).performClick();
        idle();
        // Even when no screen opens, the click still sends the read-status update, and the row's
        // unread marker goes away.
        assertTrue(server.lastRequest("clientApi/user/updateMessageStatus") != null);
        assertNull(startedBy(a));
        assertEquals(View.GONE, ((MessageModel) field(a, "viewModel")).observableList.get(0).stateBgVisible.get());
        // Setting the server user's `isReal` to "3" makes the user not verified. The refresh that
        // follows reloads the list before the same row is clicked again.
        serverUser().addProperty("isReal", "3");
        ((MessageModel) field(a, "viewModel")).onRefreshCommand.execute();
        idle();
        laidOut(a).getChildAt(0).performClick();
        idle();
        Intent next = startedBy(a);
        assertEquals(SingleLineCommonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("renzheng", next.getStringExtra("tag"));
    }

    @Test
    public void clearingUnreadAsksFirstThenMarksAllReadOrSaysNothingToClear() throws Exception {
        logIn(PHONE);
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class).setup().get();
        idle();
        MessageModel vm = (MessageModel) field(a, "viewModel");
        // `find` looks up the `TextView` whose text is "清除未读"; the same view is clicked three
        // times below.
        View clear = find(a, TextView.class, "清除未读");
        clear.performClick();
        idle();
        // Declining the confirmation must not send the mark-all request, so the endpoint has no
        // recorded request yet.
        pressDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertNull(server.lastRequest("clientApi/user/updateAllMessageStatus"));
        clear.performClick();
        idle();
        // Confirming with unread messages present sends the request, shows "全部消息已读", and clears
        // the first row's unread marker.
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("全部消息已读", lastToast());
        assertEquals(View.GONE, vm.observableList.get(0).stateBgVisible.get());
        // A third confirm finds nothing unread and only shows "没有未读消息可清除".
        clear.performClick();
        idle();
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("没有未读消息可清除", lastToast());
    }

    @Test
    public void clearingUnreadCountsEveryLoadedPage() throws Exception {
        logIn(PHONE);
        // Every seeded message is marked read directly in the server's `messages` list. After
        // that, only the ten messages added next are unread.
        for (JsonObject m : AppTestBase.<List<JsonObject>>field(field(server, "state"), "messages")) {
            m.addProperty("isRead", "1");
        }
        // Ten new unread messages fill the first page and push the already-read ones to page two.
        // The clear must still find page one's unread rows after page two has loaded.
        for (int i = 0; i < 10; i++) addServerMessage("1", "开门通知", "东门已打开");
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class).setup().get();
        idle();
        ((MessageModel) field(a, "viewModel")).onLoadMoreCommand.execute(); // page 2: nothing unread
        idle();
        find(a, TextView.class, "清除未读").performClick();
        idle();
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("全部消息已读", lastToast());
    }

    // ---------------------------------------------------------------- visitors list

    @Test
    public void visitorsListShowsVisitorAndOpensItsInvitation() throws Exception {
        // Seeds one visitor for today for the logged-in user, with time "09:30-23:59" as set in
        // `addVisitorOnServer`.
        addVisitorOnServer(logIn(PHONE).getId(), "王五");
        MineVisitorListActivity m = Robolectric.buildActivity(MineVisitorListActivity.class).setup().get();
        idle();
        // The list lives in the activity's first fragment, so its view model is read from there.
        MyVisitListModel vm = (MyVisitListModel) field(m.getSupportFragmentManager().getFragments().get(0), "viewModel");
        assertEquals(1, vm.observableList.size());
        String shown = texts(laidOut(m));
        assertTrue(shown, shown.contains("王五"));
        // The "邀请" button on the visitor's row starts `AddVisitorListActivity` with action
        // "share".
        find(laidOut(m), TextView.class, "邀请").performClick();
        idle();
        Intent share = startedBy(m);
        assertEquals(AddVisitorListActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("share", share.getStringExtra("action"));
        // `formOf` builds the share screen from that intent. Its form comes prefilled from the
        // visitor, including the time set at seeding.
        AddVisitModel svm = formOf(Robolectric.buildActivity(AddVisitorListActivity.class, share).setup().get());
        assertEquals("王五", svm.name.get());
        assertEquals("邀请", svm.buttonText.get());
        assertEquals("09:30-23:59", svm.visitorTime.get());
    }

    @Test
    public void visitorsListWithoutVisitorsShowsOnePlaceholder() throws Exception {
        logIn(PHONE);
        MineVisitorListActivity m = Robolectric.buildActivity(MineVisitorListActivity.class).setup().get();
        idle();
        MyVisitListModel vm = (MyVisitListModel) field(m.getSupportFragmentManager().getFragments().get(0), "viewModel");
        // With no visitors, the list still has one row, of item type `empty`, instead of being
        // empty.
        assertEquals(1, vm.observableList.size());
        assertEquals("empty", vm.observableList.get(0).getItemType());
    }

    // ---------------------------------------------------------------- add a visitor and share

    @Test
    public void addingAVisitorAfterAgreeingToThePrivacyRuleSavesItAndTriesToShare() throws Exception {
        logIn(PHONE);
        AddVisitModel vm = formOf(Robolectric.buildActivity(AddVisitorListActivity.class).setup().get());
        // `fillForm` sets name, phone, identity and relation; the screen supplies the rest, such
        // as type and date.
        fillForm(vm, "110101199001011237");
        // Submitting first shows the privacy agreement dialog; the positive button agrees and lets
        // the request go out.
        vm.submitOnClickCommand.execute();
        idle();
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        JsonObject sent = server.lastRequest("clientApi/visitor/addVisitor");
        assertEquals("王五", sent.get("name").getAsString());
        assertEquals(VISITOR_PHONE, sent.get("mobile").getAsString());
        assertEquals("0", sent.get("type").getAsString());
        // `visitorDate` must equal `today()`, which formats the current date in the default time
        // zone as `yyyy-MM-dd`.
        assertEquals(today(), sent.get("visitorDate").getAsString());
        // the share stand-in cannot share
        assertEquals("分享失败", lastToast());
    }

    @Test
    public void visitorIsNotAddedWithoutAgreementOrWithAMissingField() throws Exception {
        logIn(PHONE);
        AddVisitModel vm = formOf(Robolectric.buildActivity(AddVisitorListActivity.class).setup().get());
        fillForm(vm, "110101199001011237");
        vm.submitOnClickCommand.execute();
        idle();
        // Declining the agreement stops the submit, so no add request is recorded.
        pressDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertNull(server.lastRequest("clientApi/visitor/addVisitor"));
        // With the identity cleared, even an agreed submit is stopped by the form check with
        // "请输入身份证号", and no request is recorded.
        vm.identity.set("");
        vm.submitOnClickCommand.execute();
        idle();
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("请输入身份证号", lastToast());
        assertNull(server.lastRequest("clientApi/visitor/addVisitor"));
    }

    @Test
    public void revealingTheVisitorsPhoneAsksTheServerOnceAndTogglesBack() throws Exception {
        // The returned id is the tail of the link the server gave for the new visitor, and it is
        // later expected in the `checkPhone` request.
        String visitorId = addVisitorOnServer(logIn(PHONE).getId(), "王五");
        MineVisitorListActivity m = Robolectric.buildActivity(MineVisitorListActivity.class).setup().get();
        idle();
        find(laidOut(m), TextView.class, "邀请").performClick();
        idle();
        AddVisitModel vm = formOf(Robolectric.buildActivity(AddVisitorListActivity.class, startedBy(m)).setup().get());
        // The share form first shows the phone masked.
        assertEquals("139****0009", vm.phone.get());
        // The first toggle asks `checkPhone` with the visitor id and shows the full number. The
        // second toggle goes back to the masked form.
        vm.phoneVisibleClickCommand.execute();
        idle();
        assertEquals(VISITOR_PHONE, vm.phone.get());
        assertEquals(visitorId, server.lastRequest("clientApi/user/checkPhone").get("id").getAsString());
        vm.phoneVisibleClickCommand.execute();
        idle();
        assertEquals("139****0009", vm.phone.get());
    }

    // ---------------------------------------------------------------- visitor records

    @Test
    public void visitorRecordOpensReadOnlyCheckWithItsDoorLog() throws Exception {
        String visitorId = addVisitorOnServer(logIn(PHONE).getId(), "王五");
        MyVisitRecodeActivity r = Robolectric.buildActivity(MyVisitRecodeActivity.class).setup().get();
        idle();
        String shown = texts(laidOut(r));
        // A visitor added for today who has not come shows the status "未到访" in the record list.
        assertTrue(shown, shown.contains("王五") && shown.contains("未到访"));
        // Clicking the first record opens the same form screen, this time with action "check".
        laidOut(r).getChildAt(0).performClick();
        idle();
        Intent check = startedBy(r);
        assertEquals(AddVisitorListActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("check", check.getStringExtra("action"));
        AddVisitorListActivity c = Robolectric.buildActivity(AddVisitorListActivity.class, check).setup().get();
        AddVisitModel vm = formOf(c);
        // In check mode `isCheckEditable` is false, so the form is read-only, while status and
        // time still come from the record.
        assertFalse(vm.isCheckEditable.get());
        assertEquals("未到访", vm.status.get());
        assertEquals("09:30-23:59", vm.visitorTime.get());
        // The door log button starts `OpenDoorActivity` with the visitor's id and
        // `isVistorOpenLog` true, which asks for that visitor's openings.
        vm.openDoorRecodeClickCommand.execute();
        Intent log = startedBy(c);
        assertEquals(OpenDoorActivity.class.getName(), log.getComponent().getClassName());
        assertEquals(visitorId, log.getStringExtra("id"));
        assertTrue(log.getBooleanExtra("isVistorOpenLog", false));
    }

    // ---------------------------------------------------------------- helpers

    private void openDoor(String id, String doorId) {
        // Builds an open-door request for opener `id` at `doorId` with platform "0", wrapped in a
        // `BaseRequest` as the API expects.
        OpenDoorRequestEntity e = new OpenDoorRequestEntity();
        e.setId(id);
        e.setDoorId(doorId);
        e.setPlatform("0");
        BaseRequest<OpenDoorRequestEntity> r = new BaseRequest<>();
        r.setData(e);
        // `blockingFirst` makes the call synchronous. Any code other than 200 fails the test here
        // instead of in a later, less clear assert.
        assertEquals(200, repository().openDoor(r).blockingFirst().getCode());
    }

    /** Adds a visitor for today through the API; returns its id. */
    private String addVisitorOnServer(String cuvId, String name) {
        // Every field the add-visitor API takes is set here: type "0", sex "2", one visitor,
        // today's date and the time range asserted later.
        AddVisitorPageRequestEntity e = new AddVisitorPageRequestEntity();
        e.setCuvId(cuvId);
        e.setName(name);
        e.setMobile(VISITOR_PHONE);
        e.setIdentity("110101199001011237");
        e.setType("0");
        e.setSex("2");
        e.setVisitorNum("1");
        e.setVisitorDate(today());
        e.setVisitorTime("09:30-23:59");
        BaseRequest<AddVisitorPageRequestEntity> r = new BaseRequest<>();
        r.setData(e);
        // `getRes` holds a link for the new visitor.
        String link = repository().addVisitor(r).blockingFirst().getRes();
        // The id is the text after the last '/'. A link ending in `/abc` gives `abc`. With no '/',
        // `lastIndexOf` returns -1 and the whole string is used.
        return link.substring(link.lastIndexOf('/') + 1);
    }

    /**
     * Fills only the fields the user types on the add form; `identity` is a parameter so a test
     * can leave it empty or vary it.
     */
    private static void fillForm(AddVisitModel vm, String identity) {
        vm.name.set("王五");
        vm.phone.set(VISITOR_PHONE);
        vm.identity.set(identity);
        vm.relation.set("朋友");
    }

    private static String today() {
        // The pattern is built on each call and uses the default locale and time zone, as the
        // app's own date is expected to.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * Runs `idle()` first so the fragment is attached and its view model set before the first
     * fragment's `viewModel` is read.
     */
    private static AddVisitModel formOf(FragmentActivity a) throws Exception {
        idle();
        return (AddVisitModel) field(a.getSupportFragmentManager().getFragments().get(0), "viewModel");
    }

    /** The stand-in server's record of the logged-in user (seed user1). */
    @SuppressWarnings("unchecked")
    private JsonObject serverUser() throws Exception {
        // The `users` map inside the server state is read reflectively and cast unchecked. The
        // entry keyed "user1" is edited in place, so changes reach later responses.
        return ((Map<String, JsonObject>) field(field(server, "state"), "users")).get("user1");
    }

    /**
     * Reflects into the server state's five-string `addMessage`, with `setAccessible` letting the
     * call through even if it is not public.
     */
    private void addServerMessage(String type, String title, String content) throws Exception {
        Object state = field(server, "state");
        Method add = state.getClass().getDeclaredMethod("addMessage", String.class, String.class, String.class,
                String.class, String.class);
        add.setAccessible(true);
        // The arguments are user "user1", user-village "cuv1", then the message type, title and
        // content.
        add.invoke(state, "user1", "cuv1", type, title, content);
    }
}
