/*
 * Robolectric tests that drive the door sort screen, a door's camera cards, the camera list and
 * both full-screen camera screens against the server inherited from AppTestBase. Each test logs in
 * with PHONE where it needs a user, builds an activity with setup(), then calls idle() so queued
 * requests and their callbacks finish before views are read. Outcomes are checked three ways: the
 * views and toasts, the intents captured by startedBy, and the request bodies the server recorded,
 * read back through lastRequest. The helpers at the end fetch doors and cameras through the app's
 * own repository, find the open-door control by content description and hold the shared
 * assertions.
 */
package com.tellaro.smartdoor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;
import com.tellaro.smartdoor.AppTestBase;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.entity.request.LoginIdRequestEntity;
import com.tellaro.smartdoor.entity.response.GetUserDoorResponseEntity;
import com.tellaro.smartdoor.entity.response.VillageMonitorFindAllResponseEntity.ListBean;
import com.tellaro.smartdoor.ui.home.fragment.watch.HomeVideoWatchActivity;
import com.tellaro.smartdoor.ui.homesort.HomeDoorSortActivity;
import com.tellaro.smartdoor.ui.homesort.HomeSortModel;
import com.tellaro.smartdoor.ui.login.LoginActivity;
import com.tellaro.smartdoor.ui.opensuccess.OpenDoorSuccessActivity;
import com.tellaro.smartdoor.ui.view.VideoPlayLoadView;
import com.tellaro.smartdoor.ui.watch.VideoWatchActivity;
import com.tellaro.smartdoor.ui.watch.detail.VideoWatchDetailActivity;
import com.tellaro.smartdoor.ui.watch.ys.YsVideoWatchDetailActivity;
import com.tellaro.smartdoor.view.ijk.VideoPlayerFrame;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.http.BaseRequest;

public class CameraSortJobsTest extends AppTestBase {
    /**
     * Endpoint path whose last recorded request body carries the deviceSn the app asked the server
     * to start streaming.
     */
    private static final String VIDEO_START = "clientApi/villageMonitor/getDeviceVideoStart";

    // ---------------------------------------------------------------- sort and hide doors

    @Test
    public void sortDoorsDragHideAndSaveChangesHomeDoors() {
        logIn(PHONE);
        // setup() runs the activity through create, start and resume; the door list arrives
        // asynchronously, so idle() must follow before the list is read.
        HomeDoorSortActivity sort = Robolectric.buildActivity(HomeDoorSortActivity.class).setup().get();
        idle();
        // Forces measure and layout so view holders exist; findViewHolderForAdapterPosition
        // returns null for rows never laid out.
        RecyclerView list = laidOut(sort.findViewById(R.id.swipeRecycleView));
        // With a header at position 0 and a footer at the end, the three doors sit at positions 1
        // to 3.
        assertEquals(3 + 2, list.getAdapter().getItemCount()); // doors + header + footer
        // Calls the drag callback directly instead of simulating a touch drag: moving the holder
        // at 1 onto 2 swaps the first two doors, and true means the move was accepted.
        assertTrue(moveListener(sort).onItemMove(list.findViewHolderForAdapterPosition(1),
                list.findViewHolderForAdapterPosition(2)));
        // Lays out again so the holder at position 2 shows the moved row rather than a stale one.
        laidOut(list);
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        // The starting order is 东门, 西门, 1栋单元门, as the refused-drag test shows, so after the swap
        // position 2 holds 东门.
        assertEquals("东门", ((TextView) row.findViewById(R.id.title)).getText().toString());
        ((SwitchButton) row.findViewById(R.id.sb_use_delay)).setChecked(false);
        ((HomeSortModel) viewModel(sort)).toolbarViewModel.rightTextOnClick.execute();
        // The save request and the finish run asynchronously after the toolbar command.
        idle();
        assertEquals("保存成功", lastToast());
        assertTrue(sort.isFinishing());
        // Reads the doors back from the server, as home would get them, rather than trusting the
        // screen's own list.
        List<GetUserDoorResponseEntity> home = homeDoors();
        // Both order and visibility persisted: 西门 is now first and still shown (isShow 1), 东门
        // second and hidden because its switch was turned off.
        assertEquals("西门,东门,1栋单元门", names(home));
        assertEquals(1, home.get(0).getIsShow());
        assertEquals(0, home.get(1).getIsShow());
    }

