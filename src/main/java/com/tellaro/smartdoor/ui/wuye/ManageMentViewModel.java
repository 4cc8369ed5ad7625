/*
 * One row of the menu list owned by ManagerMentModel, holding the row's label, a status subtitle
 * and a flag. On click, the row picks what to do by matching its label text. Depending on the
 * label it starts another activity, passes a tag or url in a Bundle, or fires the parent's
 * phoneCaller event, which the hosting activity turns into a phone call. A label with no matching
 * branch does nothing.
 */
package com.tellaro.smartdoor.ui.wuye;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.entity.enums.IsReadEnum;
import com.tellaro.smartdoor.ui.relation.idright.IdRightCheckActivity;
import com.tellaro.smartdoor.ui.web.WebActivity;
import com.tellaro.smartdoor.ui.wuye.charge.ManagerChargeActivity;
import com.tellaro.smartdoor.ui.wuye.complain.ComplainActivity;
import com.tellaro.smartdoor.ui.wuye.repair.ManagerMentRepaireActivity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ManageMentViewModel extends MultiItemViewModel<ManagerMentModel> {

    public ObservableField<String> text = new ObservableField<>("");
    /**
     * Defaults to "已完善". Only the four-argument constructor replaces it, and only the "身份认证"
     * branch reads it.
     */
    public ObservableField<String> subInfo = new ObservableField<>("已完善");

    public ObservableField<Boolean> isRenzheng = new ObservableField<>(false);


    /**
     * The row looks itself up in the parent's list before acting, so a row no longer in the list,
     * for example after initData clears it, ignores clicks.
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (ObjectUtils.isEmpty(viewModel.observableList)) return;
            int indexOf = viewModel.observableList.indexOf(ManageMentViewModel.this);
            if (indexOf < 0) return;

            ManageMentViewModel model = viewModel.observableList.get(indexOf);
            if (ObjectUtils.isEmpty(model)) return;
            String content = model.text.get();
            if (ObjectUtils.isEmpty(content)) return;
            if (content.equals("我要投诉")) {
                ActivityUtils.startActivity(ComplainActivity.class);
            } else if (content.equals("维修服务")) {
                ActivityUtils.startActivity(ManagerMentRepaireActivity.class);
            } else if (content.equals("物业缴费")) {
                ActivityUtils.startActivity(ManagerChargeActivity.class);
            } else if (content.equals("物业电话")) {
                //小区电话
                viewModel.uc.phoneCaller.call();
            } else if (content.equals("身份认证")) {
                // When the subtitle equals the REAL_PASS message the row does nothing; any other
                // status opens the identity check screen.
                if (subInfo.get().equals(IsReadEnum.REAL_PASS.getMessage())) {
                } else {
                    viewModel.startActivity(IdRightCheckActivity.class);
                }


            } else if (content.equals("人脸认证")) {

                // The face row opens the repair activity with tag "renzheng" in its Bundle instead
                // of a separate activity.
                Bundle bundle = new Bundle();
                bundle.putString("tag", "renzheng");
                viewModel.startActivity(ManagerMentRepaireActivity.class, bundle);
            } else if (content.equals("使用教程")) {

                // Both tutorial rows open WebActivity and pass the page address under the "url"
                // key.
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://app.example//h5/teacher.html");
                viewModel.startActivity(WebActivity.class, bundle);
            } else if (content.equals("注册教程")) {

                Bundle bundle = new Bundle();
                bundle.putString("url", "https://app.example//h5/register.html");
                viewModel.startActivity(WebActivity.class, bundle);
            }

        }
    });

    /**
     * Used for rows without a status, so subInfo keeps its default and isRenzheng stays false.
     */
    public ManageMentViewModel(@NonNull ManagerMentModel viewModel, String info) {
        super(viewModel);
        this.text.set(info);
    }

    public ManageMentViewModel(@NonNull ManagerMentModel viewModel, String info, String subInfo, Boolean isRenzheng) {
        super(viewModel);
        this.text.set(info);
        this.subInfo.set(subInfo);
        this.isRenzheng.set(isRenzheng);
    }
}
