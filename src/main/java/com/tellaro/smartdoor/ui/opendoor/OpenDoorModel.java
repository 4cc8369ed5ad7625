/*
 * Loads door-opening logs from the DataRepository, ten per page, and turns all loaded records into
 * one list for a multi-type RecyclerView. The refresh command resets page to 1 and the load-more
 * command increments it; both then call getOpenDoor. The result handler merges each page into
 * recordAllList, sorts it newest first, and rebuilds observableList from scratch as date header
 * rows, each followed by its record rows. An empty first page gives a single placeholder row
 * instead. The uc events tell the activity to stop its refresh animations, and id must be set
 * before the first load because every request carries it.
 */
package com.tellaro.smartdoor.ui.opendoor;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.request.LoginIdPageRequestEntity;
import com.tellaro.smartdoor.entity.response.GetDoorLogResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class OpenDoorModel extends ToolbarViewModel<DataRepository> {
    /**
     * Item-type keys: TOP selects the date-header layout and BOTTOM the record-row layout.
     */
    private static final String MultiRecycleType_TOP = "top";
    private static final String MultiRecycleType_BOTTOM = "bottom";
    public String id;
    public boolean isVistorOpenLog;
    /**
     * Cleared and rebuilt on every non-empty response, so the rows always match the sorted
     * recordAllList.
     */
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Page counter that the commands change before each request.
     */
    public int page = 1;

    public OpenDoorModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    //给RecyclerView添加ItemBinding
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {

            // The item type alone chooses the layout; an item with any other type gets no layout
            // set here.
            if (MultiRecycleType_TOP.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_open_door_rv_left);
            } else if (MultiRecycleType_BOTTOM.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_open_door_tab);
            } else if ("empty".equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_empty_layout);
            }
        }

    });


    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Holds the records of every page loaded since the last refresh; it is cleared only when a
     * page-1 response has records.
     */
    public List<GetDoorLogResponseEntity.RecordListBean> recordAllList = new ArrayList<>();

    public class UIChangeObservable {
        //刷新完成
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        //加载完成
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent<>();


    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            page = 1;
            getOpenDoor(page);
        }
    });

    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The counter moves forward before the request, so a page that fails or comes back
            // empty still makes the next load-more ask for the page after it.
            page++;
            getOpenDoor(page);
        }
    });


    /**
     * The page parameter hides the field, so the page == 1 checks in the handler below test the
     * page this particular request asked for.
     */
    public void getOpenDoor(int page) {
        BaseRequest<LoginIdPageRequestEntity> baseRequest = new BaseRequest<>();
        LoginIdPageRequestEntity loginIdPageRequestEntity = new LoginIdPageRequestEntity();
        loginIdPageRequestEntity.setPageNum(page);
        loginIdPageRequestEntity.setPageSize(10);
        // Each request pairs the logged-in user's id with the visitor id from the activity.
        loginIdPageRequestEntity.setId(model.getLoginBean().getId());
        loginIdPageRequestEntity.setVisitorId(id);
        baseRequest.setData(loginIdPageRequestEntity);
        model.getDoorLog(baseRequest).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GetDoorLogResponseEntity>(this) {
                    @Override
                    public void onResult(GetDoorLogResponseEntity responseBody) {
                        uc.finishRefreshing.call();
                        uc.finishLoadmore.call();
                        // An empty body leaves both lists as they are.
                        if (ObjectUtils.isEmpty(responseBody)
                        ) {
                            return;
                        }
                        List<GetDoorLogResponseEntity.RecordListBean> recordList = responseBody.getRecordList();
                        // An empty first page shows only the "empty" placeholder row; an empty later
                        // page (past the last record) keeps the list as it is.
                        if (ObjectUtils.isEmpty(recordList)) {
                            if (page != 1) return;
                            observableList.clear();
                            OpenDoorViewModel openDoorViewModel = new OpenDoorViewModel(OpenDoorModel.this);
                            openDoorViewModel.multiItemType("empty");
                            OpenDoorModel.this.observableList.add(openDoorViewModel);
                            return;
                        }
                        List<GetDoorLogResponseEntity.RecordListBean> list = new ArrayList<>();
                        for (GetDoorLogResponseEntity.RecordListBean recordListBean : recordList
                        ) {
                            // Records without an open time are dropped, because sorting and the
                            // time text both parse that value.
                            if (ObjectUtils.isEmpty(recordListBean.getOpenTime())) {
                                continue;
                            }
                            list.add(recordListBean);
                        }

                        // Example: after three pages (30 records), a refresh answers page 1 with
                        // 10 records, so the 30 are discarded and only the new 10 remain.
                        if (page == 1) {
                            recordAllList.clear();
                        }
                        observableList.clear();
                        recordAllList.addAll(list);
                        // Long.compare(o2Time, o1Time) sorts descending, so an open at 10:05 comes
                        // before one at 09:30 on the same day.
                        Collections.sort(recordAllList, new Comparator<GetDoorLogResponseEntity.RecordListBean>() {
                            @Override
                            public int compare(GetDoorLogResponseEntity.RecordListBean o1, GetDoorLogResponseEntity.RecordListBean o2) {
                                long o2Time = TimeUtils.string2Millis(o2.getOpenTime());
                                long o1Time = TimeUtils.string2Millis(o1.getOpenTime());
                                return Long.compare(o2Time, o1Time);
                            }
                        });
                        int i = 0;
                        for (GetDoorLogResponseEntity.RecordListBean recordListBean : recordAllList
                        ) {
                            // A header is added at the start and wherever getFormateData differs
                            // from the previous record's value. Example: values A, A, B give
                            // header A, two rows, header B, one row.
                            if (i == 0 || !recordListBean.getFormateData().equals(recordAllList.get(i - 1).getFormateData())) {
                                OpenDoorViewTopModel openDoorViewTopModel = new OpenDoorViewTopModel(OpenDoorModel.this, recordListBean.getFormateData());
                                openDoorViewTopModel.multiItemType(MultiRecycleType_TOP);
                                observableList.add(openDoorViewTopModel);
                            }
                            // The second field is the open time, reparsed and formatted as
                            // HH:mm:ss, then a space and the status text, for example "08:15:02 "
                            // plus the status. The last two fields are the village name and the
                            // door name.
                            OpenDoorViewModel openDoorViewModel = new OpenDoorViewModel(OpenDoorModel.this, recordListBean.getName(), TimeUtils.date2String(new Date(TimeUtils.string2Millis(recordListBean.getOpenTime())), "HH:mm:ss") + " " + recordListBean.getStatusStr(), recordListBean.getVillageName(), recordListBean.getDoorName());
                            openDoorViewModel.multiItemType(MultiRecycleType_BOTTOM);
                            observableList.add(openDoorViewModel);
                            i++;
                        }

                    }

                });
    }
}
