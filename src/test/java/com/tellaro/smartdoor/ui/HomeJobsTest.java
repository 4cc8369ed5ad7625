/*
 * Robolectric tests of the home screen and its My tab: door cards, unread count and village title,
 * opening doors from a card or the view model, the QR pass mode, switching house, the menu
 * entries, the login red packet and the update prompt. Most tests log in, change the server's
 * state in place through user(), membership(), village() or newVersion(), then start HomeActivity
 * with startHome(), which idles so the requests sent on load have finished. The app reads that
 * state on its next request, so a change must come before the screen that fetches it. Started
 * screens are read from the application's started-activity queue through started(), which consumes
 * every intent it passes over.
 */
package com.tellaro.smartdoor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tellaro.smartdoor.AppTestBase;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.databinding.FragmentHomeBinding;
import com.tellaro.smartdoor.entity.response.GetUserDoorResponseEntity;
import com.tellaro.smartdoor.ui.home.HomeActivity;
import com.tellaro.smartdoor.ui.home.fragment.FragmentHomeModel;
import com.tellaro.smartdoor.ui.home.fragment.FragmentMyModel;
import com.tellaro.smartdoor.ui.home.fragment.FragmentMyTabViewModel;
import com.tellaro.smartdoor.ui.home.fragment.MyFragment;
import com.tellaro.smartdoor.ui.hourse.MyHourseActivity;
import com.tellaro.smartdoor.ui.launch.LaunchActivity;
import com.tellaro.smartdoor.ui.message.MessageActivity;
import com.tellaro.smartdoor.ui.myvisit.MyVisitRecodeActivity;
import com.tellaro.smartdoor.ui.opendoor.OpenDoorActivity;
import com.tellaro.smartdoor.ui.opensuccess.OpenDoorSuccessActivity;
import com.tellaro.smartdoor.ui.redpacket.OpenRedpacketActivity;
import com.tellaro.smartdoor.ui.redpacket.RedpacketDetailActivity;
import com.tellaro.smartdoor.ui.relation.MyRelationActivity;
import com.tellaro.smartdoor.ui.relation.MyRelationDetailActivity;
import com.tellaro.smartdoor.ui.setting.SettingActivity;
import com.tellaro.smartdoor.ui.wallet.MyWalletActivity;
import com.tellaro.smartdoor.ui.watch.VideoWatchActivity;
import com.tellaro.smartdoor.ui.wuye.SingleLineCommonActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.Messenger;

public class HomeJobsTest extends AppTestBase {

    // ---------------------------------------------------------------- home loads

    @Test
    public void homeLoadsDoorCardsUnreadCountAndVillage() {
        logIn(PHONE);
        HomeActivity home = startHome();
        // binding and viewModel are private fields of the home fragment, read reflectively.
        FragmentHomeBinding b = field(homeFragment(home), "binding");
        // Three door cards, one unread message and the village name, all from the seeded server
        // state.
        assertEquals(3, b.recyclerView.getAdapter().getItemCount());
        assertEquals("1", b.messageUnReadNote.getText().toString());
        assertEquals("阳光花园", b.tvTitle.getText().toString());
        // a verified user gets no popup notice, and the seeded version asks for no update
        assertNull(started(OpenDoorSuccessActivity.class));
        assertNull(updateDialog());
    }

    @Test
    public void launchPageShowsTheImageFetchedAtHome() throws Exception {
        logIn(PHONE);
        startHome();
        // Home stores the launch image URL it fetched in the login bean; the launch screen built
        // next reads it from there.
        assertTrue(repository().getLoginBean().getLanchImageUrl().endsWith("/files/launch.png"));
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ImageView image = find(launch, ImageView.class, null);
        // Image loading is asynchronous, so the test waits for a drawable instead of checking at
        // once.
        await(() -> image.getDrawable() != null);
    }

