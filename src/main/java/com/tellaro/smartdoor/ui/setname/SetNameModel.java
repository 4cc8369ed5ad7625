/*
 * View model behind the add-user name screen. It holds the typed name. On the next-step command it
 * shows a prompt if the name is empty. Otherwise it wraps the name in a RealNameRequestEntity,
 * opens RentDetailActivity with it, and closes this screen.
 */
package com.tellaro.smartdoor.ui.setname;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.request.RealNameRequestEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.rent_detail.RentDetailActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SetNameModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<String> name = new ObservableField<>();

    public BindingCommand nextOnClickCommand;

    public SetNameModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // Alias of this that the command lambda uses for startActivity and finish.
        SetNameModel setNameModel = this;
        nextOnClickCommand = new BindingCommand(() -> {
            //点击我的下一步
            if (ObjectUtils.isEmpty(name.get())) {
                // ObjectUtils.isEmpty counts both null (nothing typed yet) and "" as empty. A name
                // made only of spaces still passes.
                ToastUtils.showShort("请输入姓名");
                return;
            }else {
                Bundle bundle = new Bundle();
                RealNameRequestEntity realNameRequestEntity = new RealNameRequestEntity();
                realNameRequestEntity.setName(name.get());
                bundle.putParcelable("data", realNameRequestEntity);
                // The entity goes under the "data" key and the flow marker under "tag"; these key
                // strings are what the next screen receives in its extras.
                bundle.putString("tag","addRelativeUser");
                setNameModel.startActivity(RentDetailActivity.class,bundle);
                // Finishing right after the start takes this screen off the back stack, so
                // pressing back from the next screen skips name entry.
                setNameModel.finish();
            }
        });
    }
}
