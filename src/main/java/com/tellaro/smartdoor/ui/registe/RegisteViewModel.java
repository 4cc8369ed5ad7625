/*
 * Backs the registration, password-reset and re-registration screens with data-bound form fields,
 * commands and one-shot UI events. Taps on the bound commands either raise an event in uc for the
 * view to handle, or go through registerAction, which checks the fields and then routes to
 * forgetPassword, a fresh registration or a user update depending on isForget and isReRegister.
 * Region lookups (city and area dictionary, then village, building, unit and house) each post
 * their result list to a separate uc event. For a tenant type, the lease images held in
 * observableList are uploaded on a background task before the request is sent. Location comes from
 * one LocUtils instance that is created lazily and cancelled in onDestroy.
 */
package com.tellaro.smartdoor.ui.registe;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.enums.UserTypeEnum;
import com.tellaro.smartdoor.entity.request.ForgetPasswordRequestEntity;
import com.tellaro.smartdoor.entity.request.GetBuildingRequestEntity;
import com.tellaro.smartdoor.entity.request.GetDictionaryByCodeRequestEntity;
import com.tellaro.smartdoor.entity.request.GetHourseRequestEntity;
import com.tellaro.smartdoor.entity.request.GetMsgCodeRequestEntity;
import com.tellaro.smartdoor.entity.request.GetUnitRequestEntity;
import com.tellaro.smartdoor.entity.request.GetVillageDictionaryRequestEntity;
import com.tellaro.smartdoor.entity.request.GetVillageRequestEntity;
import com.tellaro.smartdoor.entity.request.RegisterRequestEntity;
import com.tellaro.smartdoor.entity.request.UpdateUserRequestEntity;
import com.tellaro.smartdoor.entity.response.GetRegionReponseEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.entity.response.RegisterResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.viewholder.AddImageViewHolder;
import com.tellaro.smartdoor.ui.web.WebActivity;
import com.tellaro.smartdoor.utils.Const;
import com.tellaro.smartdoor.utils.LocUtils;
import com.tellaro.smartdoor.utils.UploadHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * The form fields are plain observables and are not checked as they change; validation and request
 * building read them at submit time. type starts at -1, which register() treats as no user type
 * chosen. isForget makes registerAction reset the password instead of registering. isReRegister
 * drops the password checks and the building and unit requirement, and sends an update for the
 * cached user instead of a new registration.
 */
