/*
 * Drives both tabs of the charge screen: it loads pages of bills from the repository, tracks which
 * bills are checked and their sum, and runs payment. Loading keys on shared fields, position for
 * the tab, typepos for the charge type and page for paging, which the activity and page models set
 * before calling getChargeData. Results land in the active page's list, while recodeList keeps
 * every row loaded since the last first page. Paying goes from chargeClick, which creates an
 * order, to an activity event, then to aliPay or weixinPay, which fetch signed pay data for the
 * matching SDK.
 */
package com.tellaro.smartdoor.ui.wuye.charge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ObjectUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.PayResult;
import com.tellaro.smartdoor.entity.request.GetBillIOrderRequestEntity;
import com.tellaro.smartdoor.entity.request.GetBillRequestEntity;
import com.tellaro.smartdoor.entity.request.UnifiedOrderRequestEntity;
import com.tellaro.smartdoor.entity.response.GetBillOrderResponseEntity;
import com.tellaro.smartdoor.entity.response.GetBillResponseEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.entity.response.WechatUnifiedOrderRespnse;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ManagerChargeModel extends ToolbarViewModel<DataRepository> {
    //当前页的列表数据
    public ObservableList<ManagerChargeItemViewModel> observableList;
    public SingleLiveEvent<String> itemClickEvent = new SingleLiveEvent<>();

    public ObservableField<Boolean> check = new ObservableField<>(false);
    /**
     * Bound to the bottom bar; true only while the unpaid tab is selected.
     */
    public ObservableField<Boolean> showBottom = new ObservableField<>(true);
    /**
     * setTotalMoney replaces it with the checked sum rounded to two places plus the unit.
     */
    public ObservableField<String> totalMoney = new ObservableField<>("0元");
    /**
     * Shared by both tabs: set to 1 to replace the list, raised by one to append the next ten
     * bills.
     */
    public int page = 1;
    /**
     * Read once at construction; getLoginBean asks the repository again on each call.
     */
    public final LoginResponseEntity loginBean;
    public int position = 0;//等于0时查询待缴费数据，等于1时查询已缴费数据
    public int typepos = 1; //默认查询物业服务费

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Holds every row loaded since the last page-1 result; totals are summed over it, and each
     * load rebuilds the visible list from it.
     */
    ObservableList<ManagerChargeItemViewModel> recodeList = new ObservableArrayList<>();

    public class UIChangeObservable {
        /**
         * pAlertView carries the page whose type label was tapped; pChargeView carries the order
         * number to pay.
         */
        public SingleLiveEvent<ManagerChargeViewPagerItemViewModel> pAlertView = new SingleLiveEvent<>();
        public SingleLiveEvent<String> pChargeView = new SingleLiveEvent<>();
    }

    public ManagerChargeModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        loginBean = model.getLoginBean();
        // Index 0 is the unpaid page and index 1 the paid page; these indexes must match position
        // and the tab titles. items is already set here because field initializers run before the
        // constructor body.
        items.add(new ManagerChargeViewPagerItemViewModel(ManagerChargeModel.this));
        items.add(new ManagerChargeViewPagerItemViewModel(ManagerChargeModel.this));
    }


    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showShort("支付成功");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public ObservableList<ManagerChargeViewPagerItemViewModel> items = new ObservableArrayList<>();

    /**
     * Each pager page binds its item model under the same variable id with the pager page layout.
     */
    public ItemBinding<ManagerChargeViewPagerItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_managercharge_viewpager);


    /*实现Adapter中的 getPageTitles 需要使用 PageTitles 来修饰 item 泛型 修饰用法就是 PageTitles<Item的ViewModel>
     *  同时应该实现自己的 public CharSequence getPageTitle(int position, Item的ViewModel vm){} 方法
     *  比如Item为ManagerChargeViewPagerItemViewModel 那么修饰的方法应该为PageTitles<ManagerChargeViewPagerItemViewModel>
     * */
    public final BindingViewPagerAdapter.PageTitles<ManagerChargeViewPagerItemViewModel> pageTitles = new BindingViewPagerAdapter.PageTitles<ManagerChargeViewPagerItemViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, ManagerChargeViewPagerItemViewModel item) {
            //这里是初始化tab标签的地方
            if (position == 0) return "账单缴费";
            else if (position == 1) return "已缴费用";
            // Any index beyond the two pages gets an empty title.
            return "";
        }
    };


    //TabLayout切换监听
    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer index) {
            //index的值为当前Page的位置
            position = index;
            // The new tab starts from page 1 so it does not continue the other tab's page count.
            page = 1;
            getChargeData();
            if (index == 0) {
                showBottom.set(true);
            } else {
                showBottom.set(false);
            }
        }
    });


    /**
     * Select-all box: sets every bill row of the current page to the given state, skipping the
     * empty placeholder, whose bill is null.
     */
    public BindingCommand<Boolean> onCheckBoxClick = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean checked) {
            if (ObjectUtils.isEmpty(observableList)) return;
            for (int j = 0; j < observableList.size(); j++) {
                ManagerChargeItemViewModel viewModel = observableList.get(j);
                GetBillResponseEntity.ListBean item = viewModel.item;
                if (ObjectUtils.isEmpty(item)) continue;
                item.setCheck(checked);
                viewModel.item = item;
                // Putting the same row back makes the observable list report a change at that
                // index, so the bound row redraws its checkbox.
                observableList.set(j, viewModel);
            }
            setTotalMoney();
        }
    });

    public BindingCommand chargeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (ObjectUtils.isEmpty(observableList)) return;
            // Joins the checked bill ids with commas; for ids 5 and 9 this builds "5,9," and the
            // trailing comma is cut below to send "5,9".
            StringBuilder itemIds = new StringBuilder();
            for (int i = 0; i < observableList.size(); i++) {
                ManagerChargeItemViewModel viewModel = observableList.get(i);
                GetBillResponseEntity.ListBean item = viewModel.item;
                // 空列表占位项没有账单数据
                if (item != null && item.isCheck()) {
                    itemIds.append(item.getId());
                    itemIds.append(",");
                }
            }
            // With nothing checked, no order request is made.
            if (TextUtils.isEmpty(itemIds.toString())) return;
            BaseRequest<GetBillIOrderRequestEntity> request = new BaseRequest<>();
            GetBillIOrderRequestEntity entity = new GetBillIOrderRequestEntity();
            entity.setBillId(itemIds.substring(0, itemIds.length() - 1));
            request.setData(entity);
            model.getBillOrder(request).compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(ManagerChargeModel.this)
                    .subscribe(new ApiDisposableObserver<GetBillOrderResponseEntity>(ManagerChargeModel.this) {
                        @Override
                        public void onResult(GetBillOrderResponseEntity entity) {
                            String orderNo = entity.getOrderNum();
                            // Hands the order number to the activity, which asks the user for a
                            // payment method.
                            uc.pChargeView.setValue(orderNo);
                        }
                    });
        }
    });

    /**
     * First Alipay step: asks the server for the signed order string for this order number, then
     * passes it to the private overload.
     */
    public void aliPay(final Activity context,String orderNo) {
        BaseRequest<UnifiedOrderRequestEntity> request = new BaseRequest<>();
        UnifiedOrderRequestEntity entity = new UnifiedOrderRequestEntity();
        entity.setOrderNo(orderNo);
        request.setData(entity);
        model.alipayUnifiedOrder(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<String>(this) {
                    @Override
                    public void onResult(String info) {
                        aliPay(info,context);
                    }
                });
    }

    /**
     * payV2 blocks until the user finishes paying, so it runs on a new thread and reports back
     * through mHandler.
     */
    private void aliPay(final String payInfo, final Activity context) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(context);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Fetches WeChat prepay parameters for the order and, if the WeChat app is installed, sends
     * them to it as a PayReq.
     */
    public void weixinPay(Activity managerChargeActivity, String orderNo) {
        BaseRequest<UnifiedOrderRequestEntity> request = new BaseRequest<>();
        UnifiedOrderRequestEntity entity = new UnifiedOrderRequestEntity();
        entity.setOrderNo(orderNo);
        request.setData(entity);
        model.wechatUnifiedOrder(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<WechatUnifiedOrderRespnse>(ManagerChargeModel.this) {
                    @Override
                    public void onResult(WechatUnifiedOrderRespnse respnse) {
                        IWXAPI api = WXAPIFactory.createWXAPI(managerChargeActivity, "YOUR_WECHAT_APP_ID", false);
                        api.registerApp("YOUR_WECHAT_APP_ID");
                        //判断是否安装了微信客户的,api.isWXAppInstalled()方法判断
                        if (!api.isWXAppInstalled()) {
                            Toast.makeText(managerChargeActivity, "没有安装微信,请先安装微信!", Toast.LENGTH_SHORT).show();
                        } else {
                            // Nothing is signed on the device; every field, the sign included, is
                            // copied from the server response.
                            PayReq payReq = new PayReq();
                            payReq.appId = respnse.getAppid();
                            payReq.partnerId = respnse.getPartnerid();
                            payReq.prepayId = respnse.getPrepayid();
                            payReq.nonceStr = respnse.getNoncestr();
                            payReq.timeStamp = respnse.getTimestamp();
                            payReq.packageValue = respnse.getPackages();
                            payReq.sign = respnse.getSign();
                            api.sendReq(payReq);
                        }
                    }
                });
    }

    public LoginResponseEntity getLoginBean() {
        return model.getLoginBean();
    }

    public void setTotalMoney() {
        // Only checked rows count, and an empty amount counts as zero. Example: checked amounts
        // "12.5" and "3.456" sum to 15.956, which rounds half up to "15.96元".
        BigDecimal total = new BigDecimal(0);
        for (int i = 0; i < recodeList.size(); i++) {
            ManagerChargeItemViewModel viewModel = recodeList.get(i);
            GetBillResponseEntity.ListBean item = viewModel.item;
            if (item.isCheck()) {
                BigDecimal money = ObjectUtils.isEmpty(item.getAmount()) ? new BigDecimal(0) : new BigDecimal(item.getAmount());
                total = total.add(money);
            }
        }
        String moneyStr = total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        totalMoney.set(moneyStr + "元");
    }

    public void getChargeData() {
        BaseRequest<GetBillRequestEntity> request = new BaseRequest<>();
        GetBillRequestEntity entity = new GetBillRequestEntity();
        entity.setUserVillageId(model.getLoginBean().getId());
        // State is the tab index plus one, so the unpaid tab sends "1" and the paid tab "2"; the
        // page size is fixed at ten.
        entity.setState((position + 1) + "");
        entity.setType(typepos + "");
        entity.setPageNum(page);
        entity.setPageSize(10);
        request.setData(entity);
        // Captured so the response is matched to the tab that asked even if position changes
        // before it arrives.
        final int reqPosition = position;
        model.getBill(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(ManagerChargeModel.this)
                .subscribe(new ApiDisposableObserver<GetBillResponseEntity>(ManagerChargeModel.this) {
                    @Override
                    public void onResult(GetBillResponseEntity entity) {
                        if (ObjectUtils.isEmpty(entity)) return;
                        ManagerChargeViewPagerItemViewModel itemViewModel = items.get(reqPosition);
                        // Both stop signals go to the requesting page, with the tab index appended
                        // to the token, such as LOAD_MORE1 for the paid tab; they are sent before
                        // the tab check so that page's indicators stop even when the result is
                        // dropped.
                        Messenger.getDefault().sendNoMsg("MANAGER_CHARGE_FINISH_LOAD_MORE" + reqPosition);
                        Messenger.getDefault().sendNoMsg("MANAGER_CHARGE_FINISH_REFRESHING" + reqPosition);
                        // Results for a tab the user has left are dropped so they cannot overwrite
                        // the visible list.
                        if (reqPosition != position) return;
                        observableList = itemViewModel.observableList;
                        observableList.clear();
                        List<GetBillResponseEntity.ListBean>  list = entity.getList();

                        // A first page starts a new set of loaded rows; if it is empty, the page
                        // shows a single placeholder row instead.
                        if(page == 1){
                            recodeList.clear();

                            if (ObjectUtils.isEmpty(list)) {
                                observableList.add((ManagerChargeItemViewModel) new ManagerChargeItemViewModel(ManagerChargeModel.this, null, position).multiItemType("empty"));
                                return;
                            }
                        }

                        if (list != null) {
                            for (GetBillResponseEntity.ListBean temp : list) {
                                recodeList.add(new ManagerChargeItemViewModel(ManagerChargeModel.this, temp, position));
                            }
                        }
                        // The visible list is rebuilt from all rows loaded so far, so after
                        // loading page 2 it shows pages 1 and 2 together.
                        observableList.addAll(recodeList);

                    }
                });
    }
}
