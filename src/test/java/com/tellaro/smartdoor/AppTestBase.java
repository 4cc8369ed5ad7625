package com.tellaro.smartdoor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.app.Injection;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.data.source.http.HttpDataSourceImpl;
import com.tellaro.smartdoor.entity.request.LoginRequestEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.utils.MD5Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.http.BaseResponse;
import standin.server.StandInServer;

/**
 * Each test gets a fresh stand-in server on a free port, with the app pointed at it and its
 * singletons rebuilt; network calls run on the calling thread, answers are delivered on the main
 * looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "123456";

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        useServer(StandInServer.start(0));
    }

    /** Points the app at the given server, its singletons rebuilt on the next use. */
    protected void useServer(StandInServer started) {
        server = started;
        System.setProperty("smartdoor.baseUrl", server.url());
        DataRepository.destroyInstance();
        HttpDataSourceImpl.destroyInstance();
        AppViewModelFactory.destroyInstance();
        // view models of screens from earlier tests stay registered on the app-wide message bus
        AppTestBase.<List<?>>field(Messenger.getDefault(), "registrations").clear();
    }

    @After
    public void stopServer() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        System.clearProperty("smartdoor.baseUrl");
        server.stop();
    }

    protected DataRepository repository() {
        return Injection.provideDataRepository();
    }

    /** Logs in as the app does on success: token and login bean saved. */
    protected LoginResponseEntity logIn(String phone) {
        LoginRequestEntity entity = new LoginRequestEntity();
        entity.setMobile(phone);
        entity.setPassword(MD5Utils.digest(PASSWORD));
        BaseRequest<LoginRequestEntity> request = new BaseRequest<>();
        request.setData(entity);
        BaseResponse<LoginResponseEntity> response = repository().login(request).blockingFirst();
        repository().saveToken(response.getTokenId());
        repository().saveLoginBean(response.getRes());
        return response.getRes();
    }

    protected static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that the given one started last, or null. */
    protected static Intent startedBy(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Idles the main looper until the condition holds (background work runs meanwhile); fails after 5 s. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue("condition not met within 5 s", condition.getAsBoolean());
        idle();
    }

    /** The latest toast's text, also for toasts that draw their own view (utilcode's ToastUtils). */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null || toast == null || toast.getView() == null) return text;
        TextView own = find(toast.getView(), TextView.class, null);
        return own == null ? null : own.getText().toString();
    }

    /** Reads a field, also a non-public or inherited one. */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name + " in " + owner.getClass().getName());
    }

    /** The (protected) view model of a screen or fragment. */
    protected static <T> T viewModel(Object screen) {
        return field(screen, "viewModel");
    }

    /** The first view of the type under root (itself included) that shows the text, or any text if null. */
    protected static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null
                || (root instanceof TextView && text.contentEquals(((TextView) root).getText())))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static <T extends View> T find(Activity screen, Class<T> type, String text) {
        return find(screen.getWindow().getDecorView(), type, text);
    }

    /** All texts under the view, each followed by '|'. */
    protected static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** Clicks the view showing the text, or its nearest clickable parent, and idles. */
    protected static void clickText(View root, String text) {
        View v = find(root, TextView.class, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        assertTrue(text, v.performClick());
        idle();
    }

    protected static void clickText(Activity screen, String text) {
        clickText(screen.getWindow().getDecorView(), text);
    }

    /** Clicks the text in the latest dialog (an action sheet item, a confirm button). */
    protected static void clickInDialog(String text) {
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Presses a button (DialogInterface.BUTTON_*) of the latest alert dialog. */
    protected static void pressDialogButton(int which) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof AlertDialog) {
            ((AlertDialog) d).getButton(which).performClick();
        } else {
            ((androidx.appcompat.app.AlertDialog) d).getButton(which).performClick();
        }
        idle();
    }

    /** Measures and lays the view out on a 1080x1920 screen, so a list binds its rows. */
    protected static <V extends View> V laidOut(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** The screen's first list, laid out. */
    protected static RecyclerView laidOut(Activity screen) {
        return laidOut(find(screen, RecyclerView.class, null));
    }
}
