package com.tellaro.smartdoor.ui.launch;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tellaro.smartdoor.data.DataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * View model of the launch page: the countdown label and the stored token that decides where the
 * page goes next.
 */
public class LaunchViewModel extends BaseViewModel<DataRepository> {

    /**
     * Countdown label, updated every second by LaunchActivity's timer.
     */
    public ObservableField<String> tiker = new ObservableField<>("5秒");

    public LaunchViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * The stored login token; empty when nobody is logged in.
     */
    public String getToken() {
        return model.getToken();
    }
}
