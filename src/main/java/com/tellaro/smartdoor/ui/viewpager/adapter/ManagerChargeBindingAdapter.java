package com.tellaro.smartdoor.ui.viewpager.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.databinding.ItemManagerchargeViewpagerBinding;
import com.tellaro.smartdoor.ui.wuye.charge.ManagerChargeViewPagerItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * Pager adapter of the bills page: one page per ManagerChargeViewPagerItemViewModel (pending bills,
 * paid bills), each bound to item_managercharge_viewpager. Each page listens for the
 * MANAGER_CHARGE_FINISH_REFRESHING / MANAGER_CHARGE_FINISH_LOAD_MORE messages carrying its
 * position, which ManagerChargeModel sends when a bill page arrives, and ends its refresh layout's
 * refresh and load more. A page's listeners go when it is bound again or leaves the window.
 */
public class ManagerChargeBindingAdapter extends BindingViewPagerAdapter<ManagerChargeViewPagerItemViewModel> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, ManagerChargeViewPagerItemViewModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        final ItemManagerchargeViewpagerBinding pageBinding = (ItemManagerchargeViewpagerBinding) binding;
        Messenger.getDefault().unregister(pageBinding);
        Messenger.getDefault().register(pageBinding, "MANAGER_CHARGE_FINISH_REFRESHING" + position, new BindingAction() {
            @Override
            public void call() {
                pageBinding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        Messenger.getDefault().register(pageBinding, "MANAGER_CHARGE_FINISH_LOAD_MORE" + position, new BindingAction() {
            @Override
            public void call() {
                pageBinding.twinklingRefreshLayout.finishLoadmore();
            }
        });
        pageBinding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                Messenger.getDefault().unregister(pageBinding);
                v.removeOnAttachStateChangeListener(this);
            }
        });
    }
}
