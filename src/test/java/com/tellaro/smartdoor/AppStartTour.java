/*
 * Walks the app end to end under Robolectric, using AppTestBase's per-test server and rebuilt
 * singletons. show builds each screen from the intent the previous screen started, idles it and
 * saves it as a numbered PNG. The tour covers launch, login with the terms dialog accepted, guide,
 * home and whatever home starts, two more home tabs, then one screen for each entry of the my-tab
 * list. The shots counter is the only state the steps share, and it fixes the file order.
 */
package com.tellaro.smartdoor;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.tellaro.smartdoor.ui.home.fragment.FragmentMyModel;
import com.tellaro.smartdoor.ui.home.fragment.FragmentMyTabViewModel;
import com.tellaro.smartdoor.ui.launch.LaunchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Starts the app as a person would: the stand-in server, then the launcher through the app's own
 * Application; logs in, goes through the guide to the home page, its tabs and every screen of the
 * "my" menu, and saves a screenshot of each screen in target/screenshots. Run it with
 * `mvn -B test -Dtest=AppStartTour`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone
public class AppStartTour extends AppTestBase {
    /**
     * Incremented before each save, so the first file is 01_ and the prefixes sort in visiting
     * order up to 99.
     */
    private int shots;

    @Test
    public void startAndVisitEveryScreenReached() throws Exception {
        // Robolectric reports a permission as denied until it is granted, so these are granted
        // before any screen starts.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        Activity launch = show(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        // Moves the looper's clock six seconds so the tasks the launch screen posted with a delay
        // run; a plain idle only runs tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        Activity login = show(startedBy(launch));
        ((EditText) login.findViewById(R.id.et_user_name)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_password)).setText(PASSWORD);
        // The tap opens the terms dialog; the login goes out only when that dialog's positive
        // button is pressed below.
        login.findViewById(R.id.login_bg).performClick();
        idle();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        Activity guide = show(startedBy(login));
        guide.findViewById(R.id.tv_skip).performClick();
        idle();
        FragmentActivity home = (FragmentActivity) show(startedBy(guide));
        // Shows each activity home started during setup, one after another, until no started
        // intent is left.
        for (Intent next = startedBy(home); next != null; next = startedBy(home)) {
            show(next);
        }
        for (int tab = 1; tab <= 2; tab++) {
            // The bottom bar's first child holds the tab items, so its children are indexed by
            // tab.
            ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.pagerBottomTab)).getChildAt(0);
            tabs.getChildAt(tab).performClick();
            idle();
            screenshot(home, "home_tab" + tab);
        }
        // Cast to BaseFragment so its protected viewModel field can be read by reflection.
        BaseFragment<?, ?> my = (BaseFragment<?, ?>) home.getSupportFragmentManager().findFragmentByTag("2");
        FragmentMyModel model = viewModel(my);
        for (FragmentMyTabViewModel item : model.observableList) {
            // Runs each item's click command directly instead of tapping a row; the assertion
            // message is the item's signValue, naming the entry that started nothing.
            item.itemClick.execute();
            idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(item.signValue, next);
            show(next);
        }
    }

    private Activity show(Intent intent) throws Exception {
        // The class is loaded by the name in the intent's component, so the intent must be
        // explicit; setup takes the activity through create, start and resume.
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle();
        screenshot(activity, activity.getClass().getSimpleName());
        return activity;
    }

    private void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Falls back to 480x800 when the decor view has no size yet, because createBitmap rejects
        // a width or height of zero.
        int w = root.getWidth() > 0 ? root.getWidth() : 480;
        int h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + String.format("%02d_", ++shots) + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot " + out.getPath());
    }
}