    @Test
    public void identityUnderReviewShowsPopupNoticeAtHome() {
        logIn(PHONE);
        // isReal "2" is set on the server after login but before home loads, so home's user fetch
        // sees it and starts the popup notice.
        user().addProperty("isReal", "2");
        startHome();
        Intent popup = started(OpenDoorSuccessActivity.class);
        assertNotNull(popup);
        assertEquals("popInfo", popup.getStringExtra("tag"));
        // The popup intent is replayed into a real screen to check the text it shows.
        OpenDoorSuccessActivity screen = Robolectric.buildActivity(OpenDoorSuccessActivity.class, popup).setup().get();
        assertTrue(texts(screen.getWindow().getDecorView()).contains("认证信息待审核"));
    }

    // ---------------------------------------------------------------- open a door

    @Test
    public void tappingDoorCardOpensDoorAndShowsSuccessWithServerMessage() {
        logIn(PHONE);
        // Granted before home starts, so the card click below can reach the open request.
        grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = startHome();
        FragmentHomeBinding b = field(homeFragment(home), "binding");
        laidOut(b.recyclerView);
        RecyclerView.ViewHolder card = b.recyclerView.findViewHolderForAdapterPosition(0);
        // doorRlContainer is the card's centre area; its click opens the door.
        View centre = field(card, "doorRlContainer");
        centre.performClick();
        idle();
        Intent result = started(OpenDoorSuccessActivity.class);
        assertEquals("success", result.getStringExtra("tag"));
        assertEquals("东门已打开", result.getStringExtra("message"));
        assertEquals("d1", server.lastRequest("clientApi/door/openDoor").get("doorId").getAsString());
    }

    @Test
    public void openingADoorOfAnotherBuildingShowsErrorWithServerText() {
        logIn(PHONE);
        HomeActivity home = startHome();
        FragmentHomeModel vm = field(homeFragment(home), "viewModel");
        // d4 is not among the user's doors; openDoor is called on the view model directly instead
        // of through a card.
        GetUserDoorResponseEntity other = new Gson().fromJson("{\"doorId\":\"d4\",\"doorType\":1}",
                GetUserDoorResponseEntity.class);
        vm.openDoor(other);
        idle();
        Intent result = started(OpenDoorSuccessActivity.class);
        assertEquals("error", result.getStringExtra("tag"));
        // The error screen shows the server's own refusal text.
        assertEquals("您没有该门禁的开门权限", result.getStringExtra("message"));
    }

    @Test
    public void adEnabledOpeningFallsBackToDefaultSuccessScreenWhenNoAdLoads() {
        logIn(PHONE);
        // openShowCsj "1" switches on an ad before the success screen; with no ad loaded, the
        // plain success screen is started with no tag.
        village().addProperty("openShowCsj", "1");
        HomeActivity home = startHome();
        FragmentHomeModel vm = field(homeFragment(home), "viewModel");
        vm.openDoor(repository().getLoginBean().getGetUserDoorResponse().get(0));
        idle();
        Intent result = started(OpenDoorSuccessActivity.class);
        assertNotNull(result);
        assertNull(result.getStringExtra("tag"));
    }

    // ---------------------------------------------------------------- QR pass

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text heights
    public void qrPassIsDrawnOnRefreshAndCardsComeBack() {
        // The qualifiers give 360 by 640 dp at xxhdpi, a density of 3, so SizeUtils.dp2px(30) is
        // 90 px and the QR image must be 180 px narrower than the card list.
        logIn(PHONE);
        HomeActivity home = startHome();
        FragmentHomeBinding b = field(homeFragment(home), "binding");
        FragmentHomeModel vm = field(homeFragment(home), "viewModel");
        // Switches home to QR mode: the cards are hidden but keep their layout (INVISIBLE) and the
        // QR image is shown.
        vm.changeCurrentOpenDoorType();
        idle();
        assertEquals(View.INVISIBLE, b.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, b.qrCode.getVisibility());
        assertEquals(b.recyclerView.getWidth() - 2 * SizeUtils.dp2px(30), b.qrCode.getWidth());
        TextView refresh = find(b.getRoot(), TextView.class, "点击刷新二维码");
        TextView toPhone = find(b.getRoot(), TextView.class, "切换手机开门");
        // Both controls must fit whole inside the door area at this screen size.
        assertShownWholeIn(b.container, refresh);
        assertShownWholeIn(b.container, toPhone);
        // A house switch sends this refresh with the user id; QR mode must survive it.
        Messenger.getDefault().send(repository().getLoginBean().getId(), "MESSAGE_HOME_REFRESH"); // house switched
        idle();
        assertEquals(View.INVISIBLE, b.recyclerView.getVisibility());
        // Clearing the image first proves the drawable checked below comes from the refresh click.
        b.qrCode.setImageDrawable(null);
        refresh.performClick();
        idle();
        assertNotNull(b.qrCode.getDrawable());
        // Switching back to phone mode shows the cards again.
        toPhone.performClick();
        idle();
        assertEquals(View.VISIBLE, b.recyclerView.getVisibility());
    }

