/*
 * A single row in a relations page. It wraps one server user entity, which is null for the empty
 * placeholder row, and exposes the reminder switch, the end-date text and the end-date visibility
 * for binding. Each command first finds this row in the selected page's list through the parent
 * view model, and does nothing when that list is empty or the row is missing. Depending on the
 * command, the row then opens a profile or detail screen, sends its reminder state, or raises the
 * end-date event.
 */
package com.tellaro.smartdoor.ui.relation;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.entity.response.GetMyUserResponseEntity;
import com.tellaro.smartdoor.ui.rent_detail.RentDetailActivity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MyRelationListViewModel extends MultiItemViewModel<MyRealtionModel> {
    //1表示开启提醒 默认关闭
    public ObservableBoolean isRemindBoolean = new ObservableBoolean(false);

    public GetMyUserResponseEntity getMyUserResponseEntity;
    /**
     * Holds the text "false" until getMyReation sets the real end-date label.
     */
    public ObservableField<String> endTime = new ObservableField<>(String.valueOf(false));

    //默认显示 到期时间
    public ObservableField<Integer> endTimeVisble = new ObservableField<>(View.VISIBLE);

    /**
     * 点击条目：本人进入个人信息页，其他人进入详情页
     */
    public BindingCommand onTopClickCommand = new BindingCommand(() -> {
        // Rows are looked up in the selected page's list, so a tap on a row that is not in it,
        // such as one dropped by a refresh, is ignored.
        ObservableList<MyRelationListViewModel> observableList = viewModel.getCurrentObserList();
        if(ObjectUtils.isEmpty(observableList)){
            return;
        }
        int index = observableList.indexOf(MyRelationListViewModel.this);
        if(index < 0){
            return;
        }
        String userId = observableList.get(index).getMyUserResponseEntity.getUserId();
        // A row is the user's own when its user id is non-empty and equals the login user id; the
        // own profile page needs no extras, while other rows pass their entity with tag
        // editRelativeUser.
        if(ObjectUtils.isNotEmpty(userId) && userId.equals(viewModel.getLoginBean().getUserId())){
            //点击的是本人
            viewModel.startActivity(MyRelationDetailActivity.class);
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("tag", "editRelativeUser");
            bundle.putParcelable("data",getMyUserResponseEntity);
            viewModel.startActivity(RentDetailActivity.class,bundle);
        }
    });

    /**
     * 开启关闭通知提醒
     */
    public BindingCommand onOpenRemindCheck = new BindingCommand(() -> {
        ObservableList<MyRelationListViewModel> observableList = viewModel.getCurrentObserList();
        if(ObjectUtils.isEmpty(observableList)){
            return;
        }
        int index = observableList.indexOf(MyRelationListViewModel.this);
        if(index < 0){
            return;
        }
        MyRelationListViewModel itemViewModel = observableList.get(index);
        // Sends whatever isRemindBoolean holds when the command runs, together with the row's
        // index in the page.
        viewModel.onSetRemind(itemViewModel,isRemindBoolean.get(),index);
    });

    public BindingCommand onEndTimeClickCommand = new BindingCommand(() -> {
        ObservableList<MyRelationListViewModel> observableList = viewModel.getCurrentObserList();
        if(ObjectUtils.isEmpty(observableList)){
            return;
        }
        int index = observableList.indexOf(MyRelationListViewModel.this);
        if(index < 0){
            return;
        }
        MyRelationListViewModel itemViewModel = observableList.get(index);
        // Raises onTimeChanged with this row; the activity answers it with a date picker and
        // passes the picked date to updateEndTime.
        viewModel.uc.onTimeChanged.setValue(itemViewModel);
    });

    /**
     * The entity may be null, as it is for the empty placeholder row built in getMyReation.
     */
    public MyRelationListViewModel(MyRealtionModel viewModel,GetMyUserResponseEntity getMyUserResponseEntity) {
        super(viewModel);
        this.getMyUserResponseEntity = getMyUserResponseEntity;
    }
}
