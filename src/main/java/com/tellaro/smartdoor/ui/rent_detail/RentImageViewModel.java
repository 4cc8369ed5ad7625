/*
 * Backs one cell of the contract image grid held in RentDetailModel.observableList. The cell finds
 * its own position in that list to report taps through uc.pCallGaller and to remove itself on
 * delete.
 */
package com.tellaro.smartdoor.ui.rent_detail;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RentImageViewModel extends MultiItemViewModel<RentDetailModel> {
    public ObservableField<String> imageUrl = new ObservableField<>("");

    /**
     * Marks the grey add placeholder. The constructor that takes a Boolean also hides the delete
     * button for it.
     */
    public boolean isDefault = false;
    public ObservableBoolean showDelBtn = new ObservableBoolean(true);
    public String compressUrl;

    public RentImageViewModel(@NonNull RentDetailModel viewModel, String imageUrl) {
        super(viewModel);
        this.imageUrl.set(imageUrl);
    }
    public RentImageViewModel(@NonNull RentDetailModel viewModel, String imageUrl,Boolean isDefault) {
        super(viewModel);
        this.isDefault = isDefault;
        this.imageUrl.set(imageUrl);
        if (isDefault){
            showDelBtn.set(false);
        }
    }
    /**
     * compressUrl is the path uploadImage reads, so items built without it are skipped when
     * uploading.
     */
    public RentImageViewModel(@NonNull RentDetailModel viewModel, String imageUrl, String compressUrl) {
        super(viewModel);
        this.imageUrl.set(imageUrl);
        this.compressUrl = compressUrl;
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A negative index means this item is no longer in the list, so the tap is ignored.
            int position = viewModel.observableList.indexOf(RentImageViewModel.this);
            if (position < 0) {
                return;
            }
            RentImageViewModel customerViewModel = viewModel.observableList.get(position);
            if (ObjectUtils.isEmpty(customerViewModel)) {
                return;
            }
            viewModel.uc.pCallGaller.setValue(customerViewModel);
        }
    });

    /**
     * After removal, addDefaultAddImage restores the add placeholder if none remains. For example,
     * deleting one of nine images brings it back.
     */
    public BindingCommand onDeleteClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            int position = viewModel.observableList.indexOf(RentImageViewModel.this);
            if (position < 0) {
                return;
            }
            viewModel.observableList.remove(position);

            //添加默认变灰图片
            viewModel.addDefaultAddImage();
        }
    });
}
