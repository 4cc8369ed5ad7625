/*
 * One visit-record row. item holds the bean for the layout, rightInfoTextColor is chosen from the
 * bean's status code in the constructor, and itemClick opens AddVisitorListActivity in check mode
 * with the same bean.
 */
package com.tellaro.smartdoor.ui.myvisit;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.entity.enums.VisitorlogOpenStatus;
import com.tellaro.smartdoor.entity.response.VisitorLogPageResponseEntity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MyVisitRecodeViewModel extends MultiItemViewModel<MyVisitRecodeModel> {
    public ObservableField<VisitorLogPageResponseEntity.ListBean> item = new ObservableField<>();
    /**
     * Starts as the same color the OPEN status uses. That color also stays for any status that
     * matches none of the three codes.
     */
    public ObservableInt rightInfoTextColor = new ObservableInt(Color.parseColor("#FF0000"));
    public BindingCommand itemClick = new BindingCommand(() -> {
        // A row no longer in the parent list, for example after page 1 reloads, does nothing on
        // click.
        int index = viewModel.observableList.indexOf(MyVisitRecodeViewModel.this);
        if (index < 0) return;
        MyVisitRecodeViewModel viewModel1 = viewModel.observableList.get(index);
        if (ObjectUtils.isEmpty(viewModel1)) return;
        Bundle sbundle = new Bundle();
        sbundle.putString("action", "check");
        // The bean held in item is passed as the "bean" parcelable, with the action "check".
        sbundle.putParcelable("bean", item.get());
        viewModel.startActivity(AddVisitorListActivity.class, sbundle);
    });

    public MyVisitRecodeViewModel(@NonNull MyVisitRecodeModel viewModel, VisitorLogPageResponseEntity.ListBean listBean) {
        super(viewModel);
        // The empty placeholder passes a null bean, so it keeps the default color and leaves item
        // empty.
        if (!ObjectUtils.isEmpty(listBean)) {
            Integer status = listBean.getStatus();
            // The status is checked against the OPEN, EXPIRE and NO_OPEN codes of
            // VisitorlogOpenStatus in that order, and the first match sets the color.
            if (status == VisitorlogOpenStatus.OPEN.getCode()) {
                rightInfoTextColor.set(Color.parseColor("#FF0000"));
            } else if (status == VisitorlogOpenStatus.EXPIRE.getCode()) {
                rightInfoTextColor.set(Color.parseColor("#FFAA25"));
            } else if (status == VisitorlogOpenStatus.NO_OPEN.getCode()) {
                rightInfoTextColor.set(Color.parseColor("#144280"));
            }
        }
        item.set(listBean);
    }
}
