package com.tellaro.smartdoor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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
import org.robolectric.shadows.ShadowToast;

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
        server = StandInServer.start(0);
        System.setProperty("smartdoor.baseUrl", server.url());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        DataRepository.destroyInstance();
        HttpDataSourceImpl.destroyInstance();
        AppViewModelFactory.destroyInstance();
        // view models of screens from earlier tests stay registered on the app-wide message bus
        java.lang.reflect.Field registrations = Messenger.class.getDeclaredField("registrations");
        registrations.setAccessible(true);
        ((java.util.List<?>) registrations.get(Messenger.getDefault())).clear();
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

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
