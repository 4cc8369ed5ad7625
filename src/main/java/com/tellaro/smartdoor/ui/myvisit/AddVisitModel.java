/*
 * Backs the visitor invitation form. It holds observable form fields that the layout binds to, and
 * fills them from the logged-in user when the login's visitor information flag is off. Its click
 * commands either change fields directly or raise events in uc for the hosting view to handle.
 * Submitting only raises showPrivateRule; the host then calls addVistitor, which validates the
 * fields in order, builds one AddVisitorPageRequestEntity and posts it through the repository.
 * initBinding must run before addVistitor, because the visitor count is read from the bound number
 * button. The phone toggle swaps between a masked and a real number, and caches the real one after
 * the first successful lookup.
 */
package com.tellaro.smartdoor.ui.myvisit;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.databinding.ActivityAddVisitBinding;
import com.tellaro.smartdoor.entity.enums.InformationDisplayTypeEnum;
import com.tellaro.smartdoor.entity.enums.VisitorlogOpenStatus;
import com.tellaro.smartdoor.entity.request.AddVisitorPageRequestEntity;
import com.tellaro.smartdoor.entity.request.CheckPhoneRequestEntity;
import com.tellaro.smartdoor.entity.response.CheckPhoneRedpackRespnseEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.opendoor.OpenDoorActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 添加拜访灰客
 */
public class AddVisitModel extends ToolbarViewModel<DataRepository> {


    public int timeType = 0;

    /**
     * When true, the sex and relation commands return without doing anything.
     */
    public boolean isEdit = false; //表示编辑状态

    /**
     * Record id sent with the add request and the phone lookup, and passed to the open-door log
     * screen.
     */
    public String id = "";

    /**
     * 表单
     */
    //姓名
    public ObservableField<String> name = new ObservableField<>("");
    //手机号
    public ObservableField<String> phone = new ObservableField<>("");
    //身份证号
    public ObservableField<String> identity = new ObservableField<>("");
    //是否显示姓名，手机号，身份证号(是否是首次拜访)
    public ObservableField<Integer> add;
    /**
     * Both start true. Only isCheckEditable is read here, and it gates the date and time pickers.
     */
    public ObservableField<Boolean> isShareEditable;
    public ObservableField<Boolean> isCheckEditable;
    //按钮文字 生成邀请码并分享  发出请求码
    public ObservableField<String> buttonText;
    //状态
    public ObservableField<String> status;
    //性别，0表示男，1表示女，提交时经 isAdd 转换
    public ObservableField<Integer> sex;
    //关系
    public ObservableField<String> relation;

    /**
     * Values stored in sex. isAdd turns man (0) into the submitted code 2 and anything else into
     * 1.
     */
    public static int man = 0;
    public static int woman = 1;
    //拜访日期
    public ObservableField<String> visitDate;
    //拜访时间
    public ObservableField<String> visitorTime;
    //拜访地址
    public ObservableField<String> address;
    //留言
    public ObservableField<String> remark;

    /**
     * Icon of the phone visibility toggle. While it is the pressed icon, the next click reveals
     * the real number.
     */
    public ObservableInt rightImageSrc;

    /**
     * 0 equals View.VISIBLE, so the bottom area starts shown, while the three views below start
     * GONE.
     */
    public ObservableInt bottomVisible;
    public ObservableInt isStatusVisible;
    public ObservableInt openDoorRecodeVisible;
    public ObservableInt phoneVisible;

    /**
     * Cached phone lookup result, holding both the real number and the masked one that was on
     * screen before it; null until a lookup succeeds.
     */
    private CheckPhoneRedpackRespnseEntity realMobile;

    public ObservableField<Boolean> informationDisplay;//是否需要填写访客信息


    /**
     * Set by initBinding; addVistitor reads the visitor count from it, so it must be set before
     * submitting.
     */
    private ActivityAddVisitBinding binding;

    /**
     * Starts with sex as woman (1) and address as the user's house name. The visitor section is
     * shown only when the login's informationDisplay equals the DISPLAY code. Otherwise the form
     * is filled in as the current user, visiting as a friend and male, with add set to 0.
     */
    public AddVisitModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        sex = new ObservableField<>(1);
        relation = new ObservableField<>("");
        visitDate = new ObservableField<>("");
        visitorTime = new ObservableField<>("");
        address = new ObservableField<>(model.getLoginBean().getHouseName());
        remark = new ObservableField<>("");
        add = new ObservableField<>(1);
        isShareEditable = new ObservableField<>(true);
        isCheckEditable = new ObservableField<>(true);
        buttonText = new ObservableField<>("生成邀请码并分享");
        status = new ObservableField<>(VisitorlogOpenStatus.NO_OPEN.getMessage());
        rightImageSrc = new ObservableInt(R.mipmap.show_psw_press);
        bottomVisible = new ObservableInt(0);
        isStatusVisible = new ObservableInt(View.GONE);
        openDoorRecodeVisible = new ObservableInt(View.GONE);
        phoneVisible = new ObservableInt(View.GONE);