    @Test
    public void qrPassOfAnUnreviewedHouseShowsTheServersReason() {
        logIn(PHONE);
        // review "0" marks the membership unreviewed, so home shows the server's reason instead of
        // a QR code.
        membership().addProperty("review", "0");
        HomeActivity home = startHome();
        FragmentHomeModel vm = field(homeFragment(home), "viewModel");
        assertTrue(vm.qrCodeEmpty.get());
        assertEquals("房屋审核通过后才能使用二维码开门", vm.qrCodeEmptyText.get());
        // After the server state changes, the refresh command fetches the code again and it is
        // shown.
        membership().addProperty("review", "1");
        vm.onRefreshQrCodeClickCommand.execute();
        idle();
        assertFalse(vm.qrCodeEmpty.get());
    }

    @Test
    public void doorAreaComesBackWhenHiddenDoorsAreShownAgain() {
        logIn(PHONE);
        HomeActivity home = startHome();
        FragmentHomeBinding b = field(homeFragment(home), "binding");
        // showDoors(0) hides every door, leaving nothing for the door area, which becomes GONE.
        showDoors(0);
        assertEquals(View.GONE, b.container.getVisibility());
        // Once the doors are shown again, both the area and the card list return.
        showDoors(1);
        assertEquals(View.VISIBLE, b.container.getVisibility());
        assertEquals(View.VISIBLE, b.recyclerView.getVisibility());
    }

    // ---------------------------------------------------------------- switch house/village

    @Test
    public void tappingVillageTitleOpensHouseChooser() {
        logIn(PHONE);
        HomeActivity home = startHome();
        FragmentHomeBinding b = field(homeFragment(home), "binding");
        // The title opens the house chooser in its village-choosing mode, marked by the tag extra.
        b.tvTitle.performClick();
        idle();
        Intent chooser = started(MyHourseActivity.class);
        assertEquals("chooseVilledge", chooser.getStringExtra("tag"));
    }

    // ---------------------------------------------------------------- My tab menu

    @Test
    public void myTabMenuItemsOpenTheirScreensAndSettingsButtonOpensSettings() {
        logIn(PHONE);
        MyFragment my = openMyTab(startHome());
        FragmentMyModel vm = field(my, "viewModel");
        List<Class<?>> screens = Arrays.asList(SingleLineCommonActivity.class, MyRelationActivity.class,
                OpenDoorActivity.class, MyVisitRecodeActivity.class, MyWalletActivity.class, MessageActivity.class,
                MyHourseActivity.class, VideoWatchActivity.class, MyRelationDetailActivity.class);
        // Nine entries for the seeded member; the tenant test below gets eight.
        assertEquals(9, vm.observableList.size());
        // Each item's signValue is its index into screens as a decimal string, e.g. "4" maps to
        // MyWalletActivity; reading the next started intent right after each click pairs every
        // item with its own intent.
        for (FragmentMyTabViewModel item : vm.observableList) {
            item.itemClick.execute();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // signValue is the assertion message, naming the item that failed.
            assertEquals(item.signValue, screens.get(Integer.parseInt(item.signValue)).getName(),
                    next.getComponent().getClassName());
        }
        // wallet, message and house items carry their own icons
        assertTrue(vm.observableList.get(4).imgUrl.get().endsWith("/" + R.mipmap.icon_qianbao));
        assertTrue(vm.observableList.get(5).imgUrl.get().endsWith("/" + R.mipmap.icon_xiaoxi));
        assertTrue(vm.observableList.get(6).imgUrl.get().endsWith("/" + R.mipmap.icon_fangwu));
        // The ImageButton in the My tab opens settings.
        find(my.getView(), ImageButton.class, null).performClick();
        idle();
        assertNotNull(started(SettingActivity.class));
    }

