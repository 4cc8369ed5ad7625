/*
 * Drives a screen that either registers a user or resets a password. The mode comes from a boolean
 * intent extra that initParam reads, and initView then hides the fields a reset does not use. Most
 * behaviour runs through the view model's uc events: initViewObservable subscribes to them and
 * responds with permission requests, an image picker, a user type picker, an agreement dialog, or
 * by pushing lists into a bottom address dialog. That dialog is built once in showChooseDialog and
 * reused; its callbacks call view model loaders, whose results return through the same uc events
 * and are turned into the selector's bean lists. Picked images come back in onActivityResult, are
 * compressed off the main thread and appended to the view model's image list, and the final
 * address choice is written back into the view model's select codes and combined name.
 */
package com.tellaro.smartdoor.ui.registe;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.smarttop.library.bean.AreaRelate;
import com.smarttop.library.bean.Buildings;
import com.smarttop.library.bean.CityRelate;
import com.smarttop.library.bean.House;
import com.smarttop.library.bean.Units;
import com.smarttop.library.bean.Villedge;
import com.smarttop.library.utils.LogUtil;
import com.smarttop.library.widget.AddressSelector;
import com.smarttop.library.widget.BottomDialog;
import com.smarttop.library.widget.OnAddressSelectedListener;
import com.smarttop.library.widget.lisener.OnAddressResultLisener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityRegisteBinding;
import com.tellaro.smartdoor.entity.response.GetRegionReponseEntity;
import com.tellaro.smartdoor.utils.Const;
import com.tellaro.smartdoor.utils.GifSizeFilter;
import com.tellaro.smartdoor.utils.LocUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.jetbrains.annotations.NotNull;

import top.zibin.luban.Luban;

/**
 * Implements the three selector listener interfaces so the bottom dialog can report the final
 * four-level choice, a close request and the selected positions back to this activity.
 */
