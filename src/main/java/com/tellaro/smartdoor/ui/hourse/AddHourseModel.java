/*
 * Backs the add-house screen: it takes the user from a location fix to city and district, then
 * village, building, unit and house, and submits a bind request for the logged-in user. Each
 * lookup builds a BaseRequest, calls the repository through the Rx transformers and posts the
 * returned list to one SingleLiveEvent in uc, which the view observes. The four select*Code fields
 * hold the chosen codes, and all must be non-empty before submit. A location fix flows through
 * getDictionaryByCode into getVillageDictionaryInit, which fills areaInitInfoHash before raising
 * showDialog. On submit, tenants first upload the files in compressFilePath off the main thread
 * and send the joined URLs with the request.
 */
package com.tellaro.smartdoor.ui.hourse;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.smarttop.library.bean.AreaRelate;
import com.smarttop.library.bean.CityRelate;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.enums.UserTypeEnum;
import com.tellaro.smartdoor.entity.request.AddHouseRequestEntity;
import com.tellaro.smartdoor.entity.request.GetBuildingRequestEntity;
import com.tellaro.smartdoor.entity.request.GetDictionaryByCodeRequestEntity;
import com.tellaro.smartdoor.entity.request.GetHourseRequestEntity;
import com.tellaro.smartdoor.entity.request.GetUnitRequestEntity;
import com.tellaro.smartdoor.entity.request.GetVillageDictionaryRequestEntity;
import com.tellaro.smartdoor.entity.request.GetVillageRequestEntity;
import com.tellaro.smartdoor.entity.response.GetRegionReponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.viewholder.AddImageViewHolder;
import com.tellaro.smartdoor.utils.Const;
import com.tellaro.smartdoor.utils.LocUtils;
import com.tellaro.smartdoor.utils.UploadHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.jetbrains.annotations.NotNull;

public class AddHourseModel extends ToolbarViewModel<DataRepository> {


    /**
     * Created on the first startLocation call and cancelled in onDestroy.
     */
    private LocUtils locUtils;

    /**
     * Groups the one-shot events this view model raises, so each value set on them reaches the
     * observing screen as a single event.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Field initializers run after the super constructor, so model is already set here and the
     * name defaults to the logged-in user's name; it stays editable through binding and is checked
     * again on submit.
     */
    public ObservableField<String> name = new ObservableField<>(model.getLoginBean().getName());
    //住户
    public ObservableField<Integer> type = new ObservableField<>(-1);
    /**
     * These codes start empty, and submit refuses to go on while any of them is empty. Only the
     * village and house codes are copied into the add request; in this class the building and unit
     * codes only take part in that check. A type of -1 means no user type has been picked yet.
     */
    public ObservableField<String> selectVillegeCode = new ObservableField<>("");
    public ObservableField<String> selectBuildingCode = new ObservableField<>("");
    public ObservableField<String> selectUnitCode = new ObservableField<>("");
    public ObservableField<String> selectHourseCode = new ObservableField<>("");

    //租客
    public ObservableInt showTenant = new ObservableInt(View.GONE);

    /**
     * Image grid items. The constructor seeds this list with one default add-image item, and every
     * item reports its clicks back through uc.pCallGaller.
     */
    public ObservableList<AddHouseImageModel> observableList = new ObservableArrayList<>();
    /**
     * Local file paths that are uploaded when a tenant submits; a tenant cannot submit while this
     * list is empty.
     */
    public List<String> compressFilePath = new ArrayList<>();

    /**
     * Filled by getVillageDictionaryInit under the keys "city" and "area" with the raw region
     * lists, before showDialog is raised.
     */
    public HashMap<String, Object> areaInitInfoHash = new HashMap<>();


    /**
     * Checks run in a fixed order and stop at the first failure with a short toast: name, then all
     * four location codes, then the user type. Only after all pass does the code branch on whether
     * the type is tenant.
     */
    public BindingCommand submitOnClickCommand = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            //姓名
            if (ObjectUtils.isEmpty(name.get())) {
                ToastUtils.showShort("请输入姓名");
                return;
            }

