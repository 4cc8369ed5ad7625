/*
 * Represents one tappable image on the fault report page, backed by an observable image URI and an
 * isDefault flag. A click first checks that the image is still in the parent model's list. It then
 * passes that same item to the parent's uc.pCallGaller through setValue, and the page decides what
 * to do with it.
 */
package com.tellaro.smartdoor.ui.wuye.repair.self;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 *<pre>
 *     desc   : 物业自检设备报修故障选项
 *</pre>
 */
public class ManageMentSelfRepaireReportViewModel extends MultiItemViewModel<ManagerMentSelfRepairReportModel> {
    //图片
    public ObservableField<String> imageUrl = new ObservableField<>("");
    public boolean isDefault = false;

    public ManageMentSelfRepaireReportViewModel(@NonNull ManagerMentSelfRepairReportModel viewModel, String imageUrl) {
        super(viewModel);
        this.imageUrl.set(imageUrl);
    }


    /**
     * isDefault is a boxed Boolean unboxed into the primitive field, so passing null throws
     * NullPointerException; the shorter constructor leaves the flag false.
     */
    public ManageMentSelfRepaireReportViewModel(@NonNull ManagerMentSelfRepairReportModel viewModel, String imageUrl,Boolean isDefault) {
        super(viewModel);
        this.isDefault = isDefault;
        this.imageUrl.set(imageUrl);
    }


    //点击图片后通知页面处理
    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            int index = viewModel.observableList.indexOf(ManageMentSelfRepaireReportViewModel.this);

            if (index < 0) {
                return;
            }
            ManageMentSelfRepaireReportViewModel data = viewModel.observableList.get(index);
            if (ObjectUtils.isEmpty(data)) {
                return;
            }

            viewModel.uc.pCallGaller.setValue(data);
        }
    });

}
