/*
 * One tile in the registration screen's multi-item image list. A click passes this tile to the
 * parent's pCallGaller event. A delete removes it from the parent's observableList and then calls
 * addDefaultAddImage on the parent. Tiles built with isDefault true hide the delete button, which
 * also turns delete into a no-op.
 */
package com.tellaro.smartdoor.ui.registe;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RegisteImageViewModel extends MultiItemViewModel<RegisteViewModel> {

    public ObservableField<String> imageUrl = new ObservableField<>("");

    public boolean isDefault=false;

    public String compressUrl;

    public RegisteImageViewModel(@NonNull RegisteViewModel viewModel, String pornstar) {
        super(viewModel);
        this.imageUrl.set(pornstar);
    }

    public RegisteImageViewModel(@NonNull RegisteViewModel viewModel, String pornstar,Boolean isDefault) {
        super(viewModel);
        this.isDefault=isDefault;
        this.imageUrl.set(pornstar);
        // showDelBtn is declared below the constructors, but its initializer still runs before
        // this body, so setting it to false here is not overwritten.
        if(isDefault){
            showDelBtn.set(false);

        }
    }

    public RegisteImageViewModel(@NonNull RegisteViewModel viewModel, String pornstar, String compressUrl) {
        super(viewModel);
        this.imageUrl.set(pornstar);
        this.compressUrl=compressUrl;
    }

    //删除按钮
    public ObservableBoolean showDelBtn = new ObservableBoolean(true);

    //单击事件
    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The position is looked up on every click rather than stored, because deletions shift
            // the indices of other tiles. A result of -1 means this tile is no longer in the list.
            int position = viewModel.observableList.indexOf(RegisteImageViewModel.this);
            if (position < 0) {
                return;
            }
            RegisteImageViewModel registeImageViewModel = viewModel.observableList.get(position);
            if (ObjectUtils.isEmpty(registeImageViewModel)) {
                return;
            }
            viewModel.uc.pCallGaller.setValue(registeImageViewModel);
        }
    });
    public BindingCommand onDeleteClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //单击事件
            if (!showDelBtn.get()) {
                // A hidden delete button also blocks the command, so default tiles can never be
                // removed this way.
                return;
            }
            int position = viewModel.observableList.indexOf(RegisteImageViewModel.this);
            if (position < 0) {
                return;
            }
            // The tile is removed first, so addDefaultAddImage runs against the list without it.
            viewModel.observableList.remove(position);
            viewModel.addDefaultAddImage();
        }
    });
}
