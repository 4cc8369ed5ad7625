/*
 * Runs an add-user form whose view model raises two events: choose a user type from every
 * UserTypeEnum message except HUZHU's, or pick a photo by camera or album after runtime permission
 * checks. Photos flow through request codes: a camera shot returns result code 17 for request 3,
 * an album pick returns 10002, and both lead to a crop under 10003. The cropped file is compressed
 * by Luban on an io thread and its path and a timestamp go back to the view model on the main
 * thread. The crop helper created in initView is shared state that every photo step reads and
 * writes.
 */
package com.tellaro.smartdoor.ui.relation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.rmondjone.camera.CameraActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityAddRelationBinding;
import com.tellaro.smartdoor.entity.enums.UserTypeEnum;
import com.tellaro.smartdoor.utils.CropPhotoHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import top.zibin.luban.Luban;

public class AddMyRelationActivity extends BaseActivity<ActivityAddRelationBinding, AddRealtionModel> {

    private CropPhotoHelper cropPhotoHelper;
    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("新增用户");
        viewModel.setRightText("保存");
        viewModel.setRightTextVisible(View.VISIBLE);
        // The helper is given the file names for the original and cropped images and a "smartdoor"
        // folder under the external storage root; later steps read its stored paths and Uris.
        cropPhotoHelper = new CropPhotoHelper(this,"img_org.jpg","img_crop.jpg", Environment.getExternalStorageDirectory().getPath() + File.separator+"smartdoor");
    }

    @Override
    public AddRealtionModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this,factory).get(AddRealtionModel.class);
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        AddMyRelationActivity activity = this;
        viewModel.uc.pTypeCaller.observe(this,v->{
            List<String> list = new ArrayList<>();
            for (UserTypeEnum typeEnum : UserTypeEnum.values()) {
                // Entries are compared by code, and the list keeps enum declaration order, so a
                // sheet position maps straight back to list.get(position).
                if (!typeEnum.getCode().equals(UserTypeEnum.HUZHU.getCode())) {
                    list.add(typeEnum.getMessage());
                }
            }
            AlertView alertView = new AlertView("用户类型", null, "取消", null, list.toArray(new String[0]), AddMyRelationActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                @Override
                public void onItemClick(Object obj, int position) {
                    // -1 means the cancel button was pressed
                    if (position == -1) {
                        return;
                    }
                    // The type is stored as its display message, not its code.
                    viewModel.type.set(list.get(position));
                }
            });
            alertView.show();
        });
        viewModel.uc.pPicEvent.observe(this, c->{
            final String[] items = new String[]{"拍照", "相册"};
            AlertView alertView = new AlertView("请选择", null, "取消", null, items, AddMyRelationActivity.this, AlertView.Style.ActionSheet, ( o,  which) -> {
                // A negative index means the cancel button was pressed.
                if (which < 0) {
                    return;
                }
                if (which == 0) {
                    // RxPermissions emits true only when all requested permissions are granted;
                    // the camera is then started with request code 3, whose result arrives below
                    // with result code 17.
                    new RxPermissions(activity)
                            .request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(b->{
                                if (b) {
                                    CameraActivity.startMe(activity,3, CameraActivity.MongolianLayerType.SELF_PHOTO);
                                }else {
                                    ToastUtils.showShort("权限被拒绝");
                                }
                            });
                } else if (which == 1) {
                    new RxPermissions(activity)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(b->{
                                if (b) {
                                    // The album result arrives under request code 10002.
                                    cropPhotoHelper.openAlbum(10002);
                                }else {
                                    ToastUtils.showShort("权限被拒绝");
                                }
                            });
                }
            });
            alertView.show();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode) {
                case 10001:
                    // Crops from the take-photo Uri already held by the helper, and delivers the
                    // crop under 10003.
                    cropPhotoHelper.cropRawByCamera(this,10003);
                    break;
                case 10002:
                    //相册选择图片后进行裁剪
                    if (data != null) {
                        cropPhotoHelper.cropRawByAlbum(data.getData(), 10003);
                    }else {
                        ToastUtils.showShort("相册无返回值！");
                    }
                    break;
                case 10003:
                    // A null path means the helper has no cropped file, so nothing is compressed.
                    String localUserCropImgPath = cropPhotoHelper.getLocalUserCropImgPath();
                    if (localUserCropImgPath == null) {
                        ToastUtils.showShort("剪裁失败！");
                        break;
                    }
                    // Compression runs on an io thread; ignoreBy(1) sets a 1 KB threshold, so
                    // nearly every image is compressed.
                    Flowable.just(localUserCropImgPath).observeOn(Schedulers.io())
                    .map(absolutePath->
                            Luban.with(this).ignoreBy(1).load(absolutePath).get())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(lists->{
                        if (ObjectUtils.isEmpty(lists)) {
                            return;
                        }
                        // Only one path was loaded, so the first result is the compressed crop.
                        String url = lists.get(0).getPath();
                        viewModel.idSelfUrl.set(url);
                        // ObservableField.set ignores an equal value, so notifyChange forces bound
                        // views to refresh when the same path is set again.
                        viewModel.idSelfUrl.notifyChange();
                        // A new millisecond value on every successful crop makes selfSignature
                        // change even when idSelfUrl does not.
                        viewModel.selfSignature.set(System.currentTimeMillis()+"");
                    }, throwable -> ToastUtils.showShort("图片压缩失败！"));
                    break;
                default:
                    break;
            }
        } else if(resultCode == 17){
            // result code returned by CameraActivity after a photo was taken
            if (data == null){
                return;
            }
            if(requestCode == 3){
                String originalPicPath = data.getStringExtra("imagePath");
                if (originalPicPath == null) {
                    return;
                }
                // The photo file's Uri is handed to the helper first, because cropRawByCamera
                // crops from that stored Uri.
                cropPhotoHelper.setTakePhotoUri(UriUtils.file2Uri(new File(originalPicPath)));
                cropPhotoHelper.cropRawByCamera(this,10003);
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_relation;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
