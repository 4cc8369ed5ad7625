/*
 * Holds the claimed amount for the detail layout and a back command that closes the screen.
 */
package com.tellaro.smartdoor.ui.redpacket;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RedpacketDetailViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Starts empty, so the layout shows nothing until RedpacketDetailActivity sets the received
     * amount.
     */
    public ObservableField<String> amount=new ObservableField<>("");

    public BindingCommand backOnClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public RedpacketDetailViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }


}
