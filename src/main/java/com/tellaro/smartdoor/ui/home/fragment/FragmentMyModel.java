/*
 * Builds the state behind the "me" tab: the signed-in user's record, the house name shown in the
 * header, and the list of function entries. The constructor registers a handler for the refresh
 * message and then sends that message at once. The handler reloads the stored login, sets the
 * header fields and calls getFunction. getFunction fetches the menu for the user's village. On
 * success it rebuilds the list and caches the response in the stored login. On failure it rebuilds
 * the list from that cache. Each entry is a FragmentMyTabViewModel whose click reads this model's
 * list.
 */
package com.tellaro.smartdoor.ui.home.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.enums.UserTypeEnum;
import com.tellaro.smartdoor.entity.request.GetFunctionRequestEntity;
import com.tellaro.smartdoor.entity.response.GetFunctionResponseEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.ui.relation.MyRelationDetailActivity;
import com.tellaro.smartdoor.ui.setting.SettingActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 首页 -> 我
 */
public class FragmentMyModel extends BaseViewModel<DataRepository> {

    /**
     * Seeded from the repository's stored login when the model is built, and replaced with the
     * latest stored login on every refresh message.
     */
    public ObservableField<LoginResponseEntity> loginResponseEntity = new ObservableField<>(model.getLoginBean());
    public ObservableField<String> houseName = new ObservableField<>();
    /**
     * Holds the current time in milliseconds as a string; each refresh stores a new value so
     * anything bound to it sees a change.
     */
    public ObservableField<String> iconSign = new ObservableField<>(System.currentTimeMillis() + "");

