/*
 * Shows the logged-in user's own profile and lets them replace the avatar. The avatar comes from
 * the view model's login data, with a bundled image when none is set. The view model's avatar
 * event opens a camera-or-album sheet, which requests permissions and then starts CropPhotoHelper.
 * Results come back through onActivityResult, where capture (10001) or album pick (10002) leads to
 * a crop (10003), and the cropped file is shown, uploaded, and its URL passed to uploadHeadImage.
 */
package com.tellaro.smartdoor.ui.relation;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityMyRelationDetailBinding;
import com.tellaro.smartdoor.utils.CropPhotoHelper;
import com.tellaro.smartdoor.utils.UploadHelper;

import io.reactivex.functions.Consumer;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MyRelationDetailActivity extends BaseActivity<ActivityMyRelationDetailBinding, MyRealtionDetailModel> {

    private CropPhotoHelper cropPhotoHelper;

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("个人信息");

        // The helper is given fixed file names for the raw and the cropped photo and a smartdoor
        // folder on external storage.
        cropPhotoHelper = new CropPhotoHelper(this, "img_org.jpg",  "img_crop.jpg",
                Environment.getExternalStorageDirectory().getPath() + File.separator + "smartdoor");
    }

    @Override
    public void initData() {
        super.initData();
        // An empty head image value falls back to the bundled default icon; any other value is
        // loaded by Glide as given.
        String headImage =  viewModel.loginBean.getHeadImage();
        //加载头像
        if(ObjectUtils.isEmpty(headImage)){
            binding.icon.setImageResource(R.mipmap.icon_touxiang1);
        }else {
            Glide.with(this).load(headImage).into(binding.icon);
        }

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_relation_detail;
    }

    @Override
    public MyRealtionDetailModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(MyRealtionDetailModel.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so no later step of the capture, crop and
        // upload chain runs.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Camera capture finished: crop the captured file, with the crop result arriving
                // as 10003.
                case 10001:
                    cropPhotoHelper.cropRawByCamera(this, 10003);
                    break;
                case 10002:
                    // The album result carries the picked image's Uri in its Intent; without an
                    // Intent there is nothing to crop, so only a message is shown.
                    if (data != null) {
                        cropPhotoHelper.cropRawByAlbum(data.getData(), 10003);
                    } else {
                        ToastUtils.showShort("相册无返回值！");
                    }
                    break;
                case 10003:
                    // Crop finished: the helper returns the cropped file path, and a null path is
                    // reported as a crop failure.
                    String path = cropPhotoHelper.getLocalUserCropImgPath();
                    if (path != null) {
                        viewModel.imageUrl.set(path);
                        // signature gets a new timestamp string each time, and notifyChange is
                        // called because ObservableField.set does not notify when the new path
                        // equals the old one.
                        viewModel.signature.set(System.currentTimeMillis()+"");
                        viewModel.imageUrl.notifyChange();
                        // The upload result is read from the returned map under the same path key;
                        // on success its URL goes to uploadHeadImage, otherwise its message is
                        // shown.
                        UploadHelper.UpLoadResponse upLoadResponse = (UploadHelper.UpLoadResponse) new UploadHelper().upload(this, path).get(path);
                        if (upLoadResponse.isSuccess()) {
                            viewModel.uploadHeadImage(upLoadResponse.getUrl());
                        } else {
                            ToastUtils.showShort(upLoadResponse.getMessage());
                        }
                    } else {
                        ToastUtils.showShort("剪裁失败！");
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each avatar event opens a new action sheet; position -1 makes no choice, 0 takes a photo
        // and 1 opens the album.
        viewModel.uc.avartLiveEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                String titles[] = {"拍照", "相册"};
                new AlertView("请选择", null, "取消", null,
                        titles, MyRelationDetailActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == -1) {
                            return;
                        }
                        if (position == 0) {
                            RxPermissions rxPermissions = new RxPermissions(MyRelationDetailActivity.this);
                            // A photo needs the camera plus storage read and write; RxPermissions
                            // emits a single Boolean that is true only when all requested
                            // permissions are granted.
                            rxPermissions
                                    .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean granted) {
                                            if (granted) {
                                                // 已经获取权限
                                                cropPhotoHelper.takePhoto(true, 10001);
                                            } else {
                                                // 未获取权限
                                                ToastUtils.showShort("权限被拒绝");
                                            }
                                        }
                                    });
                        } else if (position == 1) {
                            RxPermissions rxPermissions = new RxPermissions(MyRelationDetailActivity.this);
                            // Picking from the album needs only the storage permissions; once they
                            // are granted the album opens, and its result returns as 10002.
                            rxPermissions
                                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean granted) {
                                            if (granted) {
                                                // 已经获取权限
                                                cropPhotoHelper.openAlbum(10002);
                                            } else {
                                                // 未获取权限
                                                ToastUtils.showShort("权限被拒绝");
                                            }
                                        }
                                    });


                        }
                    }
                }).show();
            }
        });
    }
}
