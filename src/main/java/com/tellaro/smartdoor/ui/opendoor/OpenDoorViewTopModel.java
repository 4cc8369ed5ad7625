/*
 * Date header row of the door-opening list. Its single observable title is set once in the
 * constructor to the formatted date value that is shared by the record rows that follow it.
 */
package com.tellaro.smartdoor.ui.opendoor;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class OpenDoorViewTopModel extends MultiItemViewModel<OpenDoorModel> {
    public ObservableField<String> title = new ObservableField<>("");
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            int position = viewModel.observableList.indexOf(OpenDoorViewTopModel.this);

        }
    });

    public OpenDoorViewTopModel(@NonNull OpenDoorModel viewModel, String title) {
        super(viewModel);
        this.title.set(title);

    }


}