    /**
     * Function entries shown in the list; rebuilt by initFunction and searched by each entry's
     * click handler to find itself.
     */
    public ObservableList< FragmentMyTabViewModel> observableList = new ObservableArrayList<>();
    //点击跳转设置
    public BindingCommand settingClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(SettingActivity.class);
        }
    });
    //点击关系，跳转到个人信息页面
    public BindingCommand personClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(MyRelationDetailActivity.class);
        }
    });

    //关系界面的item的绑定
    public ItemBinding< FragmentMyTabViewModel> itemBinding = ItemBinding.of(new OnItemBind< FragmentMyTabViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, FragmentMyTabViewModel item) {
            // Every entry uses the same layout and binds to the layout's viewModel variable,
            // whatever its position.
            itemBinding.set(BR.viewModel,R.layout.item_fragment_my_tab);
        }


    });

    public FragmentMyModel(@NonNull Application application,
                            DataRepository model) {
        super(application, model);
        // Registered before the send below so that the first send reaches it; every later send of
        // the same token repeats the whole refresh.
        Messenger.getDefault().register(this, "MESSAGE_MY_FUNCTION_REFRESH", new BindingAction() {
            @Override
            public void call() {
                // Reads the stored login afresh rather than the field, so data saved by
                // getFunction or elsewhere is picked up.
                LoginResponseEntity loginBean = model.getLoginBean();
                loginResponseEntity.set(loginBean);
                // code为524,没有存在的住户房屋，需要提示信息
                if (loginBean.getCode() == 524) {
                    houseName.set(application.getString(R.string.house_exception));
                } else {
                    houseName.set(loginBean.getHouseName());
                }
                iconSign.set(System.currentTimeMillis()+"");
                // set only notifies when the value differs from the current one; notifyChange
                // forces a notification even if two refreshes fall in the same millisecond.
                iconSign.notifyChange();
                getFunction();
            }
        });
        // Triggers the first refresh immediately, so the header fields and the function list start
        // loading as soon as the model exists.
        Messenger.getDefault().sendNoMsg("MESSAGE_MY_FUNCTION_REFRESH");
    }

    /**
     * Requests the function list for the stored login's village; the result goes through
     * initFunction, and a successful result is also cached in the stored login.
     */
    public void getFunction() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setData(new GetFunctionRequestEntity(model.getLoginBean().getVillageId()));
        // Runs the request through the library's scheduler and exception transformers, and hands
        // the subscription to the view model through doOnSubscribe.
        model.findUserAll(baseRequest).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GetFunctionResponseEntity>(this, false) {
                    @Override
                    public void onResult(GetFunctionResponseEntity data) {
                        LoginResponseEntity loginBean = model.getLoginBean();
                        //数据解析
                        initFunction(data,loginBean);
                        // Caches the fresh response inside the login record and persists it;
                        // onError falls back on this copy.
                        loginBean.setFindUserResponse(data);
                        model.saveLoginBean(loginBean);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // After the base error handling, the list is rebuilt from the response
                        // cached by the last success; if nothing was cached, initFunction returns
                        // and the list keeps its current entries.
                        super.onError(e);
                        // 网络请求失败，获取缓存数据
                        initFunction(model.getLoginBean().getFindUserResponse(),model.getLoginBean());
                    }
                });
    }

    /**
     * Turns the response's menu entries into list items in server order. Each recognized signValue
     * adds at most one entry, and a bundled icon is used when the server sends none.
     */
    private void initFunction(GetFunctionResponseEntity data, LoginResponseEntity loginBean) {
        // Null or empty data leaves the list untouched, so a failed request with no cache keeps
        // whatever is shown.
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        // A response with no menu entries empties the list.
        if (ObjectUtils.isEmpty(data.getFunctionMenuList())) {
            observableList.clear();
            return;
        }
        String type = loginBean.getType();
        // Cleared before refilling so that repeated refreshes do not pile up duplicate entries.
        observableList.clear();

        for (GetFunctionResponseEntity.FunctionMenuListBean functionMenuListBean : data.getFunctionMenuList()) {
            String signValue = functionMenuListBean.getSignValue();
            if ("0".equals(signValue)) {
                observableList.add(new FragmentMyTabViewModel(this, functionMenuListBean.getName(), ObjectUtils.isEmpty(functionMenuListBean.getIcon())?("android.resource://" + AppUtils.getAppPackageName() + "/" + ("devArm7".equals("produce") ? R.mipmap.icon_zhengdian_wuye : R.mipmap.icon_wuye)):functionMenuListBean.getIcon(), functionMenuListBean.getSignValue()));
                continue;
            }
            if ("1".equals(signValue)) {

                // The relationship entry is added only for the HUZHU and GUZHU user types; for any
                // other type it is skipped and the loop moves on.
                if (type.equals(UserTypeEnum.HUZHU.getCode()) || type.equals(UserTypeEnum.GUZHU.getCode())) {
                    observableList.add(new FragmentMyTabViewModel(this, functionMenuListBean.getName(),ObjectUtils.isEmpty(functionMenuListBean.getIcon())?("android.resource://" + AppUtils.getAppPackageName() + "/" + ("devArm7".equals("produce") ? R.mipmap.icon_zhengdian_guanxi : R.mipmap.icon_guanxi)):functionMenuListBean.getIcon(), functionMenuListBean.getSignValue()));
                }
                continue;
            }
            if ("2".equals(signValue)) {
                observableList.add(new FragmentMyTabViewModel(this, functionMenuListBean.getName(),ObjectUtils.isEmpty(functionMenuListBean.getIcon())?("android.resource://" + AppUtils.getAppPackageName() + "/" + ("devArm7".equals("produce") ? R.mipmap.icon_zhengdian_kaimen : R.mipmap.icon_kaimen)):functionMenuListBean.getIcon(), functionMenuListBean.getSignValue()));
                continue;
            }
            if ("3".equals(signValue)) {
                observableList.add(new FragmentMyTabViewModel(this, functionMenuListBean.getName(),ObjectUtils.isEmpty(functionMenuListBean.getIcon())?("android.resource://" + AppUtils.getAppPackageName() + "/" + ("devArm7".equals("produce") ? R.mipmap.icon_zhengdian_fangke : R.mipmap.icon_fangke)):functionMenuListBean.getIcon(), functionMenuListBean.getSignValue()));
                continue;
            }
            if ("4".equals(signValue)) {
                observableList.add(new FragmentMyTabViewModel(this, functionMenuListBean.getName(), ObjectUtils.isEmpty(functionMenuListBean.getIcon())?("android.resource://" + AppUtils.getAppPackageName() + "/" + ("devArm7".equals("produce") ? R.mipmap.icon_zhengdian_qianbao : R.mipmap.icon_qianbao)):functionMenuListBean.getIcon(), functionMenuListBean.getSignValue()));
                continue;
            }
            if ("5".equals(signValue)) {
                observableList.add(new FragmentMyTabViewModel(this, functionMenuListBean.getName(), ObjectUtils.isEmpty(functionMenuListBean.getIcon())?("android.resource://" + AppUtils.getAppPackageName() + "/" + ("devArm7".equals("produce") ? R.mipmap.icon_zhengdian_xiaoxi : R.mipmap.icon_xiaoxi)):functionMenuListBean.getIcon(), functionMenuListBean.getSignValue()));
                continue;
            }
            if ("6".equals(signValue)) {
                observableList.add(new FragmentMyTabViewModel(this, functionMenuListBean.getName(), ObjectUtils.isEmpty(functionMenuListBean.getIcon())?("android.resource://" + AppUtils.getAppPackageName() + "/" + ("devArm7".equals("produce") ? R.mipmap.icon_zhengdian_fangwu : R.mipmap.icon_fangwu)):functionMenuListBean.getIcon(), functionMenuListBean.getSignValue()));
                continue;
            }
            if ("7".equals(signValue)) {
                // Builds the fallback URI from the same two literal numbers that signValue 8 uses.
                observableList.add(new FragmentMyTabViewModel(this, functionMenuListBean.getName(),ObjectUtils.isEmpty(functionMenuListBean.getIcon())?("android.resource://" + AppUtils.getAppPackageName() + "/" +("devArm7".equals("produce") ? 2131558520 : 2131558483)):functionMenuListBean.getIcon(), functionMenuListBean.getSignValue()));
                continue;
            }
            if ("8".equals(signValue)) {
                // Last recognized value; a signValue matching none of "0" to "8" gets no entry.
                observableList.add(new FragmentMyTabViewModel(this, functionMenuListBean.getName(),ObjectUtils.isEmpty(functionMenuListBean.getIcon())?("android.resource://" + AppUtils.getAppPackageName() + "/" +("devArm7".equals("produce") ? 2131558520 : 2131558483)):functionMenuListBean.getIcon(), functionMenuListBean.getSignValue()));
            }
        }
    }
}
