/*
 * One row of the visitor list. It holds a VisitorListPageResponseEntity.ListBean and a click
 * command that opens AddVisitorListActivity in share mode, passing the row's data converted to the
 * visitor-log bean type.
 */
package com.tellaro.smartdoor.ui.myvisit;

import android.os.Bundle;

import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.entity.response.VisitorListPageResponseEntity;
import com.tellaro.smartdoor.entity.response.VisitorLogPageResponseEntity;
import com.tellaro.smartdoor.utils.BeanPropertiesUtil;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MyVisitListViewModel extends MultiItemViewModel<MyVisitListModel> {
    public VisitorListPageResponseEntity.ListBean listBean;

    public BindingCommand itemClick = new BindingCommand(() -> {
        // Looks itself up in the parent's current list. After a rebuild the old row objects are
        // gone, so a click on a stale row returns here.
        int index = viewModel.observableList.indexOf(MyVisitListViewModel.this);
        if (index < 0) return;
        MyVisitListViewModel itemViewModel = viewModel.observableList.get(index);
        if (ObjectUtils.isEmpty(itemViewModel)) return;
        VisitorListPageResponseEntity.ListBean listBean = itemViewModel.listBean;
        // The empty placeholder has a null bean and stops here.
        if (ObjectUtils.isEmpty(listBean)) return;

        VisitorLogPageResponseEntity.ListBean bean = new VisitorLogPageResponseEntity.ListBean();
        try {
            // Copies matching properties into the log bean, then sets id and identity explicitly.
            // Any exception during the copy stops the navigation.
            BeanPropertiesUtil.copyProperties(listBean, bean);
            bean.setId(listBean.getId());
            bean.setIdentity(listBean.getIdentity());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Bundle sbundle = new Bundle();
        sbundle.putParcelable("bean", bean);
        // AddVisitorListActivity receives the "share" action and the "bean" parcelable from this
        // row.
        sbundle.putString("action", "share");
        viewModel.startActivity(AddVisitorListActivity.class, sbundle);
    });

    public MyVisitListViewModel(MyVisitListModel viewModel, VisitorListPageResponseEntity.ListBean listBean) {
        super(viewModel);
        this.listBean = listBean;
    }
}
