/*
 * Screen for adding a house: the user picks the relation to the house, attaches up to nine photos
 * and chooses the house address in a bottom dialog. The view model fires LiveData events and the
 * observers set up in initViewObservable answer them. Those answers open the gallery, start a
 * location fix, show the type picker or fill one level of the dialog's address selector. The
 * dialog is built once in showChooseDialog and kept in a field, so the list observers depend on
 * it. The selector drills down through city, area, village, building, unit and house. The chosen
 * codes and names go back to the view model and the region text field.
 */
package com.tellaro.smartdoor.ui.hourse;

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
import com.tellaro.smartdoor.databinding.ActivityAddHourseBinding;
import com.tellaro.smartdoor.entity.response.GetRegionReponseEntity;
import com.tellaro.smartdoor.utils.Const;
import com.tellaro.smartdoor.utils.GifSizeFilter;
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
 * @描述: 添加房屋
 */
public class AddHourseActivity extends BaseActivity<ActivityAddHourseBinding, AddHourseModel>
        implements OnAddressSelectedListener, AddressSelector.OnDialogCloseListener, AddressSelector.onSelectorAreaPositionListener {


    /**
     * Request code for the Matisse gallery; onActivityResult handles results only for this code.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;
    /**
     * Guards startLocation's callback so that only the first location result of each request is
     * handled.
     */
    private boolean isLocationOnce;
    /**
     * Address dialog, created on first use in showChooseDialog and reused after that; the list
     * observers fill its selector.
     */
    private BottomDialog dialog;
    /**
     * Selector tab positions reported through selectorAreaPosition. The selector's province, city,
     * county and street slots hold village, building, unit and house here.
     */
    private int provincePosition;
    private int cityPosition;
    private int countyPosition;
    private int streetPosition;
    /**
     * Codes of the chosen village, building, unit and house, set in onAddressSelected. An empty
     * string means that level was not chosen.
     */
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private String streetCode;

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("添加房屋");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_hourse;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AddHourseModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(AddHourseModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        AddHourseActivity context = this;
        // The event carries a map that showChooseDialog reads for the location under "amap" and
        // the cascade flag under "isRelate".
        viewModel.uc.showDialog.observe(this, hashMap -> showChooseDialog(hashMap));
        //观察控制显示或隐藏Gallery

        viewModel.uc.pCallGaller.observe(this, new Observer<AddHouseImageModel>() {
            @Override
            public void onChanged(@Nullable AddHouseImageModel p) {
                if (p.isDefault) {
                    // Storage permissions are requested on every tap, and the gallery opens only
                    // if all of them are granted. The result arrives in onActivityResult under
                    // REQUEST_CODE_CHOOSE.
                    new RxPermissions(context)
                            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    Matisse.from(context)
                                            .choose(MimeType.ofAll())
                                            .countable(true)
                                            .maxSelectable(9)
                                            .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                                            .gridExpectedSize(context.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                            .thumbnailScale(0.85f)
                                            .imageEngine(new GlideEngine())
                                            .showPreview(true)
                                            .forResult(REQUEST_CODE_CHOOSE);
                                } else {
                                    ToastUtils.showShort("权限被拒绝");
                                }
                            });

                }
            }
        });
        //观察选择区域
        viewModel.uc.chooseRegion.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Location is requested only after the location and storage permissions are
                // granted. A refusal shows a toast and nothing else happens.
                new RxPermissions(AddHourseActivity.this)
                        .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    startLocation();
                                } else {
                                    me.goldze.mvvmhabit.utils.ToastUtils.showShort("权限被拒绝");
                                }
                            }
                        });


            }
        });

        // Builds a fresh picker each time. The position picked is stored as viewModel.type, so the
        // order of the labels below is the stored value: 0 to 4 in the order added.
        viewModel.uc.chooseUserType.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // The list is still empty when the listener is created. It is filled before
                // setPicker and read only when the user makes a choice, so the lookup by options1
                // finds a label.
                ArrayList<String> items = new ArrayList<String>();
                OptionsPickerView build = new OptionsPickerBuilder(AddHourseActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        viewModel.type.set(options1);
                        String s = items.get(options1);
                        binding.etChooseUserType.setText(s);
                        // Only the tenant label, position 2, shows the tenant fields. Any other
                        // choice hides them, which also resets an earlier tenant choice.
                        if ("租客".equals(s)) {
                            viewModel.showTenant.set(View.VISIBLE);
                        } else {
                            viewModel.showTenant.set(View.GONE);
                        }

                    }
                }).build();
                items.add("户主");
                items.add("家人");
                items.add("租客");
                items.add("雇主");
                items.add("雇员");
                build.setPicker(items);
                build.show();

            }
        });
        // Converts the village list for the selector's first level. id is the list position and
        // code is the entity's id. Results that arrive before the dialog exists are dropped.
        viewModel.uc.onVillege.observe(this, new Observer<List<GetRegionReponseEntity>>() {
            @Override
            public void onChanged(List<GetRegionReponseEntity> getRegionReponseEntities) {
                if(dialog==null){
                   return;
                }
                ArrayList<Villedge> villedges = new ArrayList<>();
                for (int i = 0; i < getRegionReponseEntities.size(); i++) {
                    GetRegionReponseEntity getRegionReponseEntity = getRegionReponseEntities.get(i);
                    Villedge villedge = new Villedge();
                    villedge.id = i;
                    villedge.code = getRegionReponseEntity.getId();
                    villedge.name = getRegionReponseEntity.getName();
                    villedges.add(villedge);
                }
                dialog.selector.retrieveProvinces(villedges);

            }
        });

        // Same conversion for buildings, the second level. It fills the selector's city slot and
        // also uses getId as the code.
        viewModel.uc.onBuilding.observe(this, new Observer<List<GetRegionReponseEntity>>() {
            @Override
            public void onChanged(List<GetRegionReponseEntity> getRegionReponseEntities) {
                ArrayList<Buildings> buildings = new ArrayList<>();
                for (int i = 0; i < getRegionReponseEntities.size(); i++) {
                    GetRegionReponseEntity getRegionReponseEntity = getRegionReponseEntities.get(i);
                    Buildings building = new Buildings();
                    building.id = i;
                    building.code = getRegionReponseEntity.getId();
                    building.name = getRegionReponseEntity.getName();
                    buildings.add(building);
                }
                dialog.selector.retrieveCitiesWith(buildings);
            }
        });

        // Same conversion for units, the third level, which fills the county slot.
        viewModel.uc.onUnit.observe(this, new Observer<List<GetRegionReponseEntity>>() {
            @Override
            public void onChanged(List<GetRegionReponseEntity> getRegionReponseEntities) {
                ArrayList<Units> units = new ArrayList<>();
                for (int i = 0; i < getRegionReponseEntities.size(); i++) {
                    GetRegionReponseEntity getRegionReponseEntity = getRegionReponseEntities.get(i);
                    Units unit = new Units();
                    unit.id = i;
                    unit.code = getRegionReponseEntity.getId();
                    unit.name = getRegionReponseEntity.getName();
                    units.add(unit);
                }
                dialog.selector.retrieveCountiesWith(units);
            }
        });

        // Same conversion for houses, the last level, which fills the street slot. Choosing from
        // it leads to onAddressSelected.
        viewModel.uc.onHourse.observe(this, new Observer<List<GetRegionReponseEntity>>() {
            @Override
            public void onChanged(List<GetRegionReponseEntity> getRegionReponseEntities) {
                ArrayList<House> houses = new ArrayList<>();
                for (int i = 0; i < getRegionReponseEntities.size(); i++) {
                    GetRegionReponseEntity getRegionReponseEntity = getRegionReponseEntities.get(i);
                    House hourse = new House();
                    hourse.id = i;
                    hourse.code = getRegionReponseEntity.getId();
                    hourse.name = getRegionReponseEntity.getName();
                    houses.add(hourse);
                }
                dialog.selector.retrieveStreetsWith(houses);
            }
        });

        // City and area lists for the cascade above the village level. These two conversions take
        // getCode, not getId, as the code.
        viewModel.uc.chooseCity.observe(this, new Observer<List<GetRegionReponseEntity>>() {
            @Override
            public void onChanged(List<GetRegionReponseEntity> getRegionReponseEntities) {
                dialog.selector.retrieveCityRelates(transRegionToCityRelate(getRegionReponseEntities));
            }
        });
        viewModel.uc.chooseArea.observe(this, list -> dialog.selector.retrieveAreaRelates(transChooseArea(list)));


    }

    /**
     * Maps area entities to selector entries. id is the position in the list and code comes from
     * getCode. An empty input gives an empty list.
     */
    @NotNull
    private ArrayList<AreaRelate> transChooseArea(List<GetRegionReponseEntity> list) {
        ArrayList<AreaRelate> getRegionReponseEntities = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            GetRegionReponseEntity getRegionReponseEntity = list.get(i);
            AreaRelate cityRelate = new AreaRelate();
            cityRelate.id = i;
            cityRelate.code = getRegionReponseEntity.getCode();
            cityRelate.name = getRegionReponseEntity.getName();
            getRegionReponseEntities.add(cityRelate);
        }
        return getRegionReponseEntities;
    }

    /**
     * Same mapping as transChooseArea, but for the city level of the cascade.
     */
    @NotNull
    private ArrayList<CityRelate> transRegionToCityRelate(List<GetRegionReponseEntity> getRegionReponseEntities) {
        ArrayList<CityRelate> getRegionReponseEntity = new ArrayList<>();
        for (int i = 0; i < getRegionReponseEntities.size(); i++) {
            GetRegionReponseEntity getRegionReponse = getRegionReponseEntities.get(i);
            CityRelate cityRelate = new CityRelate();
            cityRelate.id = i;
            cityRelate.code = getRegionReponse.getCode();
            cityRelate.name = getRegionReponse.getName();
            getRegionReponseEntity.add(cityRelate);
        }
        return getRegionReponseEntity;
    }

    /**
     * The flag is reset before each request because the location callback may be called more than
     * once. Only the first call acts, for example by looking up the region dictionary, while every
     * call closes the loading dialog.
     */
    private void startLocation() {
        isLocationOnce = false;
        viewModel.showDialog();
        viewModel.startLocation(this, amapLocation -> {
            if (!isLocationOnce) {
                isLocationOnce = true;
                // An error code of 0 is treated as success. Any other code shows the error text
                // and logs it, and no dictionary lookup follows.
                if (amapLocation.getErrorCode() == 0) {

                    viewModel.getDictionaryByCode(amapLocation);

                } else {
                    me.goldze.mvvmhabit.utils.ToastUtils.showShort(amapLocation.getErrorInfo());
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
            viewModel.dismissDialog();
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, and so is an empty path list.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> pathResult = Matisse.obtainPathResult(data);
            if (ObjectUtils.isEmpty(pathResult)) {
                return;
            }

            //压缩
            Flowable.just(pathResult)
                    .observeOn(Schedulers.io())
                    .map(new Function<List<String>, List<File>>() {
                        @Override
                        public List<File> apply(@NonNull List<String> list) throws Exception {
                            return Luban.with(AddHourseActivity.this).load(list).get();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<File>>() {
                        @Override
                        public void accept(List<File> files) {
                            LogUtils.i(files.toString());
                            // The compressed paths replace the earlier ones instead of being added
                            // to them, so each pick stands alone.
                            viewModel.compressFilePath.clear();
                            for (File compressFilePath : files) {
                                viewModel.compressFilePath.add(compressFilePath.getPath());
                            }
                            //先清空，每次重新选的时候
                            viewModel.observableList.clear();
                            for (String uri : pathResult) {
                                viewModel.observableList.add(new AddHouseImageModel(viewModel, uri));
                            }
                            // The gray "add" tile is added only below the limit. For example, 3
                            // picks give 4 tiles with the add tile last, while 9 picks give
                            // exactly 9 tiles and no add tile.
                            if (pathResult.size() < 9) {
                                AddHouseImageModel addHouseImageModel = new AddHouseImageModel(viewModel, Const.ADD_IMAGE_GRAY_URL, true);
                                viewModel.observableList.add(addHouseImageModel);
                            }

                        }
                    }, throwable -> LogUtils.e(throwable));

        }
    }

    @Override
    public void dialogclose() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The selector reports the tab positions for the village, building, unit and house levels.
     * They are stored and logged.
     */
    @Override
    public void selectorAreaPosition(int province, int city, int county, int street) {
        this.provincePosition = province;
        this.cityPosition = city;
        this.countyPosition = county;
        this.streetPosition = street;

        LogUtil.d("数据", "省份位置=" + province);
        LogUtil.d("数据", "城市位置=" + city);
        LogUtil.d("数据", "乡镇位置=" + county);
        LogUtil.d("数据", "街道位置=" + street);


    }

    /**
     * A level the user left empty arrives as null and becomes an empty code and name. The four
     * codes go to the view model for submission.
     */
    @Override
    public void onAddressSelected(Villedge province, Buildings city, Units county, House street) {
        provinceCode = province == null ? "" : province.code;
        cityCode = city == null ? "" : city.code;
        countyCode = county == null ? "" : county.code;
        streetCode = street == null ? "" : street.code;
        LogUtil.d("数据", "省份id=" + provinceCode);
        LogUtil.d("数据", "城市id=" + cityCode);
        LogUtil.d("数据", "乡镇id=" + countyCode);
        LogUtil.d("数据", "街道id=" + streetCode);
        viewModel.selectVillegeCode.set(provinceCode);
        viewModel.selectBuildingCode.set(cityCode);
        viewModel.selectUnitCode.set(countyCode);
        viewModel.selectHourseCode.set(streetCode);
        String villege = province == null ? "" : province.name;
        String building = city == null ? "" : city.name;
        String unit = county == null ? "" : county.name;
        String hourse = street == null ? "" : street.name;

        // The names are joined with no separator. For example, village "A", building "3" and null
        // unit and house give "A3".
        String desc = villege + building + unit + hourse;
        binding.etChooseRegion.setText(desc);

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * When the dialog already exists it is only shown again. The location and flag in hashMap are
     * read only on first creation, which needs a non-null AMapLocation under "amap".
     */
    private void showChooseDialog(HashMap<String, Object> hashMap) {

        AMapLocation amap = (AMapLocation) hashMap.get("amap");
        String isRelate = (String) hashMap.get("isRelate");
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = new BottomDialog(this);
            dialog.setOnAddressSelectedListener(this);
            dialog.setlocationText(amap.getCity());
            //关闭dialog
            dialog.setDialogDismisListener(this);
            //设置地址文字的大小
            dialog.setTextSize(14);
            //设置选择框架背景色
            dialog.setIndicatorBackgroundColor(android.R.color.holo_blue_light);
            //设置选中的Tab字体颜色
            dialog.setTextSelectedColor(android.R.color.holo_blue_light);
            //设置没选中的Tab字体颜色
            dialog.setTextUnSelectedColor(android.R.color.black);
            dialog.setSelectorAreaPositionListener(this);
            //逐级获取小区、楼栋、单元、房屋
            dialog.setSearchResultLisener(new OnAddressResultLisener() {
                // Remembers the area chosen in onAreaRelateResult, so that later village keyword
                // searches are limited to that area. It is empty until an area is chosen.
                private String areaCode="";
                @Override
                public void onSearchSqResult(String queryString, EditText etText) {
                    // Village keyword search inside the remembered area, with the search flag set
                    // to true.
                    viewModel.getVilleget(queryString,areaCode,true);
                    KeyboardUtils.hideSoftInput(etText);
                }

                @Override
                public void onCityResult(String districtId) {
                    // Each drill-down shows the selector's progress bar and then asks the view
                    // model for the next level. The answer comes back through the onBuilding,
                    // onUnit or onHourse observers.
                    dialog.selector.progressBar.setVisibility(View.VISIBLE);
                    viewModel.getBuilding(districtId);
                }

                @Override
                public void onCountyResult(String buildingCode) {
                    dialog.selector.progressBar.setVisibility(View.VISIBLE);
                    viewModel.getUnit(buildingCode);
                }

                @Override
                public void onHourseResult(String unitsCode) {
                    dialog.selector.progressBar.setVisibility(View.VISIBLE);
                    viewModel.getHourse(unitsCode);
                }

                @Override
                public void onCityRelateResult(String code) {
                    // Choosing a city requests its village dictionary in non-search mode. The
                    // answer comes back through the chooseArea or chooseCity observers.
                    viewModel.getVillageDictionary(code,"",false);
                    dialog.selector.progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAreaRelateResult(String code) {
                    // The area code is stored for later searches and also used to load that area's
                    // villages now.
                    areaCode=code;
                    viewModel.getVilleget("",code,false);
                    dialog.selector.progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSearchCityResult(String queryString, EditText etText) {
                    // City keyword search: the query goes in the second argument and the search
                    // flag is set to true.
                    viewModel.getVillageDictionary("",queryString,true);
                    KeyboardUtils.hideSoftInput(etText);
                }
            });

            // Loads city and area lists that the view model already holds, so that the selector's
            // cascade tabs start filled. An empty or missing list leaves the selector's own value
            // in place.
            HashMap<String, Object> areaInitInfoHash = viewModel.areaInitInfoHash;
            List<GetRegionReponseEntity> city = (List<GetRegionReponseEntity>) areaInitInfoHash.get("city");
            if(!ObjectUtils.isEmpty(city)){
                dialog.selector.cityRelates=viewModel.transRegionToCityRelate(city);
            }

            List<GetRegionReponseEntity> area = (List<GetRegionReponseEntity>) areaInitInfoHash.get("area");
            if(!ObjectUtils.isEmpty(area)){
                dialog.selector.areaRelates=viewModel.transChooseArea(area);
            }
            // The progress bar is shown before the first request in both branches below.
            dialog.selector.progressBar.setVisibility(View.VISIBLE);
           // With flag "1", the cascade starts at the located city and district, and villages are
           // loaded for the location's ad code. Otherwise the base region dictionary is requested
           // with empty arguments.
           if(isRelate!=null&&"1".equals(isRelate)){//如果市级区域级联有数据
               dialog.setCityRelateText(amap.getCity());
               dialog.setAreaRelateText(amap.getDistrict());
               dialog.selector.setInitAdCodeChoose();
               viewModel.getVilleget("",amap.getAdCode(),false);
           }else {
               //所有的级联都为空，获取基本的地区代码
               viewModel.getVillageDictionary("","",false);
           }
            // The dialog is shown right away, while the first village or dictionary request may
            // still be loading.
            dialog.show();
        }


    }


}