            //小区
            if (TextUtils.isEmpty(selectVillegeCode.get())
                    || TextUtils.isEmpty(selectBuildingCode.get())
                    || TextUtils.isEmpty(selectUnitCode.get())
                    || TextUtils.isEmpty(selectHourseCode.get())) {
                ToastUtils.showShort("请选择小区");
                return;
            }

            //户主类型
            if (type.get() == -1) {
                ToastUtils.showShort("请选择用户类型");
                return;
            }

            //租客图片上传
            if (Integer.parseInt(UserTypeEnum.ZUKE.getCode()) == type.get()) {
                // The tenant case is found by parsing UserTypeEnum.ZUKE's code as an int and
                // comparing it with type. That case needs at least one file path; every other type
                // skips the upload and sends a null rentImg.
                if (ObjectUtils.isEmpty(compressFilePath)) {
                    ToastUtils.showShort("请上传租赁合同");
                    return;
                }
                // The progress dialog opens before the background upload and is dismissed in
                // onPostExecute, whatever the upload outcome.
                showDialog();
                new AsyncTask<Void, Void, StringBuffer>() {
                    @Override
                    protected StringBuffer doInBackground(Void... voids) {
                        StringBuffer buffer = new StringBuffer();
                        // The upload runs on the AsyncTask worker thread. Only responses marked
                        // successful add their URL, each followed by a comma, so failed files drop
                        // out of the result without a message.
                        Map<String, UploadHelper.UpLoadResponse> res = new UploadHelper().upload(getApplication(), compressFilePath);
                        Set<Map.Entry<String, UploadHelper.UpLoadResponse>> entries = res.entrySet();
                        for (Map.Entry<String, UploadHelper.UpLoadResponse> entry : entries) {
                            UploadHelper.UpLoadResponse value = entry.getValue();
                            if (value.isSuccess()) {
                                buffer.append(value.getUrl()).append(",");
                            }
                        }
                        return buffer;
                    }

                    @Override
                    protected void onPostExecute(StringBuffer buffer) {
                        super.onPostExecute(buffer);
                        dismissDialog();
                        // An empty buffer means no upload succeeded, so no add request is sent.
                        if (ObjectUtils.isEmpty(buffer)) {
                            ToastUtils.showShort("上传失败");
                            return;
                        }
                        // Strips the trailing separator, so "u1,u2," becomes "u1,u2".
                        requestAddHouse(buffer.substring(0, buffer.length() - ","
                                .length()));
                    }
                }.execute();
            } else {
                requestAddHouse(null);
            }
        }
    });
    //城市
    public BindingCommand chooseRegionOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only raises the event; the region picker itself is opened by the observing view.
            uc.chooseRegion.call();
        }
    });

    //用户类型
    public BindingCommand chooseUserTypeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.chooseUserType.call();
        }
    });

    public AddHourseModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        observableList.add(new AddHouseImageModel(this, Const.ADD_IMAGE_GRAY_URL, true));
    }


    /**
     * Maps region entities to AreaRelate in input order. The id is the position in the list (0, 1,
     * 2, ...), not a server value, while code and name are copied across. An empty input gives an
     * empty list.
     */
    @NotNull
    public ArrayList<AreaRelate> transChooseArea(List<GetRegionReponseEntity> entities) {
        ArrayList<AreaRelate> areaRelates = new ArrayList<>();
        for (int i = 0; i < entities.size(); i++) {
            GetRegionReponseEntity regionBaseResponseBean = entities.get(i);
            AreaRelate city = new AreaRelate();
            city.id = i;
            city.code = regionBaseResponseBean.getCode();
            city.name = regionBaseResponseBean.getName();
            areaRelates.add(city);
        }
        return areaRelates;
    }

    /**
     * Same mapping as transChooseArea, but it builds CityRelate objects, with the list position
     * again used as the id.
     */
    @NotNull
    public ArrayList<CityRelate> transRegionToCityRelate(List<GetRegionReponseEntity> entities) {
        ArrayList<CityRelate> areaRelates = new ArrayList<>();
        for (int i = 0; i < entities.size(); i++) {
            GetRegionReponseEntity regionBaseResponseBean = entities.get(i);
            CityRelate city = new CityRelate();
            city.id = i;
            city.code = regionBaseResponseBean.getCode();
            city.name = regionBaseResponseBean.getName();
            areaRelates.add(city);
        }
        return areaRelates;
    }


    /**
     * Loads one level of the region dictionary: an empty parent asks for the top level, a parent
     * code asks for its children, and name is passed as a filter. In search mode the list goes to
     * searchVillage; otherwise an empty parent routes it to chooseCity and a non-empty parent to
     * chooseArea.
     */
    public void getVillageDictionary(String parent, String name, boolean search) {

        BaseRequest<GetVillageDictionaryRequestEntity> request = new BaseRequest();
        GetVillageDictionaryRequestEntity getVillageRequestEntity = new GetVillageDictionaryRequestEntity();

        getVillageRequestEntity.setParentId(parent);
        getVillageRequestEntity.setName(name);
        request.setData(getVillageRequestEntity);

        // doOnSubscribe(this) hands the subscription to this view model. The two transformers
        // schedule the call and convert network errors before the observer sees them; every
        // request in this class uses the same chain.
        model.getVillageDictionary(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(this, false) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> body) {
                        if (!search) {
                            if (ObjectUtils.isEmpty(parent)) {
                                uc.chooseCity.setValue(body);
                            } else {
                                uc.chooseArea.setValue(body);
                            }
                        } else {
                            uc.searchVillage.setValue(body);
                        }

                    }

                    @Override
                    protected void onCode(int code) {
                        // After the base handling, search mode also posts an empty list, so the
                        // search observer receives a value from this path too.
                        super.onCode(code);
                        if (search) {
                            uc.searchVillage.setValue(new ArrayList<>());
                        }
                    }
                });
    }

    /**
     * Carries results to the view: region lists for city and district, village lists both plain
     * and searched, building, unit and house lists, the clicked image item through pCallGaller,
     * and showDialog with a map holding the "amap" location and an "isRelate" string.
     */
    public class UIChangeObservable {

        public SingleLiveEvent<List<GetRegionReponseEntity>> searchVillage = new SingleLiveEvent<>();
        public SingleLiveEvent<HashMap<String, Object>> showDialog = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> chooseRegion = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> chooseUserType = new SingleLiveEvent<>();
        public SingleLiveEvent<List<GetRegionReponseEntity>> onVillege = new SingleLiveEvent<>();
        public SingleLiveEvent<List<GetRegionReponseEntity>> onVillegeSearch = new SingleLiveEvent<>();

        public SingleLiveEvent<List<GetRegionReponseEntity>> onBuilding = new SingleLiveEvent<>();
        public SingleLiveEvent<List<GetRegionReponseEntity>> onUnit = new SingleLiveEvent<>();
        public SingleLiveEvent<List<GetRegionReponseEntity>> onHourse = new SingleLiveEvent<>();

        public SingleLiveEvent<AddHouseImageModel> pCallGaller = new SingleLiveEvent<>();

        //选择省市
        public SingleLiveEvent<List<GetRegionReponseEntity>> chooseCity = new SingleLiveEvent<>();
        //选选择区
        public SingleLiveEvent<List<GetRegionReponseEntity>> chooseArea = new SingleLiveEvent<>();
    }


    /**
     * Sends the bind request with the user id from the login bean; rentImg is the comma-joined URL
     * list for tenants and null otherwise. On success it posts MESSAGE_MY_HOURSE_REFRESH with no
     * payload, shows a toast and finishes the screen.
     */
    private void requestAddHouse(String rentImg) {
        BaseRequest<AddHouseRequestEntity> request = new BaseRequest();
        AddHouseRequestEntity addHouseRequestEntity = new AddHouseRequestEntity();
        addHouseRequestEntity.setName(name.get());
        addHouseRequestEntity.setVillageId(selectVillegeCode.get());
        addHouseRequestEntity.setHouseId(selectHourseCode.get());
        addHouseRequestEntity.setType(type.get());
        addHouseRequestEntity.setId(model.getLoginBean().getId());
        addHouseRequestEntity.setRentImg(rentImg);
        request.setData(addHouseRequestEntity);
        model.addHouse(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(this) {
                    @Override
                    public void onResult(VoidEntity body) {
                        Messenger.getDefault().sendNoMsg("MESSAGE_MY_HOURSE_REFRESH");
                        ToastUtils.showShort("添加成功");
                        finish();
                    }
                });
    }

    /**
     * Queries villages by search name within a district code. Search mode routes the list to
     * onVillegeSearch, and other calls route it to onVillege.
     */
    public void getVilleget(String searchName, String districtCode, boolean search) {
        BaseRequest<GetVillageRequestEntity> request = new BaseRequest();
        GetVillageRequestEntity getVillageRequestEntity = new GetVillageRequestEntity();
        getVillageRequestEntity.setSearchName(searchName);
        getVillageRequestEntity.setDistrictCode(districtCode);
        request.setData(getVillageRequestEntity);
        model.getVillage(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(this, false) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> body) {
                        if (search) {
                            uc.onVillegeSearch.setValue(body);
                        } else {
                            uc.onVillege.setValue(body);
                        }

                    }
                });
    }


    /**
     * Sends the location's adcode with type "2". A body of "0" raises showDialog at once with that
     * location and isRelate "0". Any other body starts getVillageDictionaryInit from the top level
     * with isRelate true, so the city and area lists are loaded before the dialog appears.
     */
    public void getDictionaryByCode(AMapLocation aMapLocation) {
        BaseRequest<GetDictionaryByCodeRequestEntity> request = new BaseRequest();
        GetDictionaryByCodeRequestEntity getDictionaryByCodeRequestEntity = new GetDictionaryByCodeRequestEntity();
        getDictionaryByCodeRequestEntity.setCode(aMapLocation.getAdCode());
        getDictionaryByCodeRequestEntity.setType("2");
        request.setData(getDictionaryByCodeRequestEntity);

        model.getDictionaryByCode(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<String>(this, false) {
                    @Override
                    public void onResult(String body) {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("amap", aMapLocation);
                        hashMap.put("isRelate", body);
                        if ("0".equals(body)) {
                            uc.showDialog.setValue(hashMap);
                        } else {

                            getVillageDictionaryInit("", true, aMapLocation);
                        }

                    }
                });
    }

    /**
     * With isRelate, this runs twice. The call with an empty parent finds the location's city by
     * name, stores "city" and recurses with that code; the second call stores "area" and shows the
     * dialog. A city that matches no name shows the dialog at once, with isRelate "0". Without
     * isRelate, results go to chooseCity or chooseArea.
     */
    public void getVillageDictionaryInit(String parent, boolean isRelate, AMapLocation adCode) {
        BaseRequest<GetVillageDictionaryRequestEntity> request = new BaseRequest();
        GetVillageDictionaryRequestEntity getVillageRequestEntity = new GetVillageDictionaryRequestEntity();
        getVillageRequestEntity.setParentId(parent);
        request.setData(getVillageRequestEntity);
        model.getVillageDictionary(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(this, false) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> body) {
                        if (ObjectUtils.isEmpty(parent)) {
                            if (isRelate) {


                                // The match is exact, case-sensitive equality with the location's
                                // city name. If several entries share that name, the last one's
                                // code wins.
                                String city = adCode.getCity();
                                String cityCode = "";
                                for (GetRegionReponseEntity getRegionReponseEntity : body) {
                                    if (getRegionReponseEntity.getName().equals(city)) {
                                        cityCode = getRegionReponseEntity.getCode();
                                    }
                                }
                                // The city list is stored before the match check, so it is present
                                // whether or not a code was found.
                                areaInitInfoHash.put("city", body);
                                if (ObjectUtils.isEmpty(cityCode)) {
                                    HashMap<String, Object> hashMap = new HashMap<>();
                                    hashMap.put("amap", adCode);
                                    hashMap.put("isRelate", "0");
                                    uc.showDialog.setValue(hashMap);
                                    return;
                                }
                                getVillageDictionaryInit(cityCode, isRelate, adCode);
                            } else {
                                uc.chooseCity.setValue(body);
                            }
                        } else {
                            if (isRelate) {
                                areaInitInfoHash.put("area", body);
                                HashMap<String, Object> hashMap = new HashMap<>();
                                hashMap.put("amap", adCode);
                                // isRelate is true in this branch, so the map always carries "1"
                                // here.
                                hashMap.put("isRelate", isRelate ? "1" : "0");
                                uc.showDialog.setValue(hashMap);
                            } else {
                                uc.chooseArea.setValue(body);
                            }

                        }

                    }
                });
    }

    /**
     * First of three similar lookups along the chain village, building, unit, house. Each sends
     * the parent's id and posts the child list to onBuilding, onUnit or onHourse.
     */
    public void getBuilding(String villegeId) {
        BaseRequest<GetBuildingRequestEntity> request = new BaseRequest();
        GetBuildingRequestEntity getBuildingRequestEntity = new GetBuildingRequestEntity();
        getBuildingRequestEntity.setVillageId(villegeId);
        request.setData(getBuildingRequestEntity);
        model.getBuilding(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(this, false) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> body) {
                        uc.onBuilding.setValue(body);
                    }
                });
    }


    public void getUnit(String villegeId) {
        BaseRequest<GetUnitRequestEntity> request = new BaseRequest();
        GetUnitRequestEntity getBuildingRequestEntity = new GetUnitRequestEntity();
        // Despite its name, the parameter is sent as the building id.
        getBuildingRequestEntity.setBuildingId(villegeId);
        request.setData(getBuildingRequestEntity);
        model.getUnit(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(this, false) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> body) {

                        uc.onUnit.setValue(body);
                    }
                });
    }


    public void getHourse(String villegeId) {
        BaseRequest<GetHourseRequestEntity> request = new BaseRequest();
        GetHourseRequestEntity getBuildingRequestEntity = new GetHourseRequestEntity();
        // Despite its name, the parameter is sent as the unit id.
        getBuildingRequestEntity.setUnitId(villegeId);
        request.setData(getBuildingRequestEntity);
        model.getHouse(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(this, false) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> body) {

                        uc.onHourse.setValue(body);
                    }
                });
    }


    /**
     * LocUtils is created and started only on the first call. Later calls only swap the listener,
     * without starting location again.
     */
    public void startLocation(Context context, LocUtils.LocationLisener locationLisener) {
        if (locUtils == null) {
            locUtils = new LocUtils();
            locUtils.startLocation(context);
        }
        locUtils.setOnLocationLisener(locationLisener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a screen destroyed before startLocation was ever called.
        if (locUtils != null) {
            locUtils.cancel();
        }
    }

    /**
     * Makes every grid cell square, with four cells fitting across the screen width after 64 dp
     * and 24 dp of fixed spacing.
     */
    public BindingRecyclerViewAdapter.ViewHolderFactory viewHolder = binding -> {

        // For example, on a screen 1080 px wide at density 3: dp2px(64) = 192 and dp2px(24) = 72,
        // so (1080 - 192 - 72) / 4 = 204 px per side.
        int widthItem = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32 + 32) - SizeUtils.dp2px(24)) / 4;
        AddImageViewHolder addImageViewHolder = new AddImageViewHolder(binding.getRoot());
        ImageView imageView = addImageViewHolder.itemView.findViewById(R.id.image);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = widthItem;
        layoutParams.height = widthItem;
        imageView.setLayoutParams(layoutParams);

        return addImageViewHolder;
    };
    /**
     * Every item, default or not, uses the same layout, with the item bound as BR.viewModel.
     */
    public ItemBinding<AddHouseImageModel> itemBinding = ItemBinding.of(new OnItemBind<AddHouseImageModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, AddHouseImageModel item) {
            itemBinding.set(BR.viewModel, R.layout.item_add_house_public_report_tb);
        }


    });
}