public class RegisteActivity extends BaseActivity<ActivityRegisteBinding, RegisteViewModel> implements
        OnAddressSelectedListener,AddressSelector.OnDialogCloseListener, AddressSelector.onSelectorAreaPositionListener {
    /**
     * Intent extra key; callers pass true to open the screen in password reset mode, and a missing
     * extra means registration.
     */
    public static final String IS_FORGET = "IS_FORGET_PASSWORD";
    private boolean isForGET = false;
    //相册选择的请求码
    private static final int REQUEST_CODE_CHOOSE = 1;
    /**
     * Codes from the last onAddressSelected call, holding the village, building, unit and house
     * codes in that order; a level the selector left null is stored as an empty string.
     */
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private String streetCode;
    /**
     * Guard so that only the first location callback after each startLocation call is acted on;
     * startLocation resets it to false.
     */
    private boolean isLocationOnce;
    /**
     * Bottom address dialog, created on the first showChooseDialog call and kept for reuse; the
     * village and search observers return early while it is still null.
     */
    private BottomDialog dialog;
    /**
     * Positions last reported through selectorAreaPosition, one field per selector level.
     */
    private int provincePosition;//省份定位位置
    private int cityPosition;//城市定位位置
    private int countyPosition;//乡镇定位位置
    private int streetPosition;//街道定位位置


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_registe;
    }


    @Override
    public void initParam() {
        // A null intent or a missing extra leaves isForGET false, so the screen stays in
        // registration mode.
        Intent intent = getIntent();
        if (intent != null) {
            isForGET = intent.getBooleanExtra(IS_FORGET,false);
        }
    }

    @Override
    public RegisteViewModel initViewModel() {
        // The app factory supplies the view model, and ViewModelProviders returns the same
        // instance to this activity across configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication()))
                .get(RegisteViewModel.class);
    }

    @Override
    public int initVariableId() {
        // The layout binds the view model under the variable id BR.viewModel.
        return BR.viewModel;
    }

    @Override
    public void initView() {

        // Reset mode hides the name, region, user type, the three divider lines and the rules row,
        // then sets the reset title and button text; registration mode only sets its own texts.
        if (isForGET) {
            binding.etName.setVisibility(View.GONE);
            binding.etChooseRegion.setVisibility(View.GONE);
            binding.line1.setVisibility(View.GONE);
            binding.line2.setVisibility(View.GONE);
            binding.line3.setVisibility(View.GONE);
            binding.etChooseUserType.setVisibility(View.GONE);
            binding.llRule.setVisibility(View.GONE);
            viewModel.setTitleText("忘记密码");
            viewModel.buttonText.set("确认重置密码");
        } else {
            viewModel.setTitleText("注册");
            viewModel.buttonText.set("注册");
        }

        //判断是否是审核被打回来重新注册的
        viewModel.isForget.set(isForGET);
        // Independent of reset mode: a "tag" extra equal to failReRegister flags a resubmission,
        // hides both password inputs and asks the view model to set up its resubmission state.
        String tag = getIntent().getStringExtra("tag");
        if (ObjectUtils.isNotEmpty(tag) && "failReRegister".equals(tag)) {
            viewModel.isReRegister = true;
            viewModel.showPasswordVisible.set(View.GONE);
            viewModel.showRePasswordVisible.set(View.GONE);
            viewModel.initReRegisterModel();
        }
        // Puts initial focus on the phone field.
        binding.phone.requestFocus();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Activity reference used as the context for permission requests, the picker and dialogs
        // inside the callbacks below.
        RegisteActivity registeActivity = this;
        //呼起相册
        viewModel.uc.pCallGaller.observe(this, model -> {
            // Only a model whose isDefault is true opens the picker; any other tap on an image
            // tile is ignored here.
            if (model.isDefault) {
                new RxPermissions(registeActivity)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            // Counts entries whose url is not the gray add placeholder. The
                            // remaining slots are 9 minus that count: for example, three real
                            // images plus the placeholder leave 6. When no slots remain the
                            // handler returns before checking the permission result, so no toast
                            // is shown.
                            int maxCount = 0;
                            // 计算之前可以加几个
                            for (int i = 0; i < viewModel.observableList.size(); i++) {
                                if (!viewModel.observableList.get(i).imageUrl.get().equals(Const.ADD_IMAGE_GRAY_URL)) {
                                    maxCount++;
                                }
                            }
                            final int MAX_COUNT = 9 - maxCount;
                            if (MAX_COUNT == 0) return;
                            // Opens the picker for images only, with numbered selection and at
                            // most MAX_COUNT items; the result comes back to onActivityResult
                            // under REQUEST_CODE_CHOOSE.
                            if (aBoolean) {
                                Matisse.from(registeActivity)
                                        .choose(MimeType.ofImage()) //只显示图片
                                        .countable(true) //true:选中后显示数字;false:选中后显示对号
                                        .maxSelectable(MAX_COUNT) //最大选择数量
                                        .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                                        .gridExpectedSize(registeActivity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size)) //图片显示表格的大小
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                        .thumbnailScale(0.85f) //缩放比例
                                        .imageEngine(new GlideEngine())
                                        .showPreview(true) // 是否显示预览
                                        .forResult(REQUEST_CODE_CHOOSE); //请求码

                            } else {
                                // Permission denied: a toast is shown and the picker does not
                                // open.
                                ToastUtils.showShort("权限被拒绝");
                            }
                        });
            }
        });

        // 设置验证码按钮是否可用
        viewModel.uc.phoneCheckCodeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The same value sets both enabled and clickable on the check code button. Because
                // it is unboxed, the event must carry a non-null Boolean.
                binding.btCheckCode.setEnabled(aBoolean);
                binding.btCheckCode.setClickable(aBoolean);
            }
        });


        //选择自己所在腾通域的area
        viewModel.uc.chooseRegion.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Asks for location and storage permissions. If they are granted, location starts
                // and decides later how the chooser opens. If they are denied, the chooser opens
                // at once with an empty map, so it has no located city and begins loading from the
                // top of the dictionary.
                new RxPermissions(RegisteActivity.this)
                        .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    startLocation();
                                } else {
                                    // 弹出选择框，让其自己选择区域
                                    viewModel.uc.showDialog.setValue(new HashMap<>());
                                    me.goldze.mvvmhabit.utils.ToastUtils.showShort("权限被拒绝,可能无法使用部分功能");
                                }
                            }
                        });
            }
        });


        //确认同意条款后注册
        viewModel.uc.callReadExtPermision.observe(this, aVoid -> new MaterialDialog.Builder(registeActivity)
                .title("提示")
                .content("是否同意我们的隐私政策和使用条款")
                .positiveText("确认并继续")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Confirming marks the rules as agreed and then starts registration. The
                        // cancel button has no callback, so cancelling leaves isRuleAgree
                        // unchanged and sends nothing.
                        viewModel.isRuleAgree.set(true);
                        viewModel.registerAction();
                    }
                }).show());

        // 提示选择用户类型
        viewModel.uc.chooseUserType.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                //条件选择器
                List<String> items = new ArrayList<>();

                // The list is filled after the picker is built but before setPicker. This works
                // because the select listener reads the same list reference when the user
                // confirms.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(RegisteActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置

                        String content = items.get(options1);
                        // The selected index is stored as the type, so the add order below must
                        // match the codes 0 to 4. For example, picking 租客 at index 2 stores 2 and
                        // shows the tenant fields; any other pick hides them.
                        viewModel.type.set(options1);
                        viewModel.userTypeStr.set(content);
                        if ("租客".equals(content)) {
                            viewModel.showTenant.set(View.VISIBLE);
                        }else{
                            viewModel.showTenant.set(View.GONE);
                        }
                    }
                }).build();

                // 0户主 1家人 2租客 3雇主 4雇员
                items.add("户主");
                items.add("家人");
                items.add("租客");
                items.add("雇主");
                items.add("雇员");
                pvOptions.setPicker(items);

                pvOptions.show();
            }
        });

        // 监听直接选择小区出来的选项
        viewModel.uc.onVillege.observe(this, new Observer<List<GetRegionReponseEntity>>() {
            @Override
            public void onChanged(List<GetRegionReponseEntity> villegeList) {
                // Without a dialog there is no selector to fill, so the result is dropped.
                if (dialog == null) {
                    return;
                }
                ArrayList<Villedge> villedges = transProvinceEntity(villegeList);
                // Loads the villages as the selector's first level.
                dialog.selector.retrieveProvinces(villedges);
            }
        });

        // 监听直接搜索小区出来的选项
        viewModel.uc.onVillegeSearch.observe(this, new Observer<List<GetRegionReponseEntity>>() {
            @Override
            public void onChanged(List<GetRegionReponseEntity> villegeList) {
                if (dialog == null) {
                    return;
                }
                ArrayList<Villedge> villedges = transProvinceEntity(villegeList);
                // Search matches replace the village list in place, and the list view is pointed
                // back at the village adapter so the matches appear even if another level was
                // showing.
                dialog.selector.villedges.clear();
                dialog.selector.villedges.addAll(villedges);
                dialog.selector.villedgeAdapter.notifyDataSetChanged();
                dialog.selector.listView.setAdapter(dialog.selector.villedgeAdapter);
            }
        });

        // 监听搜索腾通域
        viewModel.uc.searchVillage.observe(this, new Observer<List<GetRegionReponseEntity>>() {
            @Override
            public void onChanged(List<GetRegionReponseEntity> areaList) {
                if (dialog == null) {
                    return;
                }
                // Region search results replace cityRelates in place and switch the list to the
                // cityRelate adapter.
                ArrayList<CityRelate> cityRelates = transRegionToCityRelate(areaList);
                dialog.selector.cityRelates.clear();
                dialog.selector.cityRelates.addAll(cityRelates);
                dialog.selector.cityRelateAdapter.notifyDataSetChanged();
                dialog.selector.listView.setAdapter(dialog.selector.cityRelateAdapter);
            }
        });

        // 监听楼栋信息
        viewModel.uc.onBuilding.observe(this, new Observer<List<GetRegionReponseEntity>>() {
            @Override
            public void onChanged(List<GetRegionReponseEntity> buildingList) {
                // Each building gets its list position as id and the server id as code, then is
                // loaded as the selector's second level. Units and houses below follow the same
                // pattern for the third and fourth levels.
                ArrayList<Buildings> newBuindingList = new ArrayList<>();
                for (int i = 0; i < buildingList.size(); i++) {
                    GetRegionReponseEntity entity = buildingList.get(i);
                    Buildings buildings = new Buildings();
                    buildings.id = i;
                    buildings.code = entity.getId();
                    buildings.name = entity.getName();
                    newBuindingList.add(buildings);
                }
                dialog.selector.retrieveCitiesWith(newBuindingList);
            }
        });

        // 监听单元信息
        viewModel.uc.onUnit.observe(this, new Observer<List<GetRegionReponseEntity>>() {
            @Override
            public void onChanged(List<GetRegionReponseEntity> unitList) {
                ArrayList<Units> newUnitList = new ArrayList<>();
                for (int i = 0; i < unitList.size(); i++) {
                    GetRegionReponseEntity entity = unitList.get(i);
                    Units units = new Units();
                    units.id = i;
                    units.code = entity.getId();
                    units.name = entity.getName();
                    newUnitList.add(units);
                }
                // Units become the selector's third level.
                dialog.selector.retrieveCountiesWith(newUnitList);
            }
        });

        //House信息更新数据
        viewModel.uc.onHourse.observe(this, new Observer<List<GetRegionReponseEntity>>() {
            @Override
            public void onChanged(List<GetRegionReponseEntity> houseList) {
                ArrayList<House> newHouseList = new ArrayList<>();
                for (int i = 0; i < houseList.size(); i++) {
                    GetRegionReponseEntity entity = houseList.get(i);
                    House house = new House();
                    house.id = i;
                    house.code = entity.getId();
                    house.name = entity.getName();
                    newHouseList.add(house);
                }
                // Houses become the selector's fourth and last level.
                dialog.selector.retrieveStreetsWith(newHouseList);
            }
        });

        // 选择城市数据
        viewModel.uc.chooseCity.observe(this, new Observer<List<GetRegionReponseEntity>>() {
            @Override
            public void onChanged(List<GetRegionReponseEntity> cityList) {
                // City entries of the region dictionary; unlike the building levels, these use
                // getCode rather than getId as the code.
                ArrayList<CityRelate> cityRelates = transRegionToCityRelate(cityList);
                dialog.selector.retrieveCityRelates(cityRelates);
            }
        });

        // 选择区域
        viewModel.uc.chooseArea.observe(this, areaList -> {
            // Area entries of the region dictionary, also keyed by getCode.
            ArrayList<AreaRelate> areaRelates = transChooseArea(areaList);
            dialog.selector.retrieveAreaRelates(areaRelates);
        });

        viewModel.uc.showDialog.observe(this, new Observer<HashMap<String, Object>>() {
            @Override
            public void onChanged(HashMap<String, Object> hashMap) {
                // The map may carry an "amap" location and an "isRelate" string; either may be
                // absent, as in the empty maps sent on denial or a location error.
                showChooseDialog(hashMap);
            }
        });

    }


    @NotNull
    private ArrayList<Villedge> transProvinceEntity(List<GetRegionReponseEntity> villegeList) {
        ArrayList<Villedge> villedges = new ArrayList<>();
        for (int i = 0; i < villegeList.size(); i++) {
            GetRegionReponseEntity entity = villegeList.get(i);
            Villedge villedge = new Villedge();
            villedge.id = i;
            villedge.code = entity.getId();
            villedge.name = entity.getName();
            villedges.add(villedge);
        }
        return villedges;
    }

    @NotNull
    private ArrayList<AreaRelate> transChooseArea(List<GetRegionReponseEntity> areaList) {
        ArrayList<AreaRelate> areaRelates = new ArrayList<>();
        for (int i = 0; i < areaList.size(); i++) {
            GetRegionReponseEntity entity = areaList.get(i);
            AreaRelate area = new AreaRelate();
            area.id = i;
            area.code = entity.getCode();
            area.name = entity.getName();
            areaRelates.add(area);
        }
        return areaRelates;
    }

    @NotNull
    private ArrayList<CityRelate> transRegionToCityRelate(List<GetRegionReponseEntity> cityList) {
        ArrayList<CityRelate> cityRelates = new ArrayList<>();
        for (int i = 0; i < cityList.size(); i++) {
            GetRegionReponseEntity entity = cityList.get(i);
            CityRelate cityRelate = new CityRelate();
            cityRelate.id = i;
            cityRelate.code = entity.getCode();
            cityRelate.name = entity.getName();
            cityRelates.add(cityRelate);
        }
        return cityRelates;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the image picker is handled; a cancel or any other request
        // code is ignored, and an empty selection stops here.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (ObjectUtils.isEmpty(mSelected)) return;
            // 压缩选中的图片
            Flowable.just(mSelected)
                    .observeOn(Schedulers.io())
                    .map(new Function<List<String>, List<File>>() {
                        @Override
                        public List<File> apply(@NonNull List<String> list) throws Exception {
                            return Luban.with(RegisteActivity.this).load(list).get();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(files -> {
                        LogUtils.i(files.toString());
                        // Paths and compressed files are paired by index, so a count mismatch
                        // drops the whole batch.
                        if (mSelected.size() != files.size()) return;
                        // Finds the last placeholder, removes it, appends one model per picked
                        // image with the original path and the compressed path, then calls
                        // addDefaultAddImage. For example, [a, b, placeholder] with two picks
                        // becomes [a, b, c, d] before that call.
                        int i2 = -1;
                        // 移除添加图片的占位项
                        for (int i = 0; i < viewModel.observableList.size(); i++) {
                            if (viewModel.observableList.get(i).imageUrl.get().equals(Const.ADD_IMAGE_GRAY_URL)) {
                                i2 = i;
                            }
                        }
                        if (i2 != -1) {
                            viewModel.observableList.remove(i2);
                        }
                        for (int i = 0; i < mSelected.size(); i++) {
                            String s = mSelected.get(i);
                            File file = files.get(i);
                            viewModel.observableList.add(
                                    new RegisteImageViewModel(viewModel,
                                            s,
                                            file.getPath()));
                        }
                        viewModel.addDefaultAddImage();
                    }, throwable -> LogUtils.e(throwable.toString()));

        }
    }

    //===================================AMap location===========================================

    // 开启位置检索
    private void startLocation() {
        // Clears the guard and shows the loading dialog before requesting a location; a callback
        // is what dismisses that dialog.
        isLocationOnce = false;
        viewModel.showDialog();
        viewModel.startLocation(this, new LocUtils.LocationLisener() {
            @Override
            public void onLocation(AMapLocation aMapLocation) {
                // isLocationOnce is reset in startLocation. Only the first callback after each
                // start queries the dictionary or shows the error and opens the region chooser,
                // and every callback, first or later, just dismisses the loading dialog.
                if (!isLocationOnce) {
                    isLocationOnce = true;
                    // An AMap error code of 0 means success, and that location is passed to
                    // getDictionaryByCode. Any other code shows the error text, opens the chooser
                    // with an empty map and logs the code.
                    if (aMapLocation.getErrorCode() == 0) {
                        viewModel.getDictionaryByCode(aMapLocation);
                    } else {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort(aMapLocation.getErrorInfo());
                        // 定位失败时弹出选择框，让其自己选择区域
                        viewModel.uc.showDialog.setValue(new HashMap<>());
                        //高德定位错误，根据错误码可以查看错误原因
                        Log.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }

                }
                viewModel.dismissDialog();
            }
        });
    }

    private void showChooseDialog(HashMap<String, Object> hashMap) {
        // Missing keys give null here; a null location skips the location text when the dialog is
        // first built.
        AMapLocation aMapLocation = (AMapLocation) hashMap.get("amap");
        String isRelate = (String) hashMap.get("isRelate");

        // Once the dialog exists it is only shown again, so a later map's location and isRelate
        // are ignored and the selector keeps its earlier lists and state.
        if (dialog != null) {
            dialog.show();
        } else {
            //创建城市选择框对象
            dialog = new BottomDialog(this);
            //设置回调监听
            dialog.setOnAddressSelectedListener(this);
            //展示数据
            if (aMapLocation != null) {
                //选择框显示定位城市
                dialog.setlocationText(aMapLocation.getCity());
            }

            //关闭dialog
            dialog.setDialogDismisListener(this);
            //设置Tab Title字体大小
            dialog.setTextSize(14);
            // 设置指示器背景颜色
            dialog.setIndicatorBackgroundColor(android.R.color.holo_blue_light);
            // 设置Tab Title字体选中颜色
            dialog.setTextSelectedColor(android.R.color.holo_blue_light);
            // 设置Tab Title字体未选中颜色
            dialog.setTextUnSelectedColor(android.R.color.black);
            //设置地址选着的位置监听
            dialog.setSelectorAreaPositionListener(this);

            dialog.setSearchResultLisener(new OnAddressResultLisener() {

                // Area code saved by the last onAreaRelateResult, so that a later village name
                // search is limited to that area; it is empty until an area is chosen.
                private String areaCode = "";

                @Override
                public void onSearchSqResult(String sqName, EditText editText) {
                    // Searches villages by name within the saved area, passing true where the area
                    // selection below passes false, then hides the keyboard.
                    viewModel.getVilleget(sqName, areaCode, true);
                    KeyboardUtils.hideSoftInput(editText);

                }

                //             根据小区获取楼栋
                @Override
                public void onCityResult(String villge) {
                    // Each level choice shows the progress bar and asks the view model for the
                    // next level's list, which returns through the uc observers registered in
                    // initViewObservable.
                    dialog.selector.progressBar.setVisibility(View.VISIBLE);
                    viewModel.getBuilding(villge);
                }
                //             根据楼栋获取单元
                @Override
                public void onCountyResult(String building) {
                    dialog.selector.progressBar.setVisibility(View.VISIBLE);
                    viewModel.getUnit(building);
                }
                //             根据单元获取户
                @Override
                public void onHourseResult(String uint) {
                    dialog.selector.progressBar.setVisibility(View.VISIBLE);
                    viewModel.getHourse(uint);
                }

                //             根据腾通域获取小区 市
                @Override
                public void onCityRelateResult(String areaRelate) {
                    // Choosing a region loads its dictionary; the empty second argument and false
                    // flag separate this from the city search below.
                    viewModel.getVillageDictionary(areaRelate, "", false);
                    dialog.selector.progressBar.setVisibility(View.VISIBLE);
                }
                //             根据腾通域编码获取小区 市
                @Override
                public void onAreaRelateResult(String areaCode) {
                    // Saves the area code for later name searches before loading that area's
                    // villages.
                    this.areaCode = areaCode;
                    viewModel.getVilleget("", areaCode, false);
                    dialog.selector.progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSearchCityResult(String searchCityName, EditText editText) {
                    // City search passes the typed name as the second argument with the true flag,
                    // then hides the keyboard.
                    viewModel.getVillageDictionary("", searchCityName, true);
                    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(editText);
                }
            });

            //自己先前输入的内容需要展示出来,首先展示腾通域和市的信息，用户选择后再获取小区信息
            HashMap<String, Object> initHashMap = viewModel.areaInitInfoHash;
            // Preloads the city and area lists cached in the view model, so earlier choices appear
            // before any request returns; a missing or empty list leaves the selector's default.
            List<GetRegionReponseEntity> cityList = (List<GetRegionReponseEntity>) initHashMap.get("city");
            if (!ObjectUtils.isEmpty(cityList)) {
                dialog.selector.cityRelates = transRegionToCityRelate(cityList);
            }
            List<GetRegionReponseEntity> areaList = (List<GetRegionReponseEntity>) initHashMap.get("area");
            if (!ObjectUtils.isEmpty(areaList)) {
                dialog.selector.areaRelates = transChooseArea(areaList);
            }
            // The progress bar is shown ahead of the first request below.
            dialog.selector.progressBar.setVisibility(View.VISIBLE);
            //初始化进入选择小区信息请求
            if (isRelate == null || !"1".equals(isRelate)) {
                viewModel.getVillageDictionary("", "", false);
            } else {
                dialog.setCityRelateText(aMapLocation.getCity());
                dialog.setAreaRelateText(aMapLocation.getDistrict());
                // 设置选择的初始位置
                dialog.selector.setInitAdCodeChoose();
                viewModel.getVilleget("", aMapLocation.getAdCode(), false);
            }
            //显示Dialog
            dialog.show();
        }
    }

    //--------------地址选择监听回调---------------
    @Override
    public void onAddressSelected(Villedge villedge, Buildings buildings, Units units, House house) {
        // A null level becomes an empty code and name. For example, choosing only a village and a
        // building leaves the unit and house codes empty, and the name joins just the two names.
        provinceCode = villedge == null ? "" : villedge.code;
        cityCode = buildings == null ? "" : buildings.code;
        countyCode = units == null ? "" : units.code;
        streetCode = house == null ? "" : house.code;
        LogUtil.d("数据", "省份id=" + provinceCode);
        LogUtil.d("数据", "城市id=" + cityCode);
        LogUtil.d("数据", "乡镇id=" + countyCode);
        LogUtil.d("数据", "街道id=" + streetCode);

        // The four codes go into the view model's select fields in level order.
        viewModel.selectVillegeCode.set(provinceCode);
        viewModel.selectBuildingCode.set(cityCode);
        viewModel.selectUnitCode.set(countyCode);
        viewModel.selectHourseCode.set(streetCode);
        // Names are joined with no separator, so "Garden", "B2", "U1" and "101" become
        // "GardenB2U1101".
        String villedgeName = (villedge == null ? "" : villedge.name) +
                (buildings == null ? "" : buildings.name) +
                (units == null ? "" : units.name) +
                (house == null ? "" : house.name);
        viewModel.villedgeName.set(villedgeName);
        if (dialog != null) dialog.dismiss();
    }

    //关闭dialog回调
    @Override
    public void dialogclose() {
        // The close request only dismisses; the dialog object is kept so showChooseDialog can show
        // it again.
        if (dialog != null) dialog.dismiss();
    }


    /**
     * 获取选择地址的位置
     *
     * @param provincePosition 省份位置
     * @param cityPosition     城市位置
     * @param countyPosition   乡镇位置
     * @param streetPosition   街道位置
     */
    @Override
    public void selectorAreaPosition(int provincePosition, int cityPosition, int countyPosition, int streetPosition) {
        // Stores the four selector positions in level order as the selector reports them.
        this.provincePosition = provincePosition;
        this.cityPosition = cityPosition;
        this.countyPosition = countyPosition;
        this.streetPosition = streetPosition;
        LogUtil.d("数据", "省份位置=" + provincePosition);
        LogUtil.d("数据", "城市位置=" + cityPosition);
        LogUtil.d("数据", "乡镇位置=" + countyPosition);
        LogUtil.d("数据", "街道位置=" + streetPosition);
    }


}