    @Test
    public void sortRefusesDragOntoHeader() {
        logIn(PHONE);
        HomeDoorSortActivity sort = Robolectric.buildActivity(HomeDoorSortActivity.class).setup().get();
        idle();
        RecyclerView list = laidOut(sort.findViewById(R.id.swipeRecycleView));
        // Position 0 is the header, so a move from it is refused with false and the adapter order
        // stays untouched.
        assertFalse(moveListener(sort).onItemMove(list.findViewHolderForAdapterPosition(0),
                list.findViewHolderForAdapterPosition(1)));
        ((HomeSortModel) viewModel(sort)).toolbarViewModel.rightTextOnClick.execute();
        idle();
        // Saving with no accepted move keeps the server's original order.
        assertEquals("东门,西门,1栋单元门", names(homeDoors()));
    }

    @Test
    public void sortWithoutLoginAsksToLogIn() {
        // No logIn here, so the repository holds no logged-in user.
        HomeDoorSortActivity sort = Robolectric.buildActivity(HomeDoorSortActivity.class).setup().get();
        idle();
        assertEquals("请重新登录", lastToast());
        assertEquals(LoginActivity.class.getName(), startedBy(sort).getComponent().getClassName());
        // Null means the door fetch was never sent; the screen redirects before loading anything.
        assertNull(server.lastRequest("clientApi/user/getAllUserDoor"));
    }

    // ---------------------------------------------------------------- a door's cameras

    @Test
    public void doorCamerasPlayZoomAndOpenThatDoor() throws Exception {
        logIn(PHONE);
        // doorIntent passes door d1 of type 1 under the "item" extra, which this screen reads to
        // load that door's cameras.
        HomeVideoWatchActivity watch = Robolectric.buildActivity(HomeVideoWatchActivity.class,
                doorIntent(HomeVideoWatchActivity.class, "d1", "东门", 1)).setup().get();
        idle();
        RecyclerView cards = laidOut(watch.findViewById(R.id.recyclerview));
        // Door d1 has two cameras: a plain one first and a stream camera second.
        assertEquals(2, cards.getAdapter().getItemCount());
        View card = cards.getChildAt(0);
        assertEquals("东门摄像头", ((TextView) card.findViewById(R.id.name)).getText().toString());
        // Playing the first camera gets no video here, so its loading view must end in the stopped
        // state.
        card.findViewById(R.id.play).performClick();
        idle();
        assertStandInStopped(card.findViewById(R.id.psb_loading));

        // The zoom control opens the full-screen screen with the camera under "data", scale 0 and
        // the door under "door", so that screen can open the same door.
        card.findViewById(R.id.tbtn_control_zoom).performClick();
        Intent zoom = startedBy(watch);
        assertEquals(VideoWatchDetailActivity.class.getName(), zoom.getComponent().getClassName());
        assertEquals("CAM-EAST-01", ((ListBean) zoom.getParcelableExtra("data")).getDeviceSn());
        assertEquals(0, zoom.getIntExtra("scale", -1));
        assertEquals("d1", ((GetUserDoorResponseEntity) zoom.getParcelableExtra("door")).getDoorId());

        // Without these runtime permissions the open-door click does not reach the server.
        grantDoorPermissions();
        clickOpenDoor(watch);
        assertOpenScreen(startedBy(watch), "success", "东门已打开");
        // The open request names the door this screen was started for.
        assertEquals("d1", server.lastRequest("clientApi/door/openDoor").get("doorId").getAsString());

        // The stream camera: the server starts its stream, the app probes the URL and hands it to the player.
        card.findViewById(R.id.next).performClick();
        // The next control moves to the second card; idle lets the scroll settle before the list
        // is laid out again.
        idle();
        View stream = laidOut(cards).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("东门球机", ((TextView) stream.findViewById(R.id.name)).getText().toString());
        assertEquals(View.GONE, stream.findViewById(R.id.deviceOffLine).getVisibility()); // online, so no 设备离线
        // Play first asks the server to start the device's stream; the app then probes the
        // returned URL before giving it to the player.
        stream.findViewById(R.id.play).performClick();
        idle();
        assertEquals("CAM-EAST-02", server.lastRequest(VIDEO_START).get("deviceSn").getAsString());
        assertStreamHandedToPlayer(stream.findViewById(R.id.ijk_video_view));
    }

