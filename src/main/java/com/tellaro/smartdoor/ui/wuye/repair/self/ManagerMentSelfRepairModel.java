/*
 * Sets up the self-check repair screen with a fixed list of ten device tiles, each with a label
 * and an android.resource icon URI. It also builds a map from each label to a comma-separated
 * string of fault options. Each tile's click reads this map by its own label, so the map keys must
 * match the labels exactly, and an unmatched label sends null. itemBinding gives every tile the
 * same layout, bound through the viewModel variable. The stored login data is read once from the
 * repository at construction.
 */
package com.tellaro.smartdoor.ui.wuye.repair.self;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.AppUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

import java.util.HashMap;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 *<pre>
 *     desc   :物业自检报修
 *</pre>
 */

public class ManagerMentSelfRepairModel extends ToolbarViewModel<DataRepository> {

    /**
     * 设备icon
     */
    public ObservableList<ManageMentSelfRepairViewModel> observableList = new ObservableArrayList<>();

    /**
     * 设备故障选项
     */
    public HashMap<String,String> items = new HashMap<>();

    //给RecyclerView添加ItemBinding
    public ItemBinding<ManageMentSelfRepairViewModel> itemBinding = ItemBinding.of(new OnItemBind<ManageMentSelfRepairViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ManageMentSelfRepairViewModel item) {
            // Position and item are ignored, so every tile uses one layout and binds itself to
            // that layout's viewModel variable.
            itemBinding.set(BR.viewModel, R.layout.item_managment_self_repaire_tab);
        }
    });

    /**
     * LoginResponseEntity加载到本地的数据
     */
    public final LoginResponseEntity loginBean;

    /**
     * Field initializers run right after super, so observableList and items already exist when
     * this body fills them.
     */
    public ManagerMentSelfRepairModel(@NonNull Application application, DataRepository model) {
        super(application, model);

        //设备icon
        observableList.add(new ManageMentSelfRepairViewModel(this,"油烟机", "devArm7".equals("produce")
                ? "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_zhengdian_youyan
                : "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_youyan));
        observableList.add(new ManageMentSelfRepairViewModel(this,"热水器", "devArm7".equals("produce")
                ? "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_zhengdian_reshui
                : "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_reshui));
        observableList.add(new ManageMentSelfRepairViewModel(this,"马桶", "devArm7".equals("produce")
                ? "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_zhengdian_matong
                : "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_matong));
        observableList.add(new ManageMentSelfRepairViewModel(this,"水龙头", "devArm7".equals("produce")
                ? "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_zhengdian_shuilong
                : "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_shuilong));
        observableList.add(new ManageMentSelfRepairViewModel(this,"洗衣机", "devArm7".equals("produce")
                ? "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_zhengdian_xiyi
                : "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_xiyi));
        observableList.add(new ManageMentSelfRepairViewModel(this,"消毒柜", "devArm7".equals("produce")
                ? "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_zhengdian_xiaodu
                : "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_xiaodu));
        observableList.add(new ManageMentSelfRepairViewModel(this,"电视机", "devArm7".equals("produce")
                ? "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_zhengdian_dianshi
                : "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_dianshi));
        observableList.add(new ManageMentSelfRepairViewModel(this,"燃气灶", "devArm7".equals("produce")
                ? "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_zhengdian_ranqi
                : "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_ranqi));
        observableList.add(new ManageMentSelfRepairViewModel(this,"空调", "devArm7".equals("produce")
                ? "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_zhengdian_kongtiao
                : "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_kongtiao));
        observableList.add(new ManageMentSelfRepairViewModel(this,"其他", "devArm7".equals("produce")
                ? "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_zhengdian_qita
                : "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_qita));

        //设备故障选项
        items.put("油烟机","漏油,按键失灵,无法启动,清洗,不抽油烟,其他故障");
        // Each value packs the options into one string separated by ASCII commas, and every device
        // except 其他 ends with the option 其他故障. put replaces any earlier value for the same key, so
        // each label must appear only once.
        items.put("热水器","漏水,无法调节,噪音过大,出水异常,不出热水,漏电,其他故障");
        items.put("马桶","阻塞,更换马桶盖,水箱配件更换,安装拆卸,疏通马桶,其他故障");
        items.put("水龙头","漏水,换水龙头,其他故障");
        items.put("洗衣机","漏水,排水问题,噪音过大,按键失灵,无法启动,清洗,进水问题,其他故障");
        items.put("消毒柜","灯不亮,紫外灯不亮,漏电,无法启动,清洗,其他故障");
        items.put("电视机","漏电,没有声音,噪音过大,无法开机,无法启动,显示屏故障,其他故障");
        items.put("燃气灶","自动熄火,无法调节,无法打火,灶台面坏,漏气,其他故障");
        items.put("空调","漏水,制冷问题,噪音过大,无法开机,无法启动,制热问题,加雪种,其他故障");
        // The 其他 tile maps to a single option, so its string has no comma.
        items.put("其他","其他");

        // loginBean is final, so this single assignment fixes it for the model's lifetime; it
        // holds whatever getLoginBean returns at construction.
        loginBean = model.getLoginBean();
    }
}
