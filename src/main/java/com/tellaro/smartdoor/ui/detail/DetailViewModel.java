package com.tellaro.smartdoor.ui.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

/**
 * Detail page of one message: DetailActivity fills the title, time and content from its extras.
 */
public class DetailViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> addTime = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");

    public DetailViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }
}
