/*
 * Item view model for one image cell of the add-house grid. It holds the image URL and an
 * isDefault flag that marks the add-image placeholder, and on click it hands itself to the parent
 * AddHourseModel through uc.pCallGaller.
 */
package com.tellaro.smartdoor.ui.hourse;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AddHouseImageModel extends MultiItemViewModel<AddHourseModel> {

    public ObservableField<String> imageUrl = new ObservableField<>("");

    public boolean isDefault = false;

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The item looks up its own position in the parent list. If it is no longer there
            // (index -1), the click does nothing.
            int index = viewModel.observableList.indexOf(AddHouseImageModel.this);
            if (index < 0) {
                return;
            }
            AddHouseImageModel addHouseImageModel = viewModel.observableList.get(index);
            if (ObjectUtils.isEmpty(addHouseImageModel)) {
                return;
            }
            viewModel.uc.pCallGaller.setValue(addHouseImageModel);
        }
    });

    public AddHouseImageModel(@NonNull AddHourseModel viewModel, String imageUrl) {
        super(viewModel);
        this.imageUrl.set(imageUrl);
    }

    public AddHouseImageModel(@NonNull AddHourseModel viewModel, String imageUrl, Boolean isDefault) {
        super(viewModel);
        this.isDefault = isDefault;
        this.imageUrl.set(imageUrl);
    }
}
