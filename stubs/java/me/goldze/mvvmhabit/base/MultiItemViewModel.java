// Stands in for the MVVMHabit framework class MultiItemViewModel: a list row that carries a type,
// by which the list picks the row's layout.
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    protected Object multiType;

    public MultiItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiType;
    }

    public MultiItemViewModel multiItemType(@NonNull Object multiType) {
        this.multiType = multiType;
        return this;
    }
}
