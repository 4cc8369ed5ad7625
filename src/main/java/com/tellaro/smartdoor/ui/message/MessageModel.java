/*
 * Loads the current user's system messages page by page and turns each entry into a
 * MessageViewModel row for the bound list. getSystemMessage is the single load path: the first
 * load, pull-to-refresh (via refreshMessageList, which resets to page 1) and load-more (which
 * bumps page first) all go through it. Page 1 rebuilds the reCoder buffer, later pages append to
 * it, and observableList is then refilled from reCoder. Tapping a row marks it read on the server,
 * opens a screen that depends on the message type, reloads page 1 and broadcasts
 * "message_refresh_message_count" through Messenger. The toolbar action goes through the
 * activity's dialog to clearMessageReadStatus.
 */
package com.tellaro.smartdoor.ui.message;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.enums.IsReadEnum;
import com.tellaro.smartdoor.entity.request.LoginIdPageRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginRequestEntity;
import com.tellaro.smartdoor.entity.response.GetOpenSystemMessageResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.detail.DetailActivity;
import com.tellaro.smartdoor.ui.wuye.SingleLineCommonActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MessageModel extends ToolbarViewModel<DataRepository> {

    /**
     * observableList is what the list view shows; reCoder holds every message row loaded since the
     * last page-1 load, and observableList is rebuilt from it after each successful load.
     */
    public ObservableList<MessageViewModel> observableList = new ObservableArrayList<>();
    public ObservableList<MessageViewModel> reCoder = new ObservableArrayList<>();


    /**
     * The 1-based page number that the next request asks for, with 10 items per page; the unread
     * counter below starts at -1, which means no message page has been loaded yet.
     */
    private int page = 1;
    //消息未读的条数
    private int messageNotReadNotice = -1;

    public MessageModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * One-shot events that the activity observes; both finishing events fire on every successful
     * result, whether it came from a refresh or a load-more.
     */
    public class UIChangeObservable {
        //下拉刷新完成
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        //上拉加载完成
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent<>();
        public SingleLiveEvent onMessageClear = new SingleLiveEvent<>();
    }


    /**
     * Placeholder rows, marked with item type "empty", use item_empty_layout and all others use
     * item_message_tab; both layouts receive the row through BR.viewModel.
     */
    public ItemBinding<MessageViewModel> itemBinding = ItemBinding.of(new OnItemBind<MessageViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MessageViewModel item) {
            if ("empty".equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_empty_layout);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_message_tab);
            }

        }
    });


    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshMessageList();
        }
    });
    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //让页码自增
            page++;
            // The page is incremented before the request, and getSystemMessage's onError steps it
            // back, so a failed page 3 leaves page at 2 and the next load-more asks for 3 again.
            getSystemMessage(false);
        }
    });

    /**
     * Marks one message read on the server; the navigation and the refresh run only after that
     * call succeeds. Afterwards page 1 is reloaded so the row's unread badge disappears, and other
     * screens are told to recount unread messages.
     */
    public void updateMessageStatus(GetOpenSystemMessageResponseEntity.ListBean message) {
        BaseRequest<LoginRequestEntity> loginRequestEntityBaseRequest = new BaseRequest<>();
        LoginRequestEntity loginRequestEntity = new LoginRequestEntity();
        loginRequestEntity.setId(message.getId());
        loginRequestEntityBaseRequest.setData(loginRequestEntity);
        model.updateMessageStatus(loginRequestEntityBaseRequest).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(this) {
                    @Override
                    public void onResult(VoidEntity response) {

                        // Type "3" messages open SingleLineCommonActivity with tag "renzheng"
                        // unless getIsReal matches IsReadEnum.REAL_PASS, in which case nothing
                        // opens; every other type opens DetailActivity with its content, title and
                        // addTime.
                        if ("3".equals(message.getType())) {
                            //审核失败或者待审核的时候点击消息需要跳转
                            if (message.getIsReal().equals(IsReadEnum.REAL_PASS.getCode())) {
                                //审核通过的时候无需跳转
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("tag", "renzheng");
                                startActivity(SingleLineCommonActivity.class, bundle);
                            }

                        } else {
                            //普通信息需要跳转到详情界面
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("content", message.getContent());
                            bundle2.putString("title", message.getTitle());
                            bundle2.putString("addTime", message.getAddTime());
                            startActivity(DetailActivity.class, bundle2);
                        }

                        //当前已读一条则刷新当前界面和首页小角标信息
                        refreshMessageList();
                        //发送消息通知首页刷新消息未读数量
                        Messenger.getDefault().sendNoMsg("message_refresh_message_count");
                    }
                });
    }


    /***
     * 布局中的文字点击事件
     */
    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        // Only raises the event; the activity asks the user to confirm before
        // clearMessageReadStatus runs.
        uc.onMessageClear.call();
    }

    /**
     * Asks the server to mark all of the logged-in user's messages read, with a dialog shown while
     * the request is in flight. Errors only close the dialog, and an empty response is ignored.
     */
    public void clearMessageReadStatus() {
        BaseRequest<LoginRequestEntity> loginRequestEntityBaseRequest = new BaseRequest<>();
        LoginRequestEntity loginRequestEntity = new LoginRequestEntity();
        loginRequestEntity.setId(model.getLoginBean().getId());
        loginRequestEntityBaseRequest.setData(loginRequestEntity);
        addSubscribe(model.updateAllMessageStatus(loginRequestEntityBaseRequest).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> {
                    dismissDialog();
                    if (ObjectUtils.isEmpty(response)) return;
                    // Only code 526 takes the success path. That path does nothing if the list has
                    // never loaded (counter -1), and it only shows a toast if the loaded pages had
                    // no unread messages (counter 0). Otherwise it reloads page 1, broadcasts the
                    // recount event and confirms with a toast.
                    if (response.getCode() == 526) {
                        //消息列表尚未加载时不刷新页面
                        if (messageNotReadNotice == -1) return;
                        // The counter covers every page loaded since the last refresh.
                        if (messageNotReadNotice == 0) {
                            ToastUtils.showShort("没有未读消息可清除");
                            return;
                        }
                        //刷新消息列表
                        refreshMessageList();
                        //发送消息通知首页刷新消息未读数量
                        Messenger.getDefault().sendNoMsg("message_refresh_message_count");
                        ToastUtils.showShort("全部消息已读");
                    } else {
                        // Any other code shows the server's description text.
                        ToastUtils.showShort(response.getDesc());
                    }
                }, throwable -> dismissDialog()));
    }


    /**
     * 获取系统消息
     *
     */
    public void getSystemMessage(boolean isShowLoading) {
        // Requests the current page for the logged-in user (setCuvId) with a fixed page size of
        // 10; isShowLoading is passed to the observer.
        BaseRequest<LoginIdPageRequestEntity> request = new BaseRequest<>();
        LoginIdPageRequestEntity pageRequestEntity = new LoginIdPageRequestEntity();
        pageRequestEntity.setCuvId(model.getLoginBean().getId());
        pageRequestEntity.setPageNum(page);
        pageRequestEntity.setPageSize(10);
        request.setData(pageRequestEntity);

        model.getOpenMsg(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GetOpenSystemMessageResponseEntity>(this, isShowLoading) {
                    @Override
                    public void onError(Throwable e) {
                        //加载失败时退回页码，下次加载同一页
                        if (page > 1) {
                            // Page 1 is never decremented, so a failed first load or refresh
                            // retries page 1.
                            page--;
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onResult(GetOpenSystemMessageResponseEntity getOpenSystemMessageResponseEntity) {
                        //关闭上拉加载
                        uc.finishLoadmore.call();
                        //关闭下拉刷新
                        uc.finishRefreshing.call();
                        // The spinners are stopped before the emptiness check, so an empty
                        // response still ends the refresh or load-more gesture.
                        if (ObjectUtils.isEmpty(getOpenSystemMessageResponseEntity)) return;

                        if (page == 1) {
                            // An empty first page replaces the whole list with a single "empty"
                            // placeholder row and returns early. In that case reCoder is not
                            // cleared and the unread counter keeps its previous value.
                            if (ObjectUtils.isEmpty(getOpenSystemMessageResponseEntity.getList())) {
                                MessageViewModel messageViewModel = new MessageViewModel(MessageModel.this);
                                messageViewModel.multiItemType("empty");
                                observableList.clear();
                                observableList.add(messageViewModel);

                                return;
                            }
                            //如果是第一页则清除并重新加载
                            reCoder.clear();
                        }

                        // Counts the unread entries on this page. Page 1 resets the total, and
                        // later pages add to it, raising -1 to 0 first. Example: page 1 with 3
                        // unread gives 3, page 2 with 2 unread gives 5, and a refresh whose page 1
                        // has 0 unread gives 0.
                        int unreadCount = 0;
                        for (GetOpenSystemMessageResponseEntity.ListBean listBean : getOpenSystemMessageResponseEntity.getList()) {
                            // An isRead value of "0" means unread; only those rows show the state
                            // badge (VISIBLE instead of GONE).
                            boolean unread = "0".equals(listBean.getIsRead());
                            if (unread){
                                unreadCount++;
                            }
                            // The raw entry is kept on the row so that a tap can pass it to
                            // updateMessageStatus.
                            MessageViewModel messageViewModel = new MessageViewModel(MessageModel.this, listBean.getTitle(), listBean.getAddTime(), listBean.getContent(), unread ? View.VISIBLE : View.GONE);
                            messageViewModel.item = listBean;
                            reCoder.add(messageViewModel);
                        }
                        // Reset on page 1 and added to on later pages, so it reflects all of
                        // reCoder.
                        messageNotReadNotice = (page == 1 ? 0 : Math.max(messageNotReadNotice, 0)) + unreadCount;
                        // Clearing and refilling from reCoder also removes any "empty" placeholder
                        // left by an earlier load.
                        observableList.clear();
                        observableList.addAll(reCoder);
                    }
                });
    }


    /**
     * Resetting page to 1 makes the next result clear reCoder and restart the unread count.
     */
    private void refreshMessageList() {
        //回到第一页重新加载
        page = 1;
        getSystemMessage(false);
    }
}