    @Test
    public void familyMenuItemIsHiddenFromATenant() {
        // type "2" is set before logIn, so the membership the app loads is already a tenant's.
        membership().addProperty("type", "2");
        logIn(PHONE);
        FragmentMyModel vm = field(openMyTab(startHome()), "viewModel");
        assertEquals(8, vm.observableList.size());
        for (FragmentMyTabViewModel item : vm.observableList) {
            // No item may carry signValue "1", the MyRelationActivity entry in the full list.
            assertFalse("1".equals(item.signValue));
        }
    }

    // ---------------------------------------------------------------- red packet

    @Test
    public void loginRedPacketOpensAndIsCreditedOnlyOnce() {
        logIn(PHONE);
        startHome();
        // Home starts the red packet screen after login on its own.
        Intent packet = started(OpenRedpacketActivity.class);
        assertNotNull(packet);
        // The captured intent is replayed to build the red packet screen.
        OpenRedpacketActivity open = Robolectric.buildActivity(OpenRedpacketActivity.class, packet).setup().get();
        open.findViewById(R.id.open).performClick();
        idle();
        Intent detail = started(RedpacketDetailActivity.class);
        // The amount credited by the server is passed to the detail screen.
        assertEquals("8.88", detail.getStringExtra("amount"));
        assertTrue(open.isFinishing());
        // the same packet a second time is refused by the server
        OpenRedpacketActivity again = Robolectric.buildActivity(OpenRedpacketActivity.class, packet).setup().get();
        again.findViewById(R.id.open).performClick();
        idle();
        // No detail screen this time, only the server's refusal toast.
        assertNull(started(RedpacketDetailActivity.class));
        assertEquals("红包已领取", lastToast());
    }

