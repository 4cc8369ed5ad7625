/*
 * Represents one device tile in the self-check repair grid, holding its label and icon URI in
 * observable fields for data binding. A click finds this tile in the parent model's list and reads
 * its label. It then looks up that device's comma-separated fault options in the parent's map and
 * starts ManagerMentSelfRepaireReportActivity with both in a Bundle.
 */
package com.tellaro.smartdoor.ui.wuye.repair.self;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 *<pre>
 *     desc   : 物业自检报修设备
 *</pre>
 */
public class ManageMentSelfRepairViewModel extends MultiItemViewModel<ManagerMentSelfRepairModel> {
    //文字
    public ObservableField<String> text = new ObservableField<>("");
    //设备图标
    public ObservableField<String> imageUrl = new ObservableField<>("");


    public ManageMentSelfRepairViewModel(@NonNull ManagerMentSelfRepairModel viewModel, String text, String imageUrl) {
        super(viewModel);
        this.text.set(text);
        this.imageUrl.set(imageUrl);
    }

    //点击设备后打开对应的故障报修页面
    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // A tile that is not in the parent's list ignores the click.
            int index = viewModel.observableList.indexOf(ManageMentSelfRepairViewModel.this);
            if (index < 0) {
                return;
            }
            ManageMentSelfRepairViewModel data = viewModel.observableList.get(index);
            if (ObjectUtils.isEmpty(data)) {
                return;
            }
            String title = data.text.get();

            Bundle bundle = new Bundle();
            bundle.putString("title",title);
            // The label is the map key, so a label with no entry puts null under "items".
            bundle.putString("items", viewModel.items.get(title));

            viewModel.startActivity(ManagerMentSelfRepaireReportActivity.class,bundle );
        }
    });

}
