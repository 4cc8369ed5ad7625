/*
 * Row model for one bill on a pager page, or an empty placeholder when its bill is null; it labels
 * the amount by tab and lets the user toggle that bill's selection, after which the parent
 * recomputes the total.
 */
package com.tellaro.smartdoor.ui.wuye.charge;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.entity.response.GetBillResponseEntity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ManagerChargeItemViewModel extends MultiItemViewModel<ManagerChargeModel> {

    public GetBillResponseEntity.ListBean item;
    public String noteText = "待缴金额:";
    public int position;

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });


    public BindingCommand onCheckCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (viewModel.observableList == null) return;
            // Tapping a row's box toggles its flag. The total is then recomputed from every loaded
            // page.
            int i = viewModel.observableList.indexOf(ManagerChargeItemViewModel.this);
            // The row is found in the current page's list and its bill flag is flipped; that list
            // holds the same row objects as the model's recodeList, so setTotalMoney sees the
            // change.
            ManagerChargeItemViewModel managerChargeItemViewModel = viewModel.observableList.get(i);
            if (ObjectUtils.isEmpty(managerChargeItemViewModel)) return;
            GetBillResponseEntity.ListBean tempItem = managerChargeItemViewModel.item;
            tempItem.setCheck(!tempItem.isCheck());

            viewModel.setTotalMoney();
        }
    });

    public ManagerChargeItemViewModel(@NonNull ManagerChargeModel viewModel, GetBillResponseEntity.ListBean item, int position) {
        super(viewModel);
        this.item = item;
        this.position = position;
        // Tab 1 lists paid bills, so the label reads as the paid amount; other tabs keep the
        // outstanding-amount default.
        if (position == 1) {
            noteText = "已缴金额:";
        }
    }
}
