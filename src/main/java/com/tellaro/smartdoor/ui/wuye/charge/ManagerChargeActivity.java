/*
 * Runs the charge screen: a tab strip over a two-page pager whose pages and row lists come from
 * ManagerChargeModel through data binding. Setup links the tabs to the pager and asks the model
 * for its first bills. After that the activity only turns model events into action sheets. A
 * charge-type choice writes the model's page and type fields and reloads, and a payment choice
 * hands the model's order number back to its Alipay or WeChat flow.
 */
package com.tellaro.smartdoor.ui.wuye.charge;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityManagerChargeBinding;
import com.tellaro.smartdoor.ui.viewpager.adapter.ManagerChargeBindingAdapter;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ManagerChargeActivity extends BaseActivity<ActivityManagerChargeBinding, ManagerChargeModel> {

    @Override
    public void initData() {
        // 将TabLayout和ViewPager关联起来。
        binding.tabs.setupWithViewPager(binding.viewPager);
        //添加Page切换监听
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        binding.setAdapter(new ManagerChargeBindingAdapter());
        // The first load uses the model's defaults, page 1 of unpaid property service fees, and
        // runs only after the pager is wired.
        viewModel.getChargeData();
    }

    @Override
    public void initView() {
        super.initView();
        // The title comes from the login record the repository holds, so a user must be logged in
        // before this screen opens.
        viewModel.setTitleText(viewModel.getLoginBean().getVillageName());
    }

    @Override
    public void initViewObservable() {
        viewModel.itemClickEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
            }
        });
        // The event carries the tapped page's model, so the chosen label is set on that page only.
        viewModel.uc.pAlertView.observe(this, new Observer<ManagerChargeViewPagerItemViewModel>() {
            @Override
            public void onChanged(ManagerChargeViewPagerItemViewModel managerChargeViewPagerItemViewModel) {
                final String[] items = new String[]{"物业服务费", "停车费"};
                new AlertView("缴费类型", null, "取消", null, items, ManagerChargeActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        //点击取消时position为-1
                        if (position == -1) {
                            return;
                        } else {
                            managerChargeViewPagerItemViewModel.chargeType.set(items[position]);
                            viewModel.page = 1;
                            // The sheet index maps to the request type by adding one: property
                            // fees at index 0 send type 1 and parking at index 1 sends type 2.
                            // Page is reset first so the reload replaces the list instead of
                            // appending to it.
                            viewModel.typepos = position + 1;
                            viewModel.getChargeData();
                        }
                    }
                }).show();
            }
        });
        // The string is the order number from a successful bill order request; item 0 starts the
        // Alipay flow and item 1 the WeChat flow, both with this activity as context.
        viewModel.uc.pChargeView.observe(this, new Observer<String>() {
            @Override
            public void onChanged(final String s) {
                final String[] items = new String[]{"支付宝支付", "微信支付"};
                new AlertView("支付类型", null, "取消", null, items, ManagerChargeActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        //点击取消时position为-1
                        if (position == -1) {
                            return;
                        } else if (position == 0) {
                            viewModel.aliPay(ManagerChargeActivity.this, s);
                        } else if (position == 1) {
                            viewModel.weixinPay(ManagerChargeActivity.this, s);
                        }
                    }
                }).show();
            }
        });
    }

    @Override
    public ManagerChargeModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The factory supplies the repository that the model's constructor needs.
        return ViewModelProviders.of(this, factory).get(ManagerChargeModel.class);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_manager_charge;
    }

    @Override
    public int initVariableId() {
        // The layouts must bind their model under this variable id. The item bindings in the model
        // also use it.
        return BR.viewModel;
    }
}
