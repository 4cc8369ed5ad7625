/*
 * Represents one cell of the repair-report image grid: the image URL it shows, and a flag that
 * marks the trailing "add image" cell. Its click command finds this cell in the parent ViewModel's
 * list and posts it through the parent's pCallGaller event, so the screen decides what a tap does.
 */
package com.tellaro.smartdoor.ui.wuye.repair.publicm;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ManageMentPublicRepaireViewModel extends MultiItemViewModel<ManagerMentPublicRepairModel> {
    public ObservableField<String> imageUrl = new ObservableField<>("");
    /**
     * True only for the placeholder cell made with the three-argument constructor; the activity
     * opens the picker only when this is set.
     */
    public boolean isDefault = false;
    public ManageMentPublicRepaireViewModel(@NonNull ManagerMentPublicRepairModel viewModel, String imageU) {
        super(viewModel);
        imageUrl.set(imageU);
    }

    public ManageMentPublicRepaireViewModel(@NonNull ManagerMentPublicRepairModel viewModel, String imageU, Boolean isAddImage) {
        super(viewModel);
        this.isDefault = isAddImage;
        imageUrl.set(imageU);
    }

    //图片的item的点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An index below zero means the cell has already been removed from the grid, for
            // example after a new pick replaced the list, so a late click is ignored.
            int position = viewModel.observableList.indexOf(ManageMentPublicRepaireViewModel.this);
            if (position < 0) return;
            ManageMentPublicRepaireViewModel viewModel = ManageMentPublicRepaireViewModel.this.viewModel.observableList.get(position);
            if (ObjectUtils.isEmpty(viewModel)) return;
            ManageMentPublicRepaireViewModel.this.viewModel.uc.pCallGaller.setValue(viewModel);

        }
    });
}