public class RegisteViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * The LocUtils instance stays alive until the view model is destroyed.
     */
    private LocUtils locUtils;
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    /**
     * The SMS code is required by registerAction in every flow and is sent as the msgCode of each
     * request.
     */
    public ObservableField<String> checkCode = new ObservableField<>("");
    /**
     * Label of the code button. The constructor sets its first value, and the countdown rewrites
     * it once per second after a successful code request.
     */
    public ObservableField<String> phoneCodeText = new ObservableField<>("");
    //再次输入密码
    public ObservableField<String> passwordConfirm = new ObservableField<>("");
    //选择小区
    public ObservableField<String> villedgeName = new ObservableField<>("");
    //用户类型
    public ObservableField<String> userTypeStr = new ObservableField<>("");
    //选择的小区编号
    public ObservableField<String> selectVillegeCode = new ObservableField<>("");
    //选择的小区楼栋编号
    public ObservableField<String> selectBuildingCode = new ObservableField<>("");
    //选择的小区单元层编号
    public ObservableField<String> selectUnitCode = new ObservableField<>("");
    //选择的小区房编号
    public ObservableField<String> selectHourseCode = new ObservableField<>("");
    //第一次输入密码是否可见
    public ObservableInt showPasswordVisible = new ObservableInt(View.VISIBLE);
    //第二次输入密码是否可见
    public ObservableInt showRePasswordVisible = new ObservableInt(View.VISIBLE);
    //用户类型
    public ObservableField<Integer> type = new ObservableField<>(-1);
    //是否是忘记密码页面过来的
    public ObservableField<Boolean> isForget = new ObservableField<>(false);
    //是否是重新注册页面过来的
    public boolean isReRegister;
    //按钮文字
    public ObservableField<String> buttonText = new ObservableField<>("注册");
    //区域搜索汇总数据
    public HashMap<String, Object> areaInitInfoHash = new HashMap<>();

    //UI sheet显示出租上传合同
    public ObservableInt showTenant = new ObservableInt(View.GONE);
    //勾选阅读协议
    public ObservableBoolean isRuleAgree = new ObservableBoolean(false);

    /**
     * Holds every view-facing signal that is not a field binding; the view subscribes to these
     * events, and this class only posts values to them.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * An inner class, so each instance belongs to the enclosing view model. showDialog carries a
     * map with the keys "amap" (the location) and "isRelate" ("0" or "1"), filled by
     * getDictionaryByCode and getVillageDictionaryInit.
     */
    public class UIChangeObservable {
        //点击获取验证码
        public SingleLiveEvent<Boolean> phoneCheckCodeEvent = new SingleLiveEvent<>();
        //选择城市和小区弹框
        public SingleLiveEvent<Void> chooseRegion = new SingleLiveEvent<>();
        //选择用户类型
        public SingleLiveEvent<Void> chooseUserType = new SingleLiveEvent<>();
        //搜索小区
        public SingleLiveEvent<List<GetRegionReponseEntity>> onVillegeSearch = new SingleLiveEvent<>();
        //搜索对应下拉框的内容
        public SingleLiveEvent<List<GetRegionReponseEntity>> searchVillage = new SingleLiveEvent<>();
        //获取小区信息
        public SingleLiveEvent<List<GetRegionReponseEntity>> onVillege = new SingleLiveEvent<>();
        //获取楼栋信息
        public SingleLiveEvent<List<GetRegionReponseEntity>> onBuilding = new SingleLiveEvent<>();
        //获取单元信息
        public SingleLiveEvent<List<GetRegionReponseEntity>> onUnit = new SingleLiveEvent<>();
        //获取房间信息
        public SingleLiveEvent<List<GetRegionReponseEntity>> onHourse = new SingleLiveEvent<>();
        //选择城市
        public SingleLiveEvent<List<GetRegionReponseEntity>> chooseCity = new SingleLiveEvent<>();
        //选择地区
        public SingleLiveEvent<List<GetRegionReponseEntity>> chooseArea = new SingleLiveEvent<>();
        //显示弹框
        public SingleLiveEvent<HashMap<String, Object>> showDialog = new SingleLiveEvent<>();
        //外置存储读写权限
        public SingleLiveEvent callReadExtPermision = new SingleLiveEvent();
        //显示相册
        public SingleLiveEvent<RegisteImageViewModel> pCallGaller = new SingleLiveEvent<>();
    }

    //保存上传的所有租赁合同
    public ObservableList<RegisteImageViewModel> observableList = new ObservableArrayList<>();

    /**
     * An empty phone shows a toast and sends nothing. The countdown starts only after the code
     * request succeeds, so a failed request leaves the button label unchanged.
     */
    public BindingCommand phoneCodeOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            String phoneStr = phone.get();
            if (TextUtils.isEmpty(phoneStr)) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            BaseRequest<GetMsgCodeRequestEntity> baseRequest = new BaseRequest<>();
            GetMsgCodeRequestEntity requestEntity = new GetMsgCodeRequestEntity();
            requestEntity.setMobile(phoneStr);
            baseRequest.setData(requestEntity);
            model.getMsgCode(baseRequest)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(RegisteViewModel.this)
                    .subscribe(new ApiDisposableObserver<Void>(RegisteViewModel.this) {
                        @Override
                        public void onResult(Void data) {
                            // Runs for 60000 ms and ticks every 1000 ms. Each tick posts false to
                            // phoneCheckCodeEvent and shows the whole seconds left, using integer
                            // division; for example, 45300 ms left gives "45秒". onFinish posts
                            // true and restores the default label.
                            new CountDownTimer(60 * 1000, 1000) {
                                public void onTick(long millisUntilFinished) {
                                    uc.phoneCheckCodeEvent.setValue(false);
                                    phoneCodeText.set(millisUntilFinished / 1000 + "秒");
                                }

                                public void onFinish() {
                                    uc.phoneCheckCodeEvent.setValue(true);
                                    phoneCodeText.set("获取动态码");

                                }
                            }.start();
                        }
                    });
        }
    });

    //使用规则点击监听
    public BindingCommand useRuleClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the in-app web page, passing its address under the "url" key that WebActivity
            // reads from the bundle.
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://door.example//h5/use.html");
            startActivity(WebActivity.class, bundle);
        }
    });

    //隐私协议点击监听
    public BindingCommand privateRuleClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://door.example//h5/conceal.html");
            startActivity(WebActivity.class, bundle);
        }
    });

    //注册 忘记密码
    public BindingCommand registerOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // All checks live in registerAction, so the same button serves registration,
            // re-registration and password reset.
            registerAction();
        }
    });

    //选择小区
    public BindingCommand chooseRegionOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The view does the picking. Results come back through the region lookup methods below
            // and their uc events.
            uc.chooseRegion.call();
        }
    });

    //选择用户类型
    public BindingCommand chooseUserTypeOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.chooseUserType.call();
        }
    });
    // 绑定 item 布局
    public ItemBinding<RegisteImageViewModel> itemBinding = ItemBinding.of(new OnItemBind<RegisteImageViewModel>() {
        // Every position uses the same item layout and binds the item to the layout's viewModel
        // variable, so the add placeholder and real images are drawn by one layout.
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, RegisteImageViewModel item) {
            // 参数 3 是 BR 文件里的变量编号
            itemBinding.set(BR.viewModel, R.layout.item_register_tenant_public_report_tb);
        }
    });

    // 我为之配置特定的寬與高
    public BindingRecyclerViewAdapter.ViewHolderFactory viewHolder = new BindingRecyclerViewAdapter.ViewHolderFactory() {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewDataBinding binding) {
            // 一行四张图片 平均分配宽度
            int itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64) - SizeUtils.dp2px(24)) / 4;
            // Four equal square cells fit the screen width after 64dp plus 24dp of horizontal
            // space is taken out. For example, a 1080px-wide screen at density 3 gives (1080 - 192
            // - 72) / 4 = 204px per side.
            AddImageViewHolder addImageViewHolder = new AddImageViewHolder(binding.getRoot());
            ImageView show_image = addImageViewHolder.itemView.findViewById(R.id.image);
            ViewGroup.LayoutParams layoutParams = show_image.getLayoutParams();
            // Width and height are both set to itemWidth, which keeps each image square.
            layoutParams.width = itemWidth;
            layoutParams.height = itemWidth;
            show_image.setLayoutParams(layoutParams);
            return addImageViewHolder;
        }
    };

    public RegisteViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // Sets the default label that the countdown's onFinish also restores.
        phoneCodeText.set("获取动态码");
        //添加上传合同
        observableList.add(new RegisteImageViewModel(this, Const.ADD_IMAGE_GRAY_URL, true));
    }

    /**
     * 小区列表
     * isSearch==true:下拉框搜索
     * isSearch==false:选择小区
     */
    public void getVilleget(String searchName, String distCode, boolean isSearch) {
        // The search text and district code are passed through unchanged. Only the target event
        // differs: onVillegeSearch for the search dropdown, onVillege for normal picking.
        BaseRequest<GetVillageRequestEntity> baseRequest = new BaseRequest<>();
        GetVillageRequestEntity entity = new GetVillageRequestEntity();
        entity.setSearchName(searchName);
        entity.setDistrictCode(distCode);
        baseRequest.setData(entity);
        model.getVillage(baseRequest).compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(this, false) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> t) {
                        if (isSearch) {
                            //下拉框搜索
                            uc.onVillegeSearch.setValue(t);
                        } else {
                            uc.onVillege.setValue(t);
                        }
                    }
                });
    }

    /**
     * 楼栋
     *
     * @param id
     */
    public void getBuilding(final String id) {
        // id is the chosen village's id. The result list goes to onBuilding, from which the view
        // can pick a building for getUnit.
        BaseRequest<GetBuildingRequestEntity> baseRequest = new BaseRequest<>();
        GetBuildingRequestEntity entity = new GetBuildingRequestEntity();
        entity.setVillageId(id);
        baseRequest.setData(entity);
        model.getBuilding(baseRequest).compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(this, false) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> t) {
                        uc.onBuilding.setValue(t);
                    }
                });
    }

    /**
     * 单元层
     *
     * @param id
     */
    public void getUnit(String id) {
        // id is a building id. The returned units go to onUnit for the next step, getHourse.
        BaseRequest<GetUnitRequestEntity> baseRequest = new BaseRequest<>();
        GetUnitRequestEntity entity = new GetUnitRequestEntity();
        entity.setBuildingId(id);
        baseRequest.setData(entity);
        model.getUnit(baseRequest).compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(this, false) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> t) {
                        uc.onUnit.setValue(t);
                    }
                });
    }

    /**
     * 房间
     *
     * @param id
     */
    public void getHourse(String id) {
        // id is a unit id, and the house list goes to onHourse. This is the last level of the
        // village, building, unit and house chain.
        BaseRequest<GetHourseRequestEntity> baseRequest = new BaseRequest<>();
        GetHourseRequestEntity entity = new GetHourseRequestEntity();
        entity.setUnitId(id);
        baseRequest.setData(entity);
        model.getHouse(baseRequest).compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(this, false) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> t) {
                        uc.onHourse.setValue(t);
                    }
                });
    }

    /**
     * 省市区县查询
     *
     * @param parendCode
     * @param needSearch 是否是搜索小区传过来的请求
     */
    public void getVillageDictionary(String parendCode, String searchName, boolean needSearch) {
        // One endpoint serves both picking and searching. needSearch sends results to
        // searchVillage. Otherwise an empty parent code means a top-level request, whose list goes
        // to chooseCity, while a non-empty one goes to chooseArea.
        BaseRequest<GetVillageDictionaryRequestEntity> baseRequest = new BaseRequest<>();
        GetVillageDictionaryRequestEntity entity = new GetVillageDictionaryRequestEntity();
        entity.setParentId(parendCode);
        entity.setName(searchName);
        baseRequest.setData(entity);
        model.getVillageDictionary(baseRequest).compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(this, false) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> t) {
                        if (!needSearch) {
                            if (ObjectUtils.isEmpty(parendCode)) {
                                uc.chooseCity.setValue(t);
                            } else {
                                uc.chooseArea.setValue(t);
                            }
                        } else {
                            uc.searchVillage.setValue(t);
                        }
                    }

                    // When onCode fires during a search, an empty list is posted to searchVillage
                    // after the base handling. The dropdown observer then still gets a result it
                    // can hide on.
                    @Override
                    protected void onCode(int code) {
                        super.onCode(code);
                        if (needSearch) {
                            //隐藏
                            uc.searchVillage.setValue(new ArrayList<>());
                        }
                    }
                });
    }

    /**
     * This runs in two steps. A call with an empty parent code and isShowDialog true loads the
     * city list, stores it under "city", and calls itself with the code of the city whose name
     * exactly matches the AMap city. The second call stores the area list under "area" and raises
     * showDialog. If several names match, the last one wins; if none does, showDialog is raised
     * with isRelate "0".
     */
    public void getVillageDictionaryInit(String parendCode, boolean isShowDialog, AMapLocation aMapLocation) {
        // Unlike getVillageDictionary, no name filter is set, so each call asks for the full child
        // list of parendCode.
        BaseRequest<GetVillageDictionaryRequestEntity> baseRequest = new BaseRequest<>();
        GetVillageDictionaryRequestEntity entity = new GetVillageDictionaryRequestEntity();
        entity.setParentId(parendCode);
        baseRequest.setData(entity);
        model.getVillageDictionary(baseRequest).compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(this, false) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> t) {
                        if (ObjectUtils.isEmpty(parendCode)) {
                            if (isShowDialog) {
                                // Matching uses exact string equality with the AMap city name. A
                                // name that differs in any character leaves cityCode as "", which
                                // leads to the unmatched dialog below.
                                String cityName = aMapLocation.getCity();
                                String cityCode = "";
                                for (GetRegionReponseEntity item : t) {
                                    if (item.getName().equals(cityName)) {
                                        cityCode = item.getCode();
                                    }
                                }
                                // The city list is stored before the match check, so "city" is
                                // filled even when the dialog is raised with isRelate "0".
                                areaInitInfoHash.put("city", t);
                                if (ObjectUtils.isEmpty(cityCode)) {
                                    HashMap<String, Object> params = new HashMap<>();
                                    params.put("amap", aMapLocation);
                                    params.put("isRelate", "0");
                                    uc.showDialog.setValue(params);
                                    return;
                                }
                                // The recursive call passes a non-empty code, so its response
                                // takes the else branch below: it stores "area" and raises the
                                // dialog.
                                getVillageDictionaryInit(cityCode, isShowDialog, aMapLocation);
                            } else {
                                // With isShowDialog false, a top-level request behaves like a
                                // plain picker and only publishes the city list.
                                uc.chooseCity.setValue(t);
                            }
                        } else {
                            if (isShowDialog) {
                                areaInitInfoHash.put("area", t);
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("amap", aMapLocation);
                                // isShowDialog is always true in this branch, so isRelate is
                                // always "1" here. "0" comes from getDictionaryByCode or an
                                // unmatched city.
                                params.put("isRelate", isShowDialog ? "1" : "0");
                                uc.showDialog.setValue(params);
                            } else {
                                uc.chooseArea.setValue(t);
                            }
                        }
                    }
                });
    }

    /**
     * 根据定位的区域编码查询
     *
     * @param aMapLocation
     */
    public void getDictionaryByCode(AMapLocation aMapLocation) {
        // The query uses the location's adCode, with type fixed to "2". The response string is
        // stored in the dialog map as isRelate.
        BaseRequest<GetDictionaryByCodeRequestEntity> baseRequest = new BaseRequest<>();
        GetDictionaryByCodeRequestEntity entity = new GetDictionaryByCodeRequestEntity();
        entity.setCode(aMapLocation.getAdCode());
        entity.setType("2");
        baseRequest.setData(entity);
        model.getDictionaryByCode(baseRequest).compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<String>(this, false) {
                    @Override
                    public void onResult(String t) {
                        HashMap<String, Object> cityEntity = new HashMap<>();
                        cityEntity.put("amap", aMapLocation);
                        cityEntity.put("isRelate", t);
                        // "0" raises the dialog at once with the raw location. Any other value
                        // starts the two-step city-then-area load through
                        // getVillageDictionaryInit.
                        if ("0".equals(t)) {
                            uc.showDialog.setValue(cityEntity);
                        } else {
                            //根据城市编码查询 列表
                            getVillageDictionaryInit("", true, aMapLocation);
                        }
                    }
                });
    }

    /**
     * Ensures that exactly one add placeholder is present when the list has room. It is called
     * after items change so the user can still add images.
     */
    public void addDefaultAddImage() {
        boolean isHaveAddImage = false;
        for (int i = 0; i < observableList.size(); i++) {
            // The placeholder is recognised by comparing imageUrl with Const.ADD_IMAGE_GRAY_URL.
            // If any item already has that URL, nothing is added.
            if (observableList.get(i).imageUrl.get().equals(Const.ADD_IMAGE_GRAY_URL)) {
                isHaveAddImage = true;
                break;
            }
        }
        if (isHaveAddImage) {
            //存在 不做处理
            return;
        }
        //不存在
        if (observableList.size() < 9) {
            // The size cap counts the placeholder itself. With 8 real images the placeholder makes
            // 9; with 9 real images no placeholder is added, so no more can be picked.
            observableList.add(new RegisteImageViewModel(this, Const.ADD_IMAGE_GRAY_URL, true));
        }
    }

    public void initReRegisterModel() {
        // The cached login entity is the only source of the restored values. Nothing changes
        // unless isReRegister is set and that entity is not empty.
        final LoginResponseEntity loginResponseEntity = model.getLoginBean();
        if (isReRegister) {
            if (ObjectUtils.isNotEmpty(loginResponseEntity)) {
                setTitleText("重新注册");
                phone.set(model.getUserName());
                name.set(loginResponseEntity.getName());
                selectVillegeCode.set(loginResponseEntity.getVillageId());
                selectHourseCode.set(loginResponseEntity.getHouseId());
                // The display text joins village name and house name with no separator. Only
                // village and house codes are restored, which is why register() asks
                // re-registering users for just those two.
                villedgeName.set(loginResponseEntity.getVillageName() + loginResponseEntity.getHouseName());
                userTypeStr.set(loginResponseEntity.getTypeStr());
                // The stored type is a numeric string parsed into the type field. It is then
                // compared with the tenant code to decide whether the lease section is shown.
                type.set(Integer.parseInt(loginResponseEntity.getType()));
                if (type.get() == Integer.parseInt(UserTypeEnum.ZUKE.getCode())) {
                    showTenant.set(View.VISIBLE);
                    // The loop keeps the index of the last placeholder found. Removing it lets the
                    // restored images come first, and addDefaultAddImage then puts a placeholder
                    // back at the end.
                    int removeItemIndex = -1;
                    String rentImgStr = loginResponseEntity.getRentImg();
                    for (int i = 0; i < observableList.size(); i++) {
                        if (observableList.get(i).imageUrl.get().equals(Const.ADD_IMAGE_GRAY_URL)) {
                            removeItemIndex = i;
                        }
                    }
                    if (removeItemIndex != -1) {
                        observableList.remove(removeItemIndex);
                    }
                    // The stored lease images are one comma-separated string, and each piece
                    // becomes its own item; for example, "a,b" adds two items.
                    String[] rentImgs = rentImgStr.split(",");
                    for (String item : rentImgs) {
                        observableList.add(new RegisteImageViewModel(this, item, item));
                    }
                    addDefaultAddImage();
                } else {
                    showTenant.set(View.GONE);
                }
            }

        }
    }

    public void registerAction() {
        // Without the agreement box checked, this raises callReadExtPermision and returns before
        // any field is checked or any request is sent.
        if (!isRuleAgree.get()) {
            //申请权限 上传
            uc.callReadExtPermision.call();
            return;
        }
        // Checks run in a fixed order and stop at the first failure with a toast: phone, code,
        // then for non-re-registration password presence, format and equality. Name, region and
        // type are checked later in register(), not on the reset path.
        String str_phone = phone.get();
        String str_checkCode = checkCode.get();
        if (TextUtils.isEmpty(str_phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        } else if (TextUtils.isEmpty(str_checkCode)) {
            ToastUtils.showShort("请输入验证码");
            return;
        } else if (!isReRegister && (TextUtils.isEmpty(password.get()) || TextUtils.isEmpty(passwordConfirm.get()))) {
            ToastUtils.showShort("请输入密码");
            return;
        } else if (!isReRegister && (!Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$").matcher(password.get()).find() || !Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$").matcher(passwordConfirm.get()).find())) {
            ToastUtils.showShort("密码格式不对");
            return;
        } else if (!isReRegister && !password.get().equals(passwordConfirm.get())) {
            ToastUtils.showShort("两次密码输入不一致");
            return;
        }
        //执行注册 忘记密码逻辑
        if (isForget.get()) {
            //忘记密码逻辑
            forgetPassword();
        } else {
            //注册逻辑
            register();
        }

    }

    //忘记密码
    private void forgetPassword() {
        // Both password fields are sent as entered. On success the phone and new password are
        // stored through the repository and the screen closes.
        BaseRequest<ForgetPasswordRequestEntity> baseRequest = new BaseRequest<>();
        ForgetPasswordRequestEntity entity = new ForgetPasswordRequestEntity();
        entity.setMobile(phone.get());
        entity.setMsgCode(checkCode.get());
        entity.setPassword(password.get());
        entity.setRePassword(passwordConfirm.get());
        baseRequest.setData(entity);
        model.forgetPassword(baseRequest).compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<LoginResponseEntity>(this) {
                    @Override
                    public void onResult(LoginResponseEntity t) {
                        ToastUtils.showShort("重置密码成功");
                        model.saveUserName(phone.get());
                        model.savePassword(password.get());
                        finish();
                    }
                });
    }


    //注册
    private void register() {
        // The order is name, then region codes, then user type, then lease images for tenants; the
        // first failure shows a toast and stops.
        String realName = name.get();
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.showShort("请输入真实名字");
            return;
        }
        // A fresh registration needs village, building, unit and house codes. Re-registration
        // needs only village and house, matching what initReRegisterModel restores.
        if (!isReRegister && (TextUtils.isEmpty(selectVillegeCode.get()) || TextUtils.isEmpty(selectBuildingCode.get()) || TextUtils.isEmpty(selectUnitCode.get()) || TextUtils.isEmpty(selectHourseCode.get()))) {
            //小区房间编码
            ToastUtils.showShort("请选择小区");
            return;
        } else if (isReRegister && (TextUtils.isEmpty(selectVillegeCode.get()) || TextUtils.isEmpty(selectHourseCode.get()))) {
            //小区房间编码
            ToastUtils.showShort("请选择小区");
            return;
        }
        // -1 is the starting value of type, so it is still -1 until a user type has been chosen.
        if (type.get() == -1) {
            //没有选择用户类型
            ToastUtils.showShort("请选择用户类型");
            return;
        }
        // isOwn is true only when the selected type equals the tenant code. Only that path
        // requires and uploads lease images, and every other type sends a null rentImage.
        boolean isOwn = (Integer.parseInt(UserTypeEnum.ZUKE.getCode()) == type.get());
        if (isOwn) {
            if (checkRentImageEmpty()) {
                ToastUtils.showShort("请上传租赁合同");
                return;
            } else {
                // The progress dialog shown here is dismissed in onPostExecute. That happens
                // whether or not any upload succeeded.
                showDialog();
                new AsyncTask<Void, Void, StringBuffer>() {
                    @Override
                    protected StringBuffer doInBackground(Void... voids) {
                        StringBuffer stringBuffer = new StringBuffer();
                        ArrayList<String> images = new ArrayList<>();
                        for (int i = 0; i < observableList.size(); i++) {
                            String compressPath = observableList.get(i).compressUrl;
                            if (!ObjectUtils.isEmpty(compressPath) && !compressPath.startsWith("android.resource://")) {
                                //不是默认图 上传
                                if (compressPath.startsWith("http") || compressPath.startsWith("https")) {
                                    stringBuffer.append(compressPath);
                                    stringBuffer.append(",");
                                } else {
                                    images.add(compressPath);
                                }
                            }
                        }
                        UploadHelper uploadHelper = new UploadHelper();
                        // Runs on the background thread of the task. Only successful responses add
                        // their URL; failed uploads add nothing, so the request can still go out
                        // with fewer images than the user picked.
                        Map<String, UploadHelper.UpLoadResponse> responseHashMap = uploadHelper.upload(getApplication(), images);
                        for (Map.Entry<String, UploadHelper.UpLoadResponse> item : responseHashMap.entrySet()) {
                            UploadHelper.UpLoadResponse upLoadResponse = item.getValue();
                            if (upLoadResponse.isSuccess()) {
                                stringBuffer.append(upLoadResponse.getUrl());
                                stringBuffer.append(",");
                            }
                        }
                        // Each entry in the buffer ends with a comma, with the kept remote URLs
                        // first and then the newly uploaded ones in map iteration order.
                        return stringBuffer;
                    }

                    @Override
                    protected void onPostExecute(StringBuffer stringBuffer) {
                        super.onPostExecute(stringBuffer);
                        dismissDialog();
                        if (!ObjectUtils.isEmpty(stringBuffer) && stringBuffer.length() >= 1) {
                            // Drops the trailing comma; for example, "u1,u2," of length 6 becomes
                            // "u1,u2". An empty buffer sends no request and shows the
                            // upload-failed toast instead.
                            String rentImage = stringBuffer.substring(0, stringBuffer.length() - 1);
                            requestRegister(rentImage);
                        } else {
                            ToastUtils.showShort("上传失败");
                        }
                    }
                }.execute();
            }
        } else {
            // Non-tenant types skip the upload and pass null as rentImage.
            requestRegister(null);
        }
    }

    /**
     * Returns true for an empty list, or when the only item is the placeholder at index 0. Any
     * real image makes the check pass.
     */
    private boolean checkRentImageEmpty() {
        if (ObjectUtils.isEmpty(observableList)) {
            return true;
        } else if (observableList.get(0).imageUrl.get().equals(Const.ADD_IMAGE_GRAY_URL) && observableList.size() == 1) {
            ToastUtils.showShort("请上传租赁合同");
            return true;
        } else {
            return false;
        }
    }

    /**
     * isReRegister picks the endpoint: an update of the cached user or a new registration. Both
     * receive the same joined image string or null.
     */
    private void requestRegister(String rentImage) {
        if (isReRegister) {
            //重新注册
            reRegisterUser(rentImage);
        } else {
            //注册用户
            requestRegisterUser(rentImage);
        }
    }


    //重新注册
    private void reRegisterUser(String rentImage) {
        // The user id comes from the cached login entity, and building and unit codes are not
        // sent. Password fields are not part of this request either.
        BaseRequest<UpdateUserRequestEntity> baseRequest = new BaseRequest<>();
        UpdateUserRequestEntity entity = new UpdateUserRequestEntity();
        final LoginResponseEntity loginResponseEntity = model.getLoginBean();
        entity.setId(loginResponseEntity.getId());
        entity.setMobile(phone.get());
        entity.setMsgCode(checkCode.get());
        entity.setName(name.get());
        entity.setVillageId(selectVillegeCode.get());
        entity.setHouseId(selectHourseCode.get());
        entity.setType(String.valueOf(type.get()));
        entity.setRentImg(rentImage);
        baseRequest.setData(entity);
        model.updateUser(baseRequest).compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(this) {
                    @Override
                    public void onResult(VoidEntity t) {
                        ToastUtils.showShort("重新注册成功");
                        //重新注册成功 我们重新保存用户信息
                        model.saveUserName(phone.get());
                        // Re-registration does not require a password, so the stored one is
                        // replaced only when the field is non-empty.
                        if (!TextUtils.isEmpty(password.get())) {
                            model.savePassword(password.get());
                        }
                        //重新保存用户信息userBean
                        loginResponseEntity.setMobile(phone.get());
                        loginResponseEntity.setName(name.get());
                        loginResponseEntity.setVillageId(selectVillegeCode.get());
                        loginResponseEntity.setHouseId(selectHourseCode.get());
                        loginResponseEntity.setType(String.valueOf(type.get()));
                        loginResponseEntity.setTypeStr(userTypeStr.get());
                        loginResponseEntity.setRentImg(rentImage);
                        // The cached entity is saved only after the server accepts the update. It
                        // is updated with the submitted values so later reads match what was sent.
                        model.saveLoginBean(loginResponseEntity);
                        finish();
                    }
                });
    }

    //注册
    private void requestRegisterUser(String rentImage) {
        // Sends all four region codes together with both password fields. On success the phone and
        // password are stored and the screen closes.
        BaseRequest<RegisterRequestEntity> baseRequest = new BaseRequest<>();
        RegisterRequestEntity entity = new RegisterRequestEntity();
        entity.setMobile(phone.get());
        entity.setMsgCode(checkCode.get());
        entity.setName(name.get());
        entity.setPassword(password.get());
        entity.setRePassword(passwordConfirm.get());
        entity.setVillageId(selectVillegeCode.get());
        entity.setBuildingId(selectBuildingCode.get());
        entity.setUnitId(selectUnitCode.get());
        entity.setHouseId(selectHourseCode.get());
        entity.setType(String.valueOf(type.get()));
        entity.setRentImg(rentImage);
        baseRequest.setData(entity);
        model.register(baseRequest).compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<RegisterResponseEntity>(this) {
                    @Override
                    public void onResult(RegisterResponseEntity t) {
                        ToastUtils.showShort("注册成功");
                        //我们自己保存用户
                        model.saveUserName(phone.get());
                        model.savePassword(password.get());
                        finish();
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A started instance is stopped when the view model is destroyed.
        if (locUtils != null) {
            locUtils.cancel();
        }
    }

    /**
     * 获取定位
     */
    public void startLocation(Context context, LocUtils.LocationLisener locationLisener) {
        // Location is started only on the first call. Repeat calls just replace the listener, so
        // only the most recent listener receives updates.
        if (locUtils == null) {
            locUtils = new LocUtils();
            locUtils.startLocation(context);
        }
        locUtils.setOnLocationLisener(locationLisener);
    }

}
