// Stands in for the MVVMHabit framework class ItemViewModel: a list row's view model, which keeps
// the screen's view model it belongs to.
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
