/*
 * Backs the house list screen. It fetches the logged-in user's houses or villages from
 * DataRepository and wraps each record in a MyHouseViewModel inside observableList, and
 * itemBinding picks each row's layout. Tapped rows call changeHouse, which on success marks only
 * the chosen id with flag "1", republishes the list and broadcasts home and visit refresh
 * messages. A "MESSAGE_MY_HOURSE_REFRESH" message re-runs getMyHourse, so other screens can reload
 * this list.
 */
package com.tellaro.smartdoor.ui.hourse;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.request.LoginIdRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginRequestEntity;
import com.tellaro.smartdoor.entity.response.GetMyHouseResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MyHourseModel extends ToolbarViewModel<DataRepository> {
    /**
     * Rows find themselves here by index, so a row no longer in this list ignores its own clicks.
     */
    public ObservableList<MyHouseViewModel> observableList = new ObservableArrayList<>();
    /**
     * Read by MyHouseViewModel.containerClick: only 1 makes a row tap return its house and close
     * the screen, and the default 0 leaves those taps inert.
     */
    public int type = 0;
    //给RecyclerView添加ObservableList
    public ItemBinding<MyHouseViewModel> itemBinding = ItemBinding.of(new OnItemBind<MyHouseViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MyHouseViewModel item) {
            // Rows whose item type is "empty" get the placeholder layout, and every other row, a
            // null type included, gets the house row layout.
            if ("empty".equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_empty_layout);

            } else {
                itemBinding.set(BR.viewModel, R.layout.item_my_hourse_tab);
            }
        }
    });
    public MyHourseModel(@NonNull Application application, DataRepository repo) {
        super(application, repo);
        // Registered with this view model as receiver, so any sender of this token reloads the
        // list from the server.
        Messenger.getDefault().register(this, "MESSAGE_MY_HOURSE_REFRESH", new BindingAction() {
            @Override
            public void call() {
                getMyHourse();
            }
        });
    }




    /**
     * 获取我的房屋列表
     */
    public void getMyHourse() {
        BaseRequest<LoginIdRequestEntity> baseRequest = new BaseRequest<>();
        LoginIdRequestEntity loginIdRequestEntity = new LoginIdRequestEntity();
        loginIdRequestEntity.setId(model.getLoginBean().getId());
        baseRequest.setData(loginIdRequestEntity);

        // Runs on the schedulers from RxUtils with its exception mapping, and doOnSubscribe hands
        // the subscription to this view model before the request starts.
        model.getMyHouse(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                //显示进度
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetMyHouseResponseEntity>>(MyHourseModel.this) {
                    @Override
                    public void onResult(List<GetMyHouseResponseEntity> result) {
                        // A null or empty response returns early, so the rows already shown stay
                        // instead of being cleared.
                        if (ObjectUtils.isEmpty(result)) {
                            return;
                        }
                        observableList.clear();
                        for (GetMyHouseResponseEntity getMyHouseResponseEntity : result) {
                            observableList.add(new MyHouseViewModel(MyHourseModel.this, getMyHouseResponseEntity));
                        }
                    }
                });
    }

    /**
     * Same flow as getMyHourse but through selectVillage, filling the same observableList, so
     * whichever call finishes last decides what is shown.
     */
    public void getMyVilledge() {
        BaseRequest<LoginRequestEntity> baseRequest = new BaseRequest<>();
        LoginRequestEntity loginRequestEntity = new LoginRequestEntity();
        loginRequestEntity.setId(model.getLoginBean().getId());
        baseRequest.setData(loginRequestEntity);
        model.selectVillage(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                //显示进度
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetMyHouseResponseEntity>>(MyHourseModel.this) {
                    @Override
                    public void onResult(List<GetMyHouseResponseEntity> result) {
                        if (ObjectUtils.isEmpty(result)) {
                            return;
                        }
                        observableList.clear();
                        for (GetMyHouseResponseEntity getMyHouseResponseEntity : result) {
                            observableList.add(new MyHouseViewModel(MyHourseModel.this, getMyHouseResponseEntity));
                        }
                    }
                });
    }




    /**
     * 切换房屋
     */
    public void changeHouse(String id) {
        BaseRequest<LoginIdRequestEntity> baseRequest = new BaseRequest<>();
        LoginIdRequestEntity loginIdRequestEntity = new LoginIdRequestEntity();
        loginIdRequestEntity.setId(id);
        baseRequest.setData(loginIdRequestEntity);

        model.changeHouse(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                //显示进度
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(MyHourseModel.this) {
                    @Override
                    public void onResult(VoidEntity result) {
                        ToastUtils.showShort("切换房屋成功");
                        // Records are changed in place through a copy; clearing and re-adding the
                        // same rows makes the list fire change events so bound rows rebind with
                        // the new flags.
                        ObservableList<MyHouseViewModel> observableListTemp = new ObservableArrayList<>();
                        observableListTemp.addAll(observableList);
                        for (MyHouseViewModel myHouseViewModel : observableListTemp) {
                            GetMyHouseResponseEntity getMyHouseResponseEntity = myHouseViewModel.res.get();
                            // All records reset to "0" and only the matching id becomes "1": with
                            // ids A, B, C and id B, flags end as 0, 1, 0.
                            getMyHouseResponseEntity.setFlag("0");
                            if (getMyHouseResponseEntity.getId().equals(id)) {
                                getMyHouseResponseEntity.setFlag("1");
                            }
                        }
                        observableList.clear();
                        observableList.addAll(observableListTemp);

                        // Home listeners receive the switched id, and the visit screen gets a
                        // payload-less reload signal.
                        Messenger.getDefault().send(id, "MESSAGE_HOME_REFRESH");
                        Messenger.getDefault().sendNoMsg("MESSAGE_ADD_VISIT_REFRESH");
                    }
                });
    }

    @Override
    protected void rightIconOnClick() {
        super.rightIconOnClick();
        ActivityUtils.startActivity(AddHourseActivity.class);
    }
}
