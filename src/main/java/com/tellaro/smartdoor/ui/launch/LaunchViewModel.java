package com.tellaro.smartdoor.ui.launch;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * View model of the launch page: the countdown label, the stored launch image (the village's
 * picture that the home page fetched last time) and the stored token that decides where the page
 * goes next.
 */
public class LaunchViewModel extends BaseViewModel<DataRepository> {

    /**
     * Countdown label, updated every second by LaunchActivity's timer.
     */
    public ObservableField<String> tiker = new ObservableField<>("5秒");

    /**
     * The stored launch image; null before the home page has fetched one.
     */
    public String launchImageUrl;

    public LaunchViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        LoginResponseEntity loginBean = model.getLoginBean();
        launchImageUrl = loginBean == null ? null : loginBean.getLanchImageUrl();
    }

    /**
     * The stored login token; empty when nobody is logged in.
     */
    public String getToken() {
        return model.getToken();
    }
}
