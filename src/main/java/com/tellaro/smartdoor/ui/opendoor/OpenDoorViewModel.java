/*
 * One row of the door-opening list, made of four observable strings that the item layout shows.
 * The one-argument constructor leaves all four empty and is used for the "empty" placeholder row;
 * the other constructor fills them from a record. The parent OpenDoorModel is kept so that the row
 * can reach observableList.
 */
package com.tellaro.smartdoor.ui.opendoor;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class OpenDoorViewModel extends MultiItemViewModel<OpenDoorModel> {
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> openTime = new ObservableField<>("");
    public ObservableField<String> location = new ObservableField<>("");
    public ObservableField<String> locationSub = new ObservableField<>("");
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            int position = viewModel.observableList.indexOf(OpenDoorViewModel.this);

        }
    });

    public OpenDoorViewModel(@NonNull OpenDoorModel viewModel) {
        super(viewModel);

    }

    /**
     * The fields are set in order: name, time-and-status text, village name, then door name,
     * exactly as OpenDoorModel passes them.
     */
    public OpenDoorViewModel(@NonNull OpenDoorModel viewModel, String name, String openTime, String location, String locationSub) {
        super(viewModel);
        this.name.set(name);
        this.openTime.set(openTime);
        this.location.set(location);
        this.locationSub.set(locationSub);
    }
}
