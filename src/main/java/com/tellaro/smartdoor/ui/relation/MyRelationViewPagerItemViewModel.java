/*
 * One tab page of the relations pager: it holds that tab's row view models and chooses each row's
 * layout as the row is bound. Rows whose item type is "empty" get the empty layout and all other
 * rows get the relation row layout, both bound to the viewModel variable.
 */
package com.tellaro.smartdoor.ui.relation;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MyRelationViewPagerItemViewModel extends ItemViewModel<MyRealtionModel> {
    public ObservableList<MyRelationListViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MyRelationListViewModel> itemBinding = ItemBinding.of(new OnItemBind<MyRelationListViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MyRelationListViewModel item) {
            // Calling equals on the literal keeps a null item type from throwing, and such a row
            // gets the normal row layout.
            if("empty".equals(item.getItemType())){
                //设置空布局
                itemBinding.set(BR.viewModel, R.layout.item_empty_layout);
            }else {
                itemBinding.set(BR.viewModel, R.layout.item_my_realation_list_tab);
            }
        }
    });
    public MyRelationViewPagerItemViewModel(@NonNull MyRealtionModel viewModel) {
        super(viewModel);
    }
}
