/*
 * Holds one row of the message list as observable fields that the item layouts bind to. The
 * five-argument constructor builds a real message row, and the caller sets item afterwards. The
 * one-argument constructor builds the "empty" placeholder, leaving the text blank, the badge GONE
 * and item null.
 */
package com.tellaro.smartdoor.ui.message;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tellaro.smartdoor.entity.response.GetOpenSystemMessageResponseEntity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MessageViewModel extends MultiItemViewModel<MessageModel> {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    /**
     * VISIBLE only for unread messages; it controls the unread badge.
     */
    public ObservableInt stateBgVisible = new ObservableInt(View.GONE);
    public GetOpenSystemMessageResponseEntity.ListBean item;


    public MessageViewModel(@NonNull MessageModel viewModel, String title, String time, String content, int visible) {
        super(viewModel);
        this.title.set(title);
        this.time.set(time);
        this.content.set(content);
        this.stateBgVisible.set(visible);
    }

    /**
     * Hands the row's raw entry to the parent MessageModel, which marks it read and navigates.
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.updateMessageStatus(item);
        }
    });

    public MessageViewModel(@NonNull MessageModel viewModel) {
        super(viewModel);
    }
}
