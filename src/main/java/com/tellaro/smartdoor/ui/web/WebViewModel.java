/*
 * View model for the web screen that turns the toolbar's back press into a one-shot onBack event,
 * which the hosting screen observes.
 */
package com.tellaro.smartdoor.ui.web;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class WebViewModel extends ToolbarViewModel<DataRepository> {
    public UIChangeObservable uc = new UIChangeObservable();

    public WebViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    protected void backPress() {
        // This does not call the base backPress, so whatever observes onBack decides what back
        // does.
        uc.onBack.call();
    }

    public class UIChangeObservable {
        SingleLiveEvent onBack = new SingleLiveEvent<>();
    }
}
