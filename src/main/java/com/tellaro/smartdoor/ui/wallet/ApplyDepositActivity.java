/*
 * Shows the withdrawal application screen for a balance passed in as the "income" string extra.
 * initParam reads the extra and closes the activity when it is missing or empty. initData then
 * writes the display text into the view model and disables the apply button when the balance is
 * under 50. The toolbar gets a help icon, and the view model's pAlertEvent is observed so that a
 * tap on the remark shows an explanatory alert dialog.
 */
package com.tellaro.smartdoor.ui.wallet;

import android.content.ContentResolver;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.alertview.AlertView;
import com.blankj.utilcode.util.AppUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityApplyDepositBinding;

import java.math.BigDecimal;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ApplyDepositActivity extends BaseActivity<ActivityApplyDepositBinding, ApplyDepositModel> {

    /**
     * Balance as a decimal string from MyWalletModel; null or empty means the screen is closing.
     */
    private String income;


    @Override
    public void initParam() {
        super.initParam();
        income = getIntent().getStringExtra("income");
        if (TextUtils.isEmpty(income)) {
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // initParam has already called finish() in this case
        if (TextUtils.isEmpty(income)) {
            return;
        }
        viewModel.income.set("可用余额：" + income + "元");
        // BigDecimal compares exact decimal values. "49.99" is below 50, so the container is
        // grayed and the button disabled, while "50" or "50.00" compares equal and leaves the
        // button enabled.
        if (new BigDecimal(income).compareTo(new BigDecimal(50)) < 0) {
            binding.container.setBackground(getResources().getDrawable(R.drawable.shape_gray_bg));
            binding.buttonApply.setEnabled(false);
        }

    }

    @Override
    public void initView() {
        super.initView();
        //初始化title
        viewModel.setTitleText("申请提现");
        //初始化右边图标
        viewModel.rightIconUrl.set(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + AppUtils.getAppPackageName() + "/" + R.mipmap.ic_mine_help);
        viewModel.setRightIconVisible(View.VISIBLE);

    }


    @Override
    public ApplyDepositModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ApplyDepositModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // pAlertEvent is a SingleLiveEvent, so each remark tap shows the dialog once and the
        // dialog is not shown again when the activity is recreated.
        viewModel.uc.pAlertEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                new AlertView("",
                        "当前余额达到50元时可申请提现提交申请后管理员将在3个工作日内完成审核",
                        null, new String[]{"确定"}, null,
                        ApplyDepositActivity.this, AlertView.Style.Alert, null)
                        .show();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_apply_deposit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
