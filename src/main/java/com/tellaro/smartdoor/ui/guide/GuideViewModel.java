/*
 * Holds the code and desc that GuideActivity copies in. Both commands clear the guide flag through
 * the repository and then open HomeActivity, passing those two values in a Bundle.
 */
package com.tellaro.smartdoor.ui.guide;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.home.HomeActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class GuideViewModel extends ToolbarViewModel<DataRepository> {

    public int code;
    public String desc;

    public GuideViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }


    //立即体验
    public BindingCommand onGuideSuccessClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is saved before navigating, so the guide is marked as shown even though
            // this screen finishes.
            model.saveGuideShow(false);
            startToHomeActivity();
        }
    });
    //跳过
    public BindingCommand onSkipClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            model.saveGuideShow(false);
            startToHomeActivity();
        }
    });


    //进入首页
    private void startToHomeActivity() {
        Bundle bundle = new Bundle();
        bundle.putInt("code", code);
        bundle.putString("desc", desc);
        // An unset desc is put as null, and finish closes the guide after HomeActivity starts.
        startActivity(HomeActivity.class, bundle);
        finish();
    }
}
