/*
 * Loads the user's visit records ten per page through the repository's visitorLog call and exposes
 * them as MyVisitRecodeViewModel rows in observableList. Refresh resets page to 1 and load-more
 * raises it before calling getVisitLog. Its callback reads the page field when the response
 * arrives: page 1 replaces the list or shows an "empty" placeholder, later pages append or show a
 * toast when empty, and a failed later page rolls page back by one. Before each row is added, its
 * visit end time is worked out from its date and time range, and a row whose end has passed is
 * marked with isOpen 1.
 */
package com.tellaro.smartdoor.ui.myvisit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.request.VisitorListPageRequestEntity;
import com.tellaro.smartdoor.entity.response.VisitorLogPageResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MyVisitRecodeModel extends ToolbarViewModel<DataRepository> {

    public ObservableList<MyVisitRecodeViewModel> observableList = new ObservableArrayList<>();
    /**
     * Next page to request. It is changed only by the refresh and load-more commands and by the
     * rollback in onError.
     */
    private int page = 1;
    public UIChangeObservable uc = new UIChangeObservable();
    public ItemBinding<MyVisitRecodeViewModel> itemBinding = ItemBinding.of(new OnItemBind<MyVisitRecodeViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MyVisitRecodeViewModel item) {
            //通过item的类型, 动态设置Item加载的布局
            if ("empty".equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_empty_layout);
            } else {
                // The variable id has to match the binding variable in both item layouts.
                itemBinding.set(BR.viewModel, R.layout.item_my_visit_tab);
            }
        }
    });
    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            page = 1;
            getVisitLog();
        }
    });

    public void getVisitLog() {
        BaseRequest<VisitorListPageRequestEntity> baseRequestVisitLog = new BaseRequest<>();
        VisitorListPageRequestEntity entityVisitLog = new VisitorListPageRequestEntity();
        entityVisitLog.setCuvId(model.getLoginBean().getId());
        // The page is not captured here, so onResult tests the field as it stands when the
        // response arrives.
        entityVisitLog.setPageNum(page);
        entityVisitLog.setPageSize(10);
        baseRequestVisitLog.setData(entityVisitLog);
        model.visitorLog(baseRequestVisitLog).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this).subscribe(new ApiDisposableObserver<VisitorLogPageResponseEntity>(this) {
            @Override
            public void onResult(VisitorLogPageResponseEntity result) {
                uc.finishRefreshing.call();
                uc.finishLoadmore.call();
                // Indicator events fire first so the animations stop even when the body is empty.
                if (ObjectUtils.isEmpty(result)) return;
                List<VisitorLogPageResponseEntity.ListBean> list = result.getList();
                if (page == 1) {
                    // Only the first page clears the rows; later pages are appended in the loop
                    // below.
                    observableList.clear();
                    if (ObjectUtils.isEmpty(list)) {
                        MyVisitRecodeViewModel visit = new MyVisitRecodeViewModel(MyVisitRecodeModel.this, null);
                        visit.multiItemType("empty");
                        observableList.add(visit);
                        return;
                    }

                } else {
                    if (ObjectUtils.isEmpty(list)) {
                        // An empty later page leaves the list as it is and only shows a short
                        // toast.
                        ToastUtils.showShort("没有更多数据了");
                        return;
                    }
                }
                //更新实时状态
                for (VisitorLogPageResponseEntity.ListBean listBean : list) {
                    try {
                        String visitorTime = listBean.getVisitorTime();
                        if (!ObjectUtils.isEmpty(visitorTime)) {
                            // A range such as 09:00-18:00 splits into two parts, and the second
                            // part, 18:00, becomes the end. A single time with no dash, or a value
                            // with more than two parts, keeps 23:59.
                            String[] split = visitorTime.split("-");
                            String endHour = "23:59";
                            if (split.length == 1) {
                                endHour = "23:59";
                            }
                            if (split.length == 2) {
                                endHour = split[1];
                            }
                            String visitorDate = listBean.visitorDate;
                            // The Chinese year and month markers become dashes and the day marker
                            // is dropped, so the date fits the yyyy-MM-dd part of the pattern. The
                            // end hour is then appended before parsing.
                            visitorDate = visitorDate.replace("年", "-")
                                    .replace("月", "-")
                                    .replace("日", "");
                            visitorDate = visitorDate + " " + endHour;
                            long endTime = TimeUtils.string2Millis(visitorDate, "yyyy-MM-dd HH:mm");
                            long currentTime = System.currentTimeMillis();
                            // Once the current time is past the visit's end, the row is flagged
                            // with isOpen 1. Otherwise the flag keeps whatever value the response
                            // gave.
                            if (currentTime > endTime) {
                                listBean.setIsOpen(1);
                            }
                        }
                    } catch (Exception e) {
                        // A row whose date or time cannot be handled is still added below, just
                        // without the flag update.
                        e.printStackTrace();
                    }
                    observableList.add(new MyVisitRecodeViewModel(MyVisitRecodeModel.this, listBean));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Rolling back keeps a failed load-more retryable. If page 3 fails, page returns
                // to 2 and the next load-more asks for 3 again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            page++;
            getVisitLog();
        }
    });

    public MyVisitRecodeModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    protected void rightIconOnClick() {
        super.rightIconOnClick();
        // The right icon, which the activity shows only when Const.isProduce is set, opens
        // MineVisitorListActivity.
        ActivityUtils.startActivity(MineVisitorListActivity.class);
    }

    /**
     * Events that MyVisitRecodeActivity observes to call finishRefreshing and finishLoadmore on
     * its refresh layout.
     */
    public class UIChangeObservable {
        //刷新完成
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        //加载完成
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent<>();
    }

}
