/*
 * Bound state for a left-style row in the multi-type list: the text passed to the constructor,
 * plus a click command that finds this row in the parent's observableList.
 */
package com.tellaro.smartdoor.ui.rv_multi;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MultiRecycleLeftItemViewModel extends MultiItemViewModel<MultiRecycleViewModel> {
    //文字
    public ObservableField<String> text = new ObservableField<>("");
    //条目的点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The position comes from the live list at click time, so it reflects any insertions
            // or removals made since the row was built.
            int position = viewModel.observableList.indexOf(MultiRecycleLeftItemViewModel.this);
        }
    });
    public MultiRecycleLeftItemViewModel(@NonNull MultiRecycleViewModel viewModel, String content) {
        super(viewModel);
        this.text.set(content);
    }
}
