/*
 * The constructor fills observableList once with 21 rows: a head row followed by twenty text rows,
 * 条目0 to 条目19. itemBinding maps each row's type string to a layout, always under the variable
 * BR.viewModel, so every row layout binds its view model in the same way.
 */
package com.tellaro.smartdoor.ui.rv_multi;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * View model of the multi-type list (MultiRecycleViewFragment): a head row, then rows that
 * alternate between the left and the right item layout, each chosen by the row's item type.
 */
public class MultiRecycleViewModel extends BaseViewModel {
    private static final String MULTI_TYPE_HEAD = "head";
    private static final String MULTI_TYPE_LEFT = "left";
    private static final String MULTI_TYPE_RIGHT = "right";

    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * A row whose type matches none of the three constants gets no layout set here.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            Object itemType = item.getItemType();
            if (MULTI_TYPE_HEAD.equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.item_multi_head);
            } else if (MULTI_TYPE_LEFT.equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.item_multi_rv_left);
            } else if (MULTI_TYPE_RIGHT.equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.item_multi_rv_right);
            }
        }
    });

    public MultiRecycleViewModel(@NonNull Application application) {
        super(application);
        // The head row is a plain MultiItemViewModel that carries only its type.
        observableList.add(new MultiItemViewModel<>(this).multiItemType(MULTI_TYPE_HEAD));
        for (int i = 0; i < 20; i++) {
            String text = "条目" + i;
            // Even indices become left rows and odd indices right rows, so 条目0 is on the left and
            // 条目1 on the right.
            if (i % 2 == 0) {
                observableList.add(new MultiRecycleLeftItemViewModel(this, text).multiItemType(MULTI_TYPE_LEFT));
            } else {
                observableList.add(new MultiRecycleRightItemViewModel(this, text).multiItemType(MULTI_TYPE_RIGHT));
            }
        }
    }
}