    @Test
    public void foreignDoorShowsNoCamerasAndOpenShowsRefusal() {
        logIn(PHONE);
        // d4 belongs to another building, so the user has neither cameras nor the right to open
        // there.
        HomeVideoWatchActivity watch = Robolectric.buildActivity(HomeVideoWatchActivity.class,
                doorIntent(HomeVideoWatchActivity.class, "d4", "2栋单元门", 2)).setup().get();
        idle();
        // A null adapter shows the camera list was never bound for this door.
        assertNull(((RecyclerView) watch.findViewById(R.id.recyclerview)).getAdapter());
        grantDoorPermissions();
        clickOpenDoor(watch);
        // The error screen carries the server's refusal text unchanged.
        assertOpenScreen(startedBy(watch), "error", "您没有该门禁的开门权限");
    }

    // ---------------------------------------------------------------- camera list

    @Test
    public void cameraListPlaysAndOpensFullScreen() {
        logIn(PHONE);
        // With no extras the screen lists the village's cameras; the seeded village has three.
        VideoWatchActivity watch = Robolectric.buildActivity(VideoWatchActivity.class).setup().get();
        idle();
        RecyclerView rows = laidOut(watch.findViewById(R.id.recyclerview));
        assertEquals(3, rows.getAdapter().getItemCount());
        ViewGroup row = (ViewGroup) rows.getChildAt(0);
        // The name is read by child index, so changing the order of the row layout's children
        // breaks this check.
        assertEquals("东门摄像头", ((TextView) row.getChildAt(1)).getText().toString());
        ViewGroup video = row.findViewById(R.id.rl_video_view_layout);
        video.getChildAt(4).performClick(); // the play button
        idle();
        assertStandInStopped(row.findViewById(R.id.psb_loading));

        // Tapping the video area itself, not the play button, opens the camera full screen.
        video.performClick();
        Intent detail = startedBy(watch);
        assertEquals(VideoWatchDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("CAM-EAST-01", ((ListBean) detail.getParcelableExtra("data")).getDeviceSn());
    }

    // ---------------------------------------------------------------- one camera full screen

    @Test
    public void fullScreenCameraOpensItsDoor() throws Exception {
        logIn(PHONE);
        Intent intent = doorIntent(VideoWatchDetailActivity.class, "d1", "东门", 1);
        // The detail screen reads its door from "door", so the door parcel built under "item" is
        // copied across.
        intent.putExtra("door", (GetUserDoorResponseEntity) intent.getParcelableExtra("item"));
        intent.putExtra("data", camera("CAM-EAST-01"));
        intent.putExtra("scale", 0);
        // Live threads are snapshotted before the screen exists, so the threads it starts can be
        // told apart afterwards.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<VideoWatchDetailActivity> screen = Robolectric.buildActivity(VideoWatchDetailActivity.class, intent).setup();
        VideoWatchDetailActivity detail = screen.get();
        idle();
        assertFalse(detail.isFinishing());
        assertEquals(View.VISIBLE, openDoorButton(detail).getVisibility());
        // Lays out the whole window so positions are real; the button's bottom edge, window y plus
        // height, must not pass the window height, e.g. y 1800 with height 120 fails a window 1900
        // high.
        View window = laidOut(detail.getWindow().getDecorView());
        int[] at = new int[2];
        openDoorButton(detail).getLocationInWindow(at);
        assertTrue(at[1] + openDoorButton(detail).getHeight() <= window.getHeight()); // on screen
        grantDoorPermissions();
        clickOpenDoor(detail);
        assertEquals("开门成功", lastToast());
        Intent open = startedBy(detail);
        assertOpenScreen(open, "success", "东门已打开");
        // Orientation 0 is passed on to the success screen alongside the tag and message.
        assertEquals(0, open.getIntExtra("orientation", -1));

        // Keeps threads that are new since the snapshot and whose class is named CountTimeThread,
        // matched by simple name rather than by type.
        List<Thread> counters = new ArrayList<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && thread.getClass().getSimpleName().equals("CountTimeThread")) {
                counters.add(thread);
            }
        }
        // Exactly one such thread must have been started by the screen's controls.
        assertEquals(1, counters.size());
        screen.pause().stop().destroy(); // the controls' count thread ends with the screen
        // Waits up to three seconds for the thread to end after destroy; a thread still alive then
        // fails the test.
        counters.get(0).join(3000);
        assertFalse(counters.get(0).isAlive());
    }

    @Test
    public void streamCameraFullScreenStartsItsStream() throws Exception {
        logIn(PHONE);
        // Only the camera is passed; this screen takes no door.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YsVideoWatchDetailActivity.class);
        intent.putExtra("data", camera("CAM-EAST-02"));
        YsVideoWatchDetailActivity detail = Robolectric.buildActivity(YsVideoWatchDetailActivity.class, intent).setup().get();
        idle();
        // Starting the screen alone requests the stream, with no play click.
        assertEquals("CAM-EAST-02", server.lastRequest(VIDEO_START).get("deviceSn").getAsString());
        assertStreamHandedToPlayer(detail.findViewById(R.id.videoView));
        assertFalse(detail.isFinishing());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void fullScreenWithoutDoorHidesOpenAndBadTokensClose() {
        logIn(PHONE);
        // No "door" extra, so the screen has no door to open.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoWatchDetailActivity.class);
        intent.putExtra("data", camera("CAM-WEST-01"));
        VideoWatchDetailActivity detail = Robolectric.buildActivity(VideoWatchDetailActivity.class, intent).setup().get();
        idle();
        assertFalse(detail.isFinishing());
        // performClick ignores visibility, so the click below checks that even a direct click
        // sends no open request.
        assertEquals(View.INVISIBLE, openDoorButton(detail).getVisibility());
        clickOpenDoor(detail);
        assertNull(server.lastRequest("clientApi/door/openDoor"));

        // A playback token with a channel but no device serial: the screen finishes during setup
        // and shows the parameter-error toast.
        ListBean noDevice = new Gson().fromJson("{\"name\":\"x\",\"tokenDataPlayback\":{\"channel_id\":\"0\"}}", ListBean.class);
        // The same intent is reused; putExtra replaces the earlier "data".
        intent.putExtra("data", noDevice);
        assertTrue(Robolectric.buildActivity(VideoWatchDetailActivity.class, intent).setup().get().isFinishing());
        idle();
        assertEquals("参数错误,不能查看回放", lastToast());
        // A camera with neither token nor device serial also closes the screen at once.
        intent.putExtra("data", new Gson().fromJson("{\"name\":\"x\"}", ListBean.class));
        assertTrue(Robolectric.buildActivity(VideoWatchDetailActivity.class, intent).setup().get().isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    private static OnItemMoveListener moveListener(HomeDoorSortActivity sort) {
        // Reads the screen's private drag callback through the reflective field helper, so
        // renaming that field breaks these tests.
        return field(sort, "onItemMoveListener");
    }

    /**
     * Builds the request the app sends, the logged-in user's id wrapped in BaseRequest, and blocks
     * on the first emission, so the result is the server's current door list in saved order.
     */
    private List<GetUserDoorResponseEntity> homeDoors() {
        LoginIdRequestEntity entity = new LoginIdRequestEntity();
        entity.setId(repository().getLoginBean().getId());
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        request.setData(entity);
        return repository().getUserDoor(request).blockingFirst().getRes();
    }

    /**
     * Joins door names in list order with commas, e.g. 东门 then 西门 gives "东门,西门"; an empty list
     * gives an empty string.
     */
    private static String names(List<GetUserDoorResponseEntity> doors) {
        List<String> names = new ArrayList<>();
        for (GetUserDoorResponseEntity d : doors) names.add(d.getDoorName());
        return String.join(",", names);
    }

    /**
     * Builds the door by parsing JSON, so only doorId, doorName and doorType are set; doorType
     * goes in unquoted, as a number.
     */
    private static Intent doorIntent(Class<?> screen, String doorId, String name, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("item", new Gson().fromJson("{\"doorId\":\"" + doorId + "\",\"doorName\":\"" + name
                + "\",\"doorType\":" + type + "}", GetUserDoorResponseEntity.class));
        return intent;
    }

    /**
     * Looks the camera up in the village list the repository returns, so extras carry the same
     * parcel the app would build; an unknown serial fails the test with AssertionError.
     */
    private ListBean camera(String deviceSn) {
        LoginIdRequestEntity entity = new LoginIdRequestEntity();
        entity.setId(repository().getLoginBean().getId());
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        request.setData(entity);
        for (ListBean cam : repository().villageMonitorFindAll(request).blockingFirst().getRes().getList()) {
            if (cam.getDeviceSn().equals(deviceSn)) return cam;
        }
        throw new AssertionError("no camera " + deviceSn);
    }

    /**
     * These are the runtime permissions the open-door path asks for; each test that expects an
     * open request grants them first.
     */
    private static void grantDoorPermissions() {
        grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The open-door button: the layout around the "开门" icon. */
    private static View openDoorButton(Activity activity) {
        // Searches the whole window from the decor view; if no view has the description,
        // withDescription returns null and this line throws NullPointerException.
        return (View) withDescription(activity.getWindow().getDecorView(), "开门").getParent();
    }

    /**
     * A depth-first, pre-order search returning the first view whose content description equals
     * the text; String.valueOf turns a null description into "null", so views without one never
     * match "开门".
     */
    private static View withDescription(View view, String description) {
        if (description.contentEquals(String.valueOf(view.getContentDescription()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withDescription(((ViewGroup) view).getChildAt(i), description);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void clickOpenDoor(Activity activity) {
        openDoorButton(activity).performClick();
        // The open request and the screen it starts complete only after the queued work runs.
        idle();
    }

    /** The stand-in player has no stream: the loading view stays up and says the video stopped. */
    private static void assertStandInStopped(VideoPlayLoadView loading) {
        assertEquals(View.VISIBLE, loading.getVisibility());
        // Child 1 of the loading view is its text.
        assertEquals(VideoPlayLoadView.TEXT_REPLACE, ((TextView) loading.getChildAt(1)).getText().toString());
    }

    /** The app probed the stream URL once (200, no retry loop); the stand-in player got the URL, failed and was released. */
    private void assertStreamHandedToPlayer(VideoPlayerFrame player) throws Exception {
        // Waits until the server has logged a request for the stream URL and the player's private
        // path is set; both happen off the main thread.
        await(() -> server.lastRequest("live/CAM-EAST-02") != null && field(player, "path") != null);
        // The pause gives any repeated probe time to reach the server, so a retry loop would show
        // in the count below; idle then runs the player's failure and release.
        Thread.sleep(200);
        idle();
        // "gets" counts the requests for that path; 1 means a single probe.
        assertEquals(1, server.lastRequest("live/CAM-EAST-02").get("gets").getAsInt());
        // The player received the server's base URL plus live/CAM-EAST-02.
        assertEquals(server.url() + "live/CAM-EAST-02", field(player, "path"));
        // A null mediaPlayer shows the player was released after failing.
        assertNull(field(player, "mediaPlayer"));
    }

    private static void assertOpenScreen(Intent open, String tag, String message) {
        // The tag selects success or error; the message is the text shown.
        assertEquals(OpenDoorSuccessActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(tag, open.getStringExtra("tag"));
        assertEquals(message, open.getStringExtra("message"));
    }
}
