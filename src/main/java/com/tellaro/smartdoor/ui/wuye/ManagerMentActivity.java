/*
 * Hosts the list built by ManagerMentModel, choosing which menu it shows from the "tag" intent
 * extra, and handles the model's phone-call request. The tag is read once in initParam. The list
 * is rebuilt in every onResume, so statuses read from the login data refresh when the user returns
 * from another screen.
 */
package com.tellaro.smartdoor.ui.wuye;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityManagerMentBinding;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ManagerMentActivity extends BaseActivity<ActivityManagerMentBinding, ManagerMentModel> {

    private String tag;

    @Override
    public void initParam() {
        super.initParam();
        tag = getIntent().getStringExtra("tag");
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume. A null or unrecognised tag falls through to the property service
        // menu.
        viewModel.initData(tag);
    }

    @Override
    public ManagerMentModel initViewModel() {
        // The factory is required because ManagerMentModel has no no-argument constructor; the
        // model is scoped to this activity.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ManagerMentModel.class);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.phoneCaller.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                String phone = viewModel.getPhone();
                // With no number in the login data, show a toast and skip the permission request.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("暂无物业电话");
                    return;
                }
                // CALL_PHONE is requested on every click, and the dial happens only once the
                // result arrives as true.
                new RxPermissions(ManagerMentActivity.this).request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            PhoneUtils.dial(phone);
                        } else {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }
                });
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_manager_ment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
