/*
 * View model of the visitor list host activity; it adds nothing to ToolbarViewModel beyond passing
 * the application and repository to it.
 */
package com.tellaro.smartdoor.ui.myvisit;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

/**
 * 我的拜访灰客
 */
public class MineVisitorListModel extends ToolbarViewModel<DataRepository> {
    public MineVisitorListModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }


}
