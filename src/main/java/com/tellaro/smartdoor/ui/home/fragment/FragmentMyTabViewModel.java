/*
 * Defines one entry in the "me" tab's function list: its label, icon URL and function code, plus a
 * click command. The click finds the entry in the owning model's list and opens the activity that
 * matches its code. An entry that a refresh has dropped from that list no longer responds.
 */
package com.tellaro.smartdoor.ui.home.fragment;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.ui.hourse.MyHourseActivity;
import com.tellaro.smartdoor.ui.message.MessageActivity;
import com.tellaro.smartdoor.ui.myvisit.MyVisitRecodeActivity;
import com.tellaro.smartdoor.ui.opendoor.OpenDoorActivity;
import com.tellaro.smartdoor.ui.relation.MyRelationActivity;
import com.tellaro.smartdoor.ui.relation.MyRelationDetailActivity;
import com.tellaro.smartdoor.ui.wallet.MyWalletActivity;
import com.tellaro.smartdoor.ui.watch.VideoWatchActivity;
import com.tellaro.smartdoor.ui.wuye.SingleLineCommonActivity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * "我"页面的功能项
 */
public class FragmentMyTabViewModel extends MultiItemViewModel<FragmentMyModel> {

    public ObservableField<String> text = new ObservableField<>("");

    public ObservableField<String> imgUrl = new ObservableField<>("");

    /**
     * Starts at 1 and is not changed by this class.
     */
    public ObservableField<Integer> imgVisible = new ObservableField<>(1);
    //每个item自己的点击
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 点击后，不同的跳转
            int index = viewModel.observableList.indexOf(FragmentMyTabViewModel.this);
            if (index < 0)
                return;
            FragmentMyTabViewModel my = viewModel.observableList.get(index);
            if (ObjectUtils.isEmpty(my))
                return;
            String signValue = my.signValue;
            // An entry built without a function code has nothing to open.
            if (ObjectUtils.isEmpty(signValue))
                return;

            // Each known signValue opens one activity; any value outside "0" to "8" does nothing.
            if ("0".equals(signValue)) {
                //物业报修
                ActivityUtils.startActivity(SingleLineCommonActivity.class);
            } else if ("2".equals(signValue)) {
                //开门
                ActivityUtils.startActivity(OpenDoorActivity.class);
            } else if ("4".equals(signValue)) {
                //我的钱包
                ActivityUtils.startActivity(MyWalletActivity.class);
            } else if ("5".equals(signValue)) {
                //消息中心
                ActivityUtils.startActivity(MessageActivity.class);
            } else if ("3".equals(signValue)) {
                //我的访客记录
                ActivityUtils.startActivity(MyVisitRecodeActivity.class);
            } else if ("6".equals(signValue)) {
                //我的房屋
                ActivityUtils.startActivity(MyHourseActivity.class);
            } else if ("1".equals(signValue)) {
                //我的关系
                ActivityUtils.startActivity(MyRelationActivity.class);
            } else if ("7".equals(signValue)){
                //监控观看
                ActivityUtils.startActivity(VideoWatchActivity.class);
            } else if ("8".equals(signValue)){
                // Value 8 opens the relation detail screen, the same one the parent's personClick
                // opens.
                ActivityUtils.startActivity(MyRelationDetailActivity.class);
            }
        }
    });
    /**
     * Function code from the server's menu entry; set once in the constructor and read by
     * itemClick.
     */
    public String signValue;



    /**
     * viewModel is the owning FragmentMyModel, which the click handler uses to find this item in
     * its list.
     */
    public FragmentMyTabViewModel(@NonNull FragmentMyModel viewModel, String str, String url, String sign) {
        super(viewModel);
        text.set(str);

        imgUrl.set(url);

        signValue = sign;
    }

}
