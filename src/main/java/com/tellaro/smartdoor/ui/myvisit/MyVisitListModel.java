/*
 * Backs a paged list of the logged-in user's visitor entries. Pull-to-refresh, load-more and a
 * "MESSAGE_ADD_VISIT_REFRESH" message each set page and then call listPage, which asks the
 * repository for ten rows of that page. Each response is merged into recordAllList, which is
 * cleared when page 1 arrives, and observableList is then rebuilt in full from it as
 * MyVisitListViewModel rows. An empty first page shows a single "empty" row instead. The uc events
 * fire on every response so the view can stop its indicators, and the right toolbar icon opens
 * AddVisitorListActivity.
 */
package com.tellaro.smartdoor.ui.myvisit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.request.VisitorListPageRequestEntity;
import com.tellaro.smartdoor.entity.response.VisitorListPageResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MyVisitListModel extends ToolbarViewModel<DataRepository> {
    /**
     * Page number the next listPage call requests. It starts at 1, is reset to 1 by refresh and by
     * the messenger message, and goes up by one on each load-more.
     */
    public int page = 1;
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Holds every row received since the last first page. observableList is always
     * rebuilt from this list, never appended to directly.
     */
    public List<VisitorListPageResponseEntity.ListBean> recordAllList = new ArrayList<>();
    public ObservableList<MyVisitListViewModel> observableList = new ObservableArrayList<>();
    /**
     * Picks the row layout for each item: the placeholder made for an empty first page gets the
     * empty layout, and every other row gets the visit layout.
     */
    public ItemBinding<MyVisitListViewModel> itemBinding = ItemBinding.of(new OnItemBind<MyVisitListViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MyVisitListViewModel item) {
            //通过item的类型, 动态设置Item加载的布局
            if ("empty".equals(item.getItemType())) {
                // The variable id has to match the binding variable used in both item layouts.
                itemBinding.set(BR.viewModel, R.layout.item_empty_layout);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_my_visit_list_tab);
            }
        }
    });
    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resetting before the call makes the response take the first-page branch, which
            // clears recordAllList.
            page = 1;
            listPage();
        }
    });

    public void listPage() {
        BaseRequest<VisitorListPageRequestEntity> baseRequestEntity = new BaseRequest<>();
        VisitorListPageRequestEntity entity = new VisitorListPageRequestEntity();
        entity.setCuvId(model.getLoginBean().getId());
        // Captured so the callback branches on the page this request asked for, even if page is
        // changed by another refresh or load-more before the response comes back.
        final int requestPage = page;
        entity.setPageNum(requestPage);
        entity.setPageSize(10);
        baseRequestEntity.setData(entity);
        model.listPage(baseRequestEntity).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this).subscribe(new ApiDisposableObserver<VisitorListPageResponseEntity>(this) {
            @Override
            public void onResult(VisitorListPageResponseEntity result) {
                // Both indicator events fire before any check, so a spinner stops even when the
                // result is empty and nothing else changes.
                uc.finishRefreshing.call();
                uc.finishLoadmore.call();
                if (ObjectUtils.isEmpty(result)) return;
                // Cleared on every non-empty result because the list is rebuilt in full below. For
                // example, page 1 with 10 rows and then page 2 with 4 rows leaves 14 rows in
                // recordAllList and 14 view models here.
                observableList.clear();
                List<VisitorListPageResponseEntity.ListBean> list = result.getList();
                if (requestPage == 1) {
                    if (ObjectUtils.isEmpty(list)) {
                        recordAllList.clear();
                        // The placeholder carries a null bean, so its click command returns early.
                        MyVisitListViewModel visit = new MyVisitListViewModel(MyVisitListModel.this, null);
                        visit.multiItemType("empty");
                        observableList.add(visit);
                        return;
                    } else {
                        // Earlier rows are dropped when a first page arrives.
                        recordAllList.clear();
                    }
                }
                recordAllList.addAll(list);
                ObservableList<MyVisitListViewModel> models = new ObservableArrayList<>();
                for (VisitorListPageResponseEntity.ListBean listBean : recordAllList) {
                    models.add(new MyVisitListViewModel(MyVisitListModel.this, listBean));
                }
                observableList.addAll(models);
            }
        });
    }

    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Later pages take the path that appends to recordAllList instead of replacing it.
            page++;
            listPage();
        }
    });

    public MyVisitListModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // Any sender of this token through the default Messenger reloads the list from page 1, and
        // the registration is keyed on this view model.
        Messenger.getDefault().register(this, "MESSAGE_ADD_VISIT_REFRESH", new BindingAction() {
            @Override
            public void call() {
                page = 1;
                listPage();
            }
        });
    }

    @Override
    protected void rightIconOnClick() {
        super.rightIconOnClick();
        // Opens the add-visitor screen with no extras.
        ActivityUtils.startActivity(AddVisitorListActivity.class);
    }

    /**
     * Events the view observes to end its pull-to-refresh and load-more animations, fired once per
     * response.
     */
    public class UIChangeObservable {
        //刷新完成
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        //加载完成
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent<>();
    }
}