        informationDisplay = new ObservableField<>();

        LoginResponseEntity loginBean = model.getLoginBean();
        boolean isOpen = loginBean.getInformationDisplay().intValue() == InformationDisplayTypeEnum.DISPLAY.getCode().intValue();
        informationDisplay.set(isOpen);
        if (!isOpen) {
            //不显示访客信息时，以当前用户信息填充
            add.set(0);
            name.set(loginBean.getName());
            phone.set(loginBean.getMobile());

            relation.set("朋友");
            sex.set(AddVisitModel.man);
        }
    }

    public void initBinding(ActivityAddVisitBinding binding) {
        this.binding = binding;
    }


    /**
     * Opens OpenDoorActivity with this record's id and isVistorOpenLog set to true.
     */
    public BindingCommand openDoorRecodeClickCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putBoolean("isVistorOpenLog", true);
            startActivity(OpenDoorActivity.class, bundle);
        }

    });

    /**
     * Compares the current icon with the id of the mipmap named show_psw_press. If they match, the
     * icon flips and the real number is shown, taken from the cache or, when nothing is cached,
     * fetched by checkPhoneByNet. Otherwise the icon flips back and the cached masked number is
     * restored; if nothing is cached, only the icon changes.
     */
    public BindingCommand phoneVisibleClickCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            int i = ResourceUtils.getMipmapIdByName("show_psw_press");
            if (rightImageSrc.get() == i) {
                rightImageSrc.set(R.mipmap.show_psw);
                if (realMobile != null) {
                    phone.set(realMobile.getRealMobile());
                } else {
                    //网络请求
                    checkPhoneByNet();
                }
            } else {
                rightImageSrc.set(R.mipmap.show_psw_press);
                if (realMobile == null) {
                    return;
                }
                phone.set(realMobile.getSecretMobile());
            }


        }

    });

    /**
     * Sends this record's id and a fixed type to the repository's phone check. On success, the
     * number on screen is stored as the masked form before being replaced by the real one, so a
     * later toggle can restore it.
     */
    private void checkPhoneByNet() {

        BaseRequest<CheckPhoneRequestEntity> request = new BaseRequest<>();
        CheckPhoneRequestEntity entity = new CheckPhoneRequestEntity();
        entity.setId(id);
        entity.setType("8");
        request.setData(entity);

        model.checkPhone(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<CheckPhoneRedpackRespnseEntity>(this) {
                    @Override
                    public void onResult(CheckPhoneRedpackRespnseEntity entity) {
                        entity.setSecretMobile(phone.get());
                        realMobile = entity;
                        phone.set(entity.getRealMobile());
                    }
                });
    }

    /**
     * Ignored while editing. Otherwise sets man about 100 ms later through a Handler. notifyChange
     * makes bound views refresh even when sex already held that value, because set alone does not
     * notify on an equal value.
     */
    public BindingCommand manChooseOnClickCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            //0 男 1 女
            if (isEdit) return;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    sex.set(man);
                    sex.notifyChange();
                }
            }, 100);
        }

    });

    /**
     * Ignored while editing; otherwise raises realClick for the host view.
     */
    public BindingCommand onRelationClick = new BindingCommand<>(new BindingAction() {


        @Override
        public void call() {
            if (isEdit) return;
            uc.realClick.call();
        }


    });

    /**
     * Submitting fires showPrivateRule; the hosting AddVisitFragment shows the rule and, once it is
     * accepted, calls addVistitor.
     */
    public BindingCommand submitOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.showPrivateRule.call();
        }
    });

    /**
     * Same as the man command, but sets woman.
     */
    public BindingCommand womanChooseOnClickCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            //0 男 1 女
            if (isEdit) return;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    sex.set(woman);
                    sex.notifyChange();

                }
            }, 100);


        }

    });

    @Override
    public void onStart() {
        super.onStart();
        // A new invitation starts with the full day; a time already set (the share and check
        // forms fill in the visitor's own) is kept.
        if (TextUtils.isEmpty(visitorTime.get())) {
            visitorTime.set("00:00-23:59");
        }
    }


    /**
     * One-shot events the host view observes: the relation click, the privacy rule before
     * submitting, sharing the string returned by a successful add, and the date and time pickers.
     */
    public class UIChangeObservable {
        public SingleLiveEvent realClick = new SingleLiveEvent();
        public SingleLiveEvent showPrivateRule = new SingleLiveEvent();
        public SingleLiveEvent<String> shareObservable = new SingleLiveEvent<>();
        public SingleLiveEvent showDateDialogObservable = new SingleLiveEvent();
        public SingleLiveEvent showTimeDialogObservable = new SingleLiveEvent();
    }

    public UIChangeObservable uc = new UIChangeObservable();


    /**
     * The date and time commands open their pickers only while isCheckEditable is true.
     */
    public BindingCommand visitDateClick = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            if (!isCheckEditable.get()) return;
            uc.showDateDialogObservable.call();
        }

    });

    public BindingCommand visitTimeClick = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            if (!isCheckEditable.get()) return;
            uc.showTimeDialogObservable.call();
        }

    });

    /**
     * Maps the form's sex to the submitted code: 0 (man) gives 2 and anything else gives 1, so the
     * default woman (1) is sent as 1.
     */
    private int isAdd(ObservableField<Integer> sex) {
        return sex.get().intValue() == 0 ? 2 : 1;
    }

    /**
     * Validates in this order and stops with a toast at the first failure: name, phone, identity
     * number (only when visitor information is displayed), relation, date, then time. The time
     * must be "start-end" in HH:mm. For example, 08:00-18:00 passes, 18:00-08:00 is rejected
     * because the start is after the end, and a value that splits into anything other than two
     * parts returns with no message.
     */
    public void addVistitor() {
        Boolean displayInfo = informationDisplay.get();
        if (TextUtils.isEmpty(name.get())) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (displayInfo) {
            if (TextUtils.isEmpty(identity.get())) {
                ToastUtils.showShort("请输入身份证号");
                return;
            }
        }

        if (TextUtils.isEmpty(relation.get())) {
            ToastUtils.showShort("请选择用户关系");
            return;
        }
        // Needs initBinding to have run first.
        int number = binding.numberButton.getNumber();
        if (TextUtils.isEmpty(visitDate.get())) {
            ToastUtils.showShort("请选择拜访日期");
            return;
        }
        String times = visitorTime.get();
        if (!TextUtils.isEmpty(times)) {
            if (times.contains("-")) {

                String[] split = times.split("-");
                if (split.length != 2) return;

                // Both ends are parsed with the same HH:mm pattern, so comparing the millis
                // compares times of day; equal times pass.
                long t1 = TimeUtils.string2Millis(split[0], "HH:mm");
                long t2 = TimeUtils.string2Millis(split[1], "HH:mm");
                if (t1 > t2) {
                    ToastUtils.showShort("开始时间不能大于结束时间");
                    return;
                }


                BaseRequest<AddVisitorPageRequestEntity> request = new BaseRequest<>();
                AddVisitorPageRequestEntity entity = new AddVisitorPageRequestEntity();
                entity.setId(id);
                entity.setCuvId(model.getLoginBean().getId());
                entity.setName(name.get());
                entity.setMobile(phone.get());
                entity.setIdentity(identity.get());
                // "朋友" maps to type "0" and "亲戚" to "1"; any other relation leaves the type unset.
                if ("朋友".equals(relation.get()))
                    entity.setType("0");
                else if ("亲戚".equals(relation.get())) {
                    entity.setType("1");
                }
                // The flag and the address come from the login, not from the form's
                // informationDisplay or address fields.
                entity.setInformationDisplay(model.getLoginBean().getInformationDisplay());
                entity.setSex(String.valueOf(isAdd(sex)));
                entity.setVisitorNum(String.valueOf(number));
                // Turns "Y年M月D日" into "Y-M-D" by replacing the year and month markers with dashes
                // and dropping the day marker.
                entity.setVisitorDate(visitDate.get().replace("年", "-").replace("月", "-").replace("日", ""));
                entity.setVisitorTime(visitorTime.get());
                entity.setAddress(model.getLoginBean().getHouseName());
                entity.setRemark(remark.get());
                request.setData(entity);
                model.addVisitor(request).compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .doOnSubscribe(this)
                        .subscribe(new ApiDisposableObserver<String>(this) {
                            @Override
                            public void onResult(String s) {
                                // On success, a refresh message with no payload goes out through
                                // Messenger, and the returned string goes to the host through
                                // shareObservable.
                                Messenger.getDefault().sendNoMsg("MESSAGE_ADD_VISIT_REFRESH");
                                uc.shareObservable.setValue(s);
                            }
                        });

            } else {
                ToastUtils.showShort("请选择拜访时间");
                return;
            }
        } else {
            ToastUtils.showShort("请选择拜访时间");
            return;
        }


    }


    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        // The toolbar's right text publishes a fixed address on shareObservable rather than a
        // server result.
        uc.shareObservable.setValue("https://www.baidu.com");
    }

}