    // ---------------------------------------------------------------- update prompt

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths, so the button row is measured as on a device
    public void newerVersionShowsUpdateDialogWithIgnore() {
        // A version far above the app's, with isForce 0, must prompt and let the user ignore it.
        newVersion("99999", 0);
        logIn(PHONE);
        startHome();
        Dialog dialog = updateDialog();
        assertNotNull(dialog);
        assertEquals("修复了若干问题", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ignore_tv).getVisibility());
        View update = dialog.findViewById(R.id.versionchecklib_version_dialog_commit);
        // The update button's right edge must not pass its parent's width, so the button row fits
        // without clipping.
        assertTrue(update.getRight() <= ((View) update.getParent()).getWidth());
    }

    @Test
    public void theAppsOwnVersionAsksForNoUpdate() {
        newVersion("1", 0); // the manifest's versionCode
        logIn(PHONE);
        startHome();
        assertNull(updateDialog());
    }

    @Test
    public void forcedUpdateHidesIgnore() {
        // isForce 1 makes the update mandatory, so the ignore control is GONE.
        newVersion("99999", 1);
        logIn(PHONE);
        startHome();
        assertEquals(View.GONE, updateDialog().findViewById(R.id.ignore_tv).getVisibility());
    }

    // ---------------------------------------------------------------- helpers

    private HomeActivity startHome() {
        // idle() lets the requests started on load finish before the caller reads the screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    private static com.tellaro.smartdoor.ui.home.fragment.HomeFragment homeFragment(HomeActivity home) {
        // The home tab's fragment is added under tag "0".
        return (com.tellaro.smartdoor.ui.home.fragment.HomeFragment) home.getSupportFragmentManager().findFragmentByTag("0");
    }

    private static MyFragment openMyTab(HomeActivity home) {
        // The row of tab buttons; the last one is the My tab, whose fragment is tagged with its
        // index, e.g. "3" when the row holds four tabs.
        ViewGroup row = (ViewGroup) ((ViewGroup) home.findViewById(R.id.pagerBottomTab)).getChildAt(0);
        row.getChildAt(row.getChildCount() - 1).performClick();
        idle();
        return (MyFragment) home.getSupportFragmentManager().findFragmentByTag("" + (row.getChildCount() - 1));
    }

    /** The control is laid out at its full size, within the area less the area's padding. */
    private static void assertShownWholeIn(View area, View control) {
        // Vertical bounds first: the control's top and bottom must fall inside the area's box less
        // its top and bottom padding.
        assertEquals(View.VISIBLE, control.getVisibility());
        int[] a = new int[2];
        int[] c = new int[2];
        area.getLocationInWindow(a);
        control.getLocationInWindow(c);
        assertTrue(c[1] >= a[1] + area.getPaddingTop());
        assertTrue(c[1] + control.getHeight() <= a[1] + area.getHeight() - area.getPaddingBottom());
        // Sizes are saved before measure overwrites the measured values; an unconstrained measure
        // equal to the laid-out size shows the control was neither squeezed nor clipped.
        int width = control.getWidth();
        int height = control.getHeight();
        control.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertEquals(control.getMeasuredWidth(), width);
        assertEquals(control.getMeasuredHeight(), height);
    }

    /** The first started activity of the given class, skipping (and consuming) the others. */
    private static Intent started(Class<?> cls) {
        Intent intent;
        // Drains the queue: intents for other classes are consumed, so a later call cannot see
        // them, and null comes back when nothing matches.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** The shown update dialog (the one holding the ignore view), or null. */
    private static Dialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The first shown dialog that holds ignore_tv is taken as the update dialog.
            if (d.findViewById(R.id.ignore_tv) != null) {
                return d;
            }
        }
        return null;
    }

    /** Sets every door's isShow on the server (as the sort screen saves it) and refreshes home's doors. */
    private void showDoors(int isShow) {
        JsonObject sort = new JsonObject();
        for (String door : new String[]{"d1", "d2", "d3"}) {
            JsonObject setting = new JsonObject();
            setting.addProperty("isShow", isShow);
            // sort.size() grows by one per door, so d1, d2 and d3 get sort 0, 1 and 2.
            setting.addProperty("sort", sort.size());
            sort.add(door, setting);
        }
        // Replaces the membership's doorSort in place; the refresh message then makes home fetch
        // the doors again.
        membership().add("doorSort", sort);
        Messenger.getDefault().sendNoMsg("message_home_door_refresh");
        idle();
    }

    // the stand-in server's state, changed in place before the app asks for it

    private JsonObject user() {
        // Reaches the server's private state maps reflectively and returns the live object, so
        // edits show in later responses; a missing key gives null.
        Map<String, JsonObject> users = field(field(server, "state"), "users");
        return users.get("user1");
    }

    private JsonObject membership() {
        Map<String, JsonObject> memberships = field(field(server, "state"), "memberships");
        return memberships.get("cuv1");
    }

    private JsonObject village() {
        Map<String, JsonObject> villages = field(field(server, "state"), "villages");
        return villages.get("v1");
    }

    private void newVersion(String versionCode, int isForce) {
        // This is the same live object the server answers version checks from.
        JsonObject version = field(field(server, "state"), "appVersion");
        version.addProperty("version", versionCode);
        // The download points at the server's files path.
        version.addProperty("fileUrl", server.url() + "files/app.apk");
        version.addProperty("message", "修复了若干问题");
        version.addProperty("isForce", isForce);
    }
}
