/*
 * One page of the charge pager: it owns that page's row list, its charge-type label and the
 * commands its layout binds. Refresh and load-more move the parent's shared page counter and
 * reload, while the parent's position decides which tab is queried. Results reach this page's list
 * only through the parent's load callback.
 */
package com.tellaro.smartdoor.ui.wuye.charge;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ManagerChargeViewPagerItemViewModel extends ItemViewModel<ManagerChargeModel> {

    /**
     * Filled by the parent's load callback, which also points the parent's observableList at it.
     */
    public ObservableList<ManagerChargeItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * The activity sets it from the sheet choice; the default matches the parent's starting
     * typepos of 1.
     */
    public ObservableField<String> chargeType = new ObservableField<>("物业服务费");

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {

        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent<>();
    }

    public ItemBinding<ManagerChargeItemViewModel> rxitemBinding = ItemBinding.of(new OnItemBind<ManagerChargeItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ManagerChargeItemViewModel item) {
            // Placeholder rows tagged "empty" get the empty layout; all other rows get the bill
            // row layout.
            if ("empty".equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_empty_layout);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_manager_charge_list_tab);
            }
        }
    });

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.page = 1;
            viewModel.getChargeData();
            viewModel.setTotalMoney();
        }
    });

    public BindingCommand chargeTypeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //物业服务费   停车费
            viewModel.uc.pAlertView.setValue(ManagerChargeViewPagerItemViewModel.this);
        }
    });
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Raises the shared counter by one, so the result is appended to the rows already
            // loaded.
            viewModel.page += 1;
            viewModel.getChargeData();
            viewModel.setTotalMoney();
        }
    });

    public ManagerChargeViewPagerItemViewModel(@NonNull ManagerChargeModel viewModel) {
        super(viewModel);

    }
}
