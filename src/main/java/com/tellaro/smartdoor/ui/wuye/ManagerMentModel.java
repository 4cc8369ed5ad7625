/*
 * Supplies the single-column menu shown by ManagerMentActivity and SingleLineCommonActivity.
 * initData clears observableList and fills it with row view models chosen by tag, and the bound
 * adapter renders each row with the same item layout. Rows call back into this model through its
 * list and its uc.phoneCaller event, and getPhone gives the hosting activity the number to dial. A
 * Messenger subscription registered in the constructor rebuilds the identity rows whenever
 * "message_idcheck_refresh" is sent.
 */
package com.tellaro.smartdoor.ui.wuye;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ManagerMentModel extends ToolbarViewModel<DataRepository> {

    public ObservableList<ManageMentViewModel> observableList = new ObservableArrayList<>();

    /**
     * Every position uses item_fragment_managment_tab and binds the row to its viewModel variable.
     */
    public ItemBinding<ManageMentViewModel> itemBinding = ItemBinding.of(new OnItemBind<ManageMentViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ManageMentViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.item_fragment_managment_tab);
        }
    });

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent<Void> phoneCaller = new SingleLiveEvent<>();
    }

    public ManagerMentModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // On a refresh message the list is replaced by the two verification rows, whatever menu
        // was showing. It reads login data through the constructor's repository argument.
        Messenger.getDefault().register(this, "message_idcheck_refresh", () -> {
            observableList.clear();
            observableList.add(
                    new ManageMentViewModel(
                            this,
                            "身份认证",
                            repository.getLoginBean().getIsRealStr(),
                            true));
            // Face status is "已完善" only when getIsRegisterFace() is exactly "1"; null or any other
            // value gives "未完善".
            observableList.add(
                    new ManageMentViewModel(
                            this,
                            "人脸认证",
                            "1".equals(repository.getLoginBean().getIsRegisterFace()) ? "已完善" : "未完善",
                            true));
        });
    }

    public boolean isRenzheng;

    /**
     * Clearing first stops the calls made on each resume from duplicating rows. Tag "renzheng"
     * gives 2 verification rows, "help" gives 2 tutorial rows, and anything else, including null,
     * gives 4 property service rows.
     */
    public void initData(String tag) {
        observableList.clear();
        if ("renzheng".equals(tag)) {
            setTitleText("认证信息");
            observableList.add(
                    new ManageMentViewModel(
                            this,
                            "身份认证",
                            model.getLoginBean().getIsRealStr(),
                            true));
            observableList.add(
                    new ManageMentViewModel(
                            this,
                            "人脸认证",
                            "1".equals(model.getLoginBean().getIsRegisterFace()) ? "已完善" : "未完善",
                            true));
        } else if ("help".equals(tag)) {
            setTitleText("帮助中心");
            observableList.add(
                    new ManageMentViewModel(
                            this,
                            "使用教程"));
            observableList.add(
                    new ManageMentViewModel(
                            this,
                            "注册教程"));
        } else {
            setTitleText("物业服务");
            observableList.add(
                    new ManageMentViewModel(
                            this,
                            "维修服务"));
            observableList.add(
                    new ManageMentViewModel(
                            this,
                            "物业缴费"));
            observableList.add(
                    new ManageMentViewModel(
                            this,
                            "我要投诉"));
            observableList.add(
                    new ManageMentViewModel(
                            this,
                            "物业电话"));
        }

    }


    /**
     * Reads the village mobile from the stored login data at call time; the activities treat an
     * empty result as no number.
     */
    public String getPhone() {
        return model.getLoginBean().getVillageMobile();
    }

}
