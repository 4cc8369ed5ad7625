/*
 * Gives the door-sort screen its data and saving logic. getAllUserDoor loads the logged-in user's
 * doors, numbers them in the order received and publishes them through uc.fetchAllDoor. A tap on
 * the right toolbar text becomes uc.rightTextClick, and the activity answers it by calling
 * updateUserSort. That method posts each door's id, visibility and sort as a JSON string. On
 * success it broadcasts a refresh message and closes the screen.
 */
package com.tellaro.smartdoor.ui.homesort;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.request.LoginIdRequestEntity;
import com.tellaro.smartdoor.entity.request.UpdateUserDoorSortRequestEntity;
import com.tellaro.smartdoor.entity.response.GetAllUserDoorResponseEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class HomeSortModel extends ToolbarViewModel<DataRepository>{
  public UIChangeObservable uc = new UIChangeObservable();


  public HomeSortModel(@NonNull Application application, DataRepository model) {
    super(application, model);

  }


  /**
   * With no stored login, this shows a toast, opens LoginActivity and returns without making a
   * request.
   */
  public void getAllUserDoor(){
    BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
    LoginIdRequestEntity entity = new LoginIdRequestEntity();
    LoginResponseEntity loginResponseEntity = model.getLoginBean();
    if (ObjectUtils.isEmpty(loginResponseEntity)) {
      ToastUtils.showShort("请重新登录");
      startActivity(LoginActivity.class);
      return;
    }
    entity.setId(loginResponseEntity.getId());
    request.setData(entity);
    model.getAllUserDoor(request).compose(RxUtils.schedulersTransformer())  //线程调度
        .compose(RxUtils.exceptionTransformer())               //网络错误的异常转换
        .doOnSubscribe(this)                            //请求与ViewModel周期同步
        .subscribe(new ApiDisposableObserver<List<GetAllUserDoorResponseEntity>>(this, false) {
          @Override
          public void onResult(List<GetAllUserDoorResponseEntity> entity) {
            // Any sort the server sent is overwritten with 0..n-1 in list order, so three doors
            // get 0, 1 and 2. The activity's drag swap depends on this numbering.
            int sort = 0;
            for (GetAllUserDoorResponseEntity e: entity){
              e.setSort(sort);
              sort++;
            }
            uc.fetchAllDoor.setValue(entity);
          }
        });
  }

  /**
   * The event is forwarded to the activity because the order being edited lives in its adapter,
   * not here.
   */
  @Override protected void rightTextOnClick() {
    super.rightTextOnClick();
    uc.rightTextClick.call();
  }


  /**
   * Each door becomes a map with id as returned and with isShow and sort turned into strings by
   * +"". The maps are then serialized into doorJson, giving entries like
   * {"id":…,"isShow":"…","sort":"2"}. Key order inside each entry follows HashMap and is not
   * fixed.
   */
  public void updateUserSort(List<GetAllUserDoorResponseEntity> list){
    BaseRequest<UpdateUserDoorSortRequestEntity> request = new BaseRequest<>();
    UpdateUserDoorSortRequestEntity entity = new UpdateUserDoorSortRequestEntity();
    List<Map<String,Object>> mList = new ArrayList<>();
    for (GetAllUserDoorResponseEntity  e: list){
      Map<String,Object> map = new HashMap<>();
      map.put("id",e.getId());
      map.put("isShow",e.getIsShow()+"");
      map.put("sort",e.getSort()+"");
      mList.add(map);
    }
    entity.setDoorJson(new Gson().toJson(mList));
    request.setData(entity);
    model.updateUserDoorSort(request).compose(RxUtils.schedulersTransformer())  //线程调度
        .compose(RxUtils.exceptionTransformer())               //网络错误的异常转换
        .doOnSubscribe(this)                            //请求与ViewModel周期同步
        .subscribe(new ApiDisposableObserver<VoidEntity>(this, false) {
          @Override
          public void onResult(VoidEntity entity) {
            // Success sends the refresh message so listeners can reload, then finish() closes the
            // screen. On failure the screen stays open.
            ToastUtils.showShort("保存成功");
            Messenger.getDefault().sendNoMsg("message_home_door_refresh");
            finish();
          }
        });
  }

  /**
   * One-shot events the activity observes, so each value or click is handled once.
   */
  public class UIChangeObservable{
    //门禁列表获取成功的监听
    public SingleLiveEvent<List<GetAllUserDoorResponseEntity>> fetchAllDoor = new SingleLiveEvent<>();
    /**
     * This raw event carries no payload and is fired with call().
     */
    public SingleLiveEvent rightTextClick = new SingleLiveEvent();
  }
}
