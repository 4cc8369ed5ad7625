/*
 * Backs the two-tab relations screen. It keeps one page view model per tab, tracks the selected
 * tab in position, and fetches that tab's user list from the repository, rebuilding the page's
 * rows from the response. Page selection, the refresh message and the activity's first load all go
 * through getMyReation. Rows call back into onSetRemind and updateEndTime to store a reminder
 * switch or a new end date, and they raise onTimeChanged so the activity can show a date picker.
 * The top-right add icon is offered only to two login user types, and tapping it opens either an
 * identity check or name entry.
 */
package com.tellaro.smartdoor.ui.relation;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.enums.IsHomeRealEnum;
import com.tellaro.smartdoor.entity.enums.UserTypeEnum;
import com.tellaro.smartdoor.entity.request.LoginIdRequestEntity;
import com.tellaro.smartdoor.entity.request.SetReSmindRequestEntity;
import com.tellaro.smartdoor.entity.request.UpdateEndTimeRequestEntity;
import com.tellaro.smartdoor.entity.response.GetMyUserResponseEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.relation.idright.IdRightCheckActivity;
import com.tellaro.smartdoor.ui.setname.SetNameActivity;

import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyRealtionModel extends ToolbarViewModel<DataRepository> {
    /**
     * Single-shot events for the activity; onTimeChanged carries the row whose end date is being
     * edited, and the activity answers it with a date picker whose result goes to updateEndTime.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Index of the selected tab, 0 or 1 as set by onPageSelectedCommand, and 0 before any page
     * event; it picks both the page getCurrentObserList returns and the user type getMyReation
     * requests.
     */
    private int position;
    public class UIChangeObservable {
        //修改时间
        SingleLiveEvent<MyRelationListViewModel> onTimeChanged = new SingleLiveEvent<>();
    }

    /**
     * Exactly two pages are added in the constructor; their order must match pageTitles and the
     * position + 1 user type sent to the server.
     */
    public ObservableList<MyRelationViewPagerItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<MyRelationViewPagerItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_myrelative_viewpager);
    /**
     * Tab titles by index: page 0 is phone unlocking, page 1 is face or card unlocking, and any
     * other index gets an empty title.
     */
    public final BindingViewPagerAdapter.PageTitles<MyRelationViewPagerItemViewModel> pageTitles = (position, item) -> {
        if (position == 0) {
            return "手机开门";
        } else if (position == 1) {
            return "人脸/刷卡开门";
        }
        return "";
    };


    /**
     * 修改右上角加号显示隐藏
     */
    public void setRightIconAddUserVisible(int visible){
        // Only the two login user types checked here may see the add icon: for them the requested
        // visibility is applied and the icon image is set, while every other type gets GONE
        // whatever visible says.
        String type = getLoginBean().getType();
        if(type.equals(UserTypeEnum.HUZHU.getCode()) || type.equals(UserTypeEnum.GUZHU.getCode())){
            setRightIconVisible(visible);
            setRightIconUrl("android.resource://"+ AppUtils.getAppPackageName()+"/2131558438");
        }else {
            setRightIconVisible(View.GONE);
        }
    }

    public MyRealtionModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // Both pages exist before any request, so items.get(position) is valid for positions 0 and
        // 1.
        items.add(new MyRelationViewPagerItemViewModel(this));
        items.add(new MyRelationViewPagerItemViewModel(this));

        //我的关系列表页面 刷新列表
        Messenger.getDefault().register(this, "MESSAGE_MYREFRES_REFRESH", new BindingAction() {
            @Override
            public void call() {
                // Reloads whichever tab position points at when the message arrives.
                getMyReation();
            }
        });
    }

    /**
     * Row commands search this list for themselves, so a row that is not on the selected page is
     * not found and its command does nothing.
     */
    public ObservableList<MyRelationListViewModel> getCurrentObserList(){
        return items.get(position).observableList;
    }

    public void getMyReation(){
        BaseRequest<LoginIdRequestEntity> baseRequest =  new BaseRequest<>();
        LoginIdRequestEntity loginIdRequestEntity = new LoginIdRequestEntity();
        loginIdRequestEntity.setId(model.getLoginBean().getId());
        final int requestPosition = position;
        // The server user type is the tab index plus one: tab 0 asks for "1" and tab 1 asks for
        // "2".
        loginIdRequestEntity.setUserType(String.valueOf(requestPosition + 1));
        baseRequest.setData(loginIdRequestEntity);
        // RxUtils supplies thread scheduling and error mapping, doOnSubscribe(this) hands the
        // Disposable to this view model, and ApiDisposableObserver delivers the payload to
        // onResult.
        model.getMyUser(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetMyUserResponseEntity>>(this) {
                    @Override
                    public void onResult(List<GetMyUserResponseEntity> t) {
                        // The page index is captured when the request is sent, so the result fills
                        // the page it was requested for even if the page changed in between.
                        MyRelationViewPagerItemViewModel myRelationViewPagerItemViewModel = items.get(requestPosition);
                        // Old rows are cleared first, so a reply replaces the page's rows instead
                        // of appending to them.
                        myRelationViewPagerItemViewModel.observableList.clear();
                        // A null or empty reply becomes a single row with item type "empty" and a
                        // null entity; the page's item binding turns that row into the empty
                        // layout.
                        if(ObjectUtils.isEmpty(t)){
                            //设置为空布局
                            MyRelationListViewModel myRelationListViewModel = new MyRelationListViewModel(MyRealtionModel.this,null);
                            myRelationListViewModel.multiItemType("empty");
                            myRelationViewPagerItemViewModel.observableList.add(myRelationListViewModel);
                        }else {
                            for (GetMyUserResponseEntity getMyUserResponseEntity : t) {
                                MyRelationListViewModel myRelationListViewModel = new MyRelationListViewModel(MyRealtionModel.this,getMyUserResponseEntity);
                                //设置提醒开关
                                myRelationListViewModel.isRemindBoolean.set(getMyUserResponseEntity.isRemindBoolean());
                                //设置到期时间
                                myRelationListViewModel.endTime.set(getMyUserResponseEntity.getEndTime() + "到期");

                                // Only these three user types can show an end date, and only when
                                // the server sent one; a row of one of these types with an empty
                                // end time, or a row of any other type, gets GONE.
                                if(getMyUserResponseEntity.getType().equals(UserTypeEnum.GUZHU.getCode()) || getMyUserResponseEntity.getType().equals(UserTypeEnum.ZUKE.getCode()) || getMyUserResponseEntity.getType().equals(UserTypeEnum.GUYUAN.getCode())){
                                    myRelationListViewModel.endTimeVisble.set(ObjectUtils.isEmpty(getMyUserResponseEntity.getEndTime()) ? View.GONE : View.VISIBLE);
                                }else {
                                    myRelationListViewModel.endTimeVisble.set(View.GONE);
                                }
                                myRelationViewPagerItemViewModel.observableList.add(myRelationListViewModel);
                            }
                        }
                    }
                });
    };

    @Override
    protected void rightIconOnClick() {
        super.rightIconOnClick();
        // When the login says a home real-name check is still needed, the add icon opens the
        // identity check tagged "upload"; otherwise it goes straight to name entry.
        String isHomeReal = model.getLoginBean().getIsHomeReal();
        if (IsHomeRealEnum.NEED_REAL.getCode().equals(isHomeReal)) {
            Bundle bundle = new Bundle();
            bundle.putString("tag", "upload");
            startActivity(IdRightCheckActivity.class, bundle);
        } else {
            startActivity(SetNameActivity.class);
        }
    }

    //登录返回的对象
    public LoginResponseEntity getLoginBean(){
        return model.getLoginBean();
    }

    /**
     * 设置是否提醒
     */
    public void onSetRemind(MyRelationListViewModel myRelationListViewModel,Boolean isChecked,int position){
        BaseRequest<SetReSmindRequestEntity> baseRequest  = new BaseRequest<>();
        SetReSmindRequestEntity setReSmindRequestEntity = new SetReSmindRequestEntity();
        setReSmindRequestEntity.setId(myRelationListViewModel.getMyUserResponseEntity.getId());
        // The reminder flag is sent as "1" for on and "0" for off, keyed by the row entity's id.
        setReSmindRequestEntity.setIsRemind(isChecked ? "1" : "0");
        baseRequest.setData(setReSmindRequestEntity);
        model.setRemind(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(this) {
                    @Override
                    public void onResult(VoidEntity t) {
                        if(isChecked){
                            ToastUtils.showShort("设置提醒成功");
                        }else {
                            ToastUtils.showShort("取消提醒成功");
                        }
                        // The entity's flag is changed only after the server accepts, so a failed
                        // request leaves it at its old value.
                        myRelationListViewModel.getMyUserResponseEntity.setIsRemind(isChecked ? "1" : "0");
                    }
                });
    };

    /**
     * Runs on each page change: stores the new index, asks for the add icon only on page 1 (still
     * subject to the login type check), then reloads that page.
     */
    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            position = integer;
            if(position == 0){
                //不显示加号
                setRightIconAddUserVisible(View.GONE);
            }else if(position == 1){
                //显示加号
                setRightIconAddUserVisible(View.VISIBLE);
            }

            getMyReation();
        }
    });

    public void updateEndTime(MyRelationListViewModel myRelationListViewModel,Date date) {

        BaseRequest<UpdateEndTimeRequestEntity> baseRequest  = new BaseRequest<>();
        UpdateEndTimeRequestEntity updateEndTimeRequestEntity = new UpdateEndTimeRequestEntity();
        updateEndTimeRequestEntity.setCuvId(myRelationListViewModel.getMyUserResponseEntity.getId());
        // The same yyyy-MM-dd string is sent to the server and, after success, shown on the row,
        // so the label matches what was stored.
        String endTime = TimeUtils.date2String(date,"yyyy-MM-dd");
        updateEndTimeRequestEntity.setEndTime(endTime);
        baseRequest.setData(updateEndTimeRequestEntity);
        model.updateEndTine(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(this) {
                    @Override
                    public void onResult(VoidEntity t) {
                        // The row label changes only after the server accepts the new date; on
                        // failure it keeps the old text.
                        myRelationListViewModel.endTime.set(endTime + "到期");
                    }
                });
    }
}
