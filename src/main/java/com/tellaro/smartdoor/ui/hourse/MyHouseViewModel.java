/*
 * One row of the house list, holding a house record in res and two tap commands that act through
 * the parent MyHourseModel. One command switches the current house, and the other returns the
 * record to a waiting screen when the parent is in choose mode.
 */
package com.tellaro.smartdoor.ui.hourse;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.tellaro.smartdoor.entity.response.GetMyHouseResponseEntity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

public class MyHouseViewModel extends MultiItemViewModel<MyHourseModel> {

    public ObservableField<GetMyHouseResponseEntity> res = new ObservableField<>();
    /**
     * Visible by default, and the three-argument constructor overwrites it with the passed value.
     */
    public ObservableInt checkBoxVisible = new ObservableInt(View.VISIBLE);

    /*Item点击*/
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The row looks itself up in the parent's list, and a row no longer there does
            // nothing.
            int indexOf = viewModel.observableList.indexOf(MyHouseViewModel.this);
            if (indexOf < 0) {
                return;
            }
            MyHouseViewModel myHouseViewModel = viewModel.observableList.get(indexOf);
            if (ObjectUtils.isEmpty(myHouseViewModel)) {
                return;
            }
            GetMyHouseResponseEntity getMyHouseResponseEntity = myHouseViewModel.res.get();
            // Tapping the house that is already checked sends no switch request.
            if (getMyHouseResponseEntity.isCheck()) {
                return;
            }
            viewModel.changeHouse(getMyHouseResponseEntity.getId());
            return;
        }
    });


    /*Item点击*/
    public BindingCommand containerClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only choose mode, parent type 1, reacts to container taps.
            if (viewModel.type != 1) {
                return;
            }
            int indexOf = viewModel.observableList.indexOf(MyHouseViewModel.this);
            if (indexOf < 0) {
                return;
            }
            MyHouseViewModel myHouseViewModel = viewModel.observableList.get(indexOf);
            if (ObjectUtils.isEmpty(myHouseViewModel)) {
                return;
            }
            GetMyHouseResponseEntity getMyHouseResponseEntity = myHouseViewModel.res.get();
            if (ObjectUtils.isEmpty(getMyHouseResponseEntity)) {
                return;
            }
            // The record travels as a Gson JSON string under the "choose_house" token. The parent
            // screen then closes so the receiver takes over.
            String s = new Gson().toJson(getMyHouseResponseEntity);
            Messenger.getDefault().send(s, "choose_house");
            viewModel.finish();
            return;
        }
    });

    public MyHouseViewModel(@NonNull MyHourseModel viewModel, GetMyHouseResponseEntity entity) {
        super(viewModel);
        res.set(entity);
    }

    public MyHouseViewModel(@NonNull MyHourseModel viewModel, GetMyHouseResponseEntity entity, Integer type) {
        super(viewModel);
        res.set(entity);
        checkBoxVisible.set(type);
    }

}
