/*
 * Runs an identity check screen where the user supplies an ID card front, back and a selfie, then
 * moves on to a face liveness check. initParam reads the "tag" extra, and initData uses it to
 * choose one of four modes stored in viewModel.status, set the button label and, in the default
 * and re-upload modes, have the view model load existing details. initViewObservable connects
 * view-model events to a camera-or-album action sheet, an image preview, the start of the liveness
 * activity and a background swap. Images return through onActivityResult, are cropped when taken
 * through the helper, compressed on an io thread, and written into the view model's fields for the
 * slot named by viewModel.click.
 */
package com.tellaro.smartdoor.ui.relation.idright;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.previewlibrary.GPreviewBuilder;
import com.rmondjone.camera.CameraActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityIdRightCheckBinding;
import com.tellaro.smartdoor.entity.UserViewInfo;
import com.tellaro.smartdoor.entity.enums.IdCheckType;
import com.tellaro.smartdoor.entity.enums.IsReadEnum;
import com.tellaro.smartdoor.entity.response.GetMyUserResponseEntity;
import com.tellaro.smartdoor.entity.response.RealDetailEntity;
import com.tellaro.smartdoor.ui.face.FaceLivenessExpActivity;
import com.tellaro.smartdoor.utils.CropPhotoHelper;
import com.wildma.idcardcamera.camera.CameraUtils;
import com.wildma.idcardcamera.camera.IDCardCamera;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import top.zibin.luban.Luban;

/**
 * 身份权限认证
 */
public class IdRightCheckActivity extends BaseActivity<ActivityIdRightCheckBinding, IdRightCheckModel> {
    /**
     * Mode codes that initData stores in viewModel.status: "self" gives SELF, "upload" gives
     * UPLOAD, "reUploadUserHome" gives RE_UPLOAD_USER_HOME, and any other tag, including none,
     * gives DEFAULT.
     */
    public static final int DEFAULT = 0;
    public static final int SELF = 1;
    public static final int UPLOAD = 2;
    public static final int RE_UPLOAD_USER_HOME = 3;
    /**
     * Request code for the liveness activity started after an upload succeeds; a RESULT_OK return
     * with a non-null intent shows a toast and closes this screen.
     */
    private static final int FACE_RESULT = 100;
    /**
     * Replaced on every action-sheet tap, so its crop target is named after the slot clicked at
     * that moment, e.g. "img_crop_front.jpg" for the front side.
     */
    CropPhotoHelper cropPhotoHelper;
    private String tag;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_id_right_check;
    }


    @Override
    public void initParam() {
        super.initParam();
        tag = getIntent().getStringExtra("tag");
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("身份认证");
        binding.image.setFocusable(true);
        binding.image.requestFocus();
    }

    @Override
    public void initData() {
        super.initData();
        // The literal is compared first, so a null tag falls through to the final branch instead
        // of throwing.
        if ("self".equals(tag)) {
            viewModel.status = SELF;
            viewModel.buttonText.set("保存");
            viewModel.self.set(true);
        } else if ("upload".equals(tag)) {
            viewModel.status = UPLOAD;
            // Upload mode loads nothing and starts from a blank detail record marked as not yet
            // verified.
            viewModel.realDetailEntity = new RealDetailEntity();
            viewModel.realDetailEntity.setIsReal(IsReadEnum.NO_REAL.getCode());
            viewModel.buttonText.set("提交");
        } else if ("reUploadUserHome".equals(tag)) {//重新上传用户的住户信息
            viewModel.status = RE_UPLOAD_USER_HOME;
            viewModel.userHomeRealDetail((GetMyUserResponseEntity) getIntent().getParcelableExtra("data"));
            viewModel.buttonText.set("提交");
        } else {
            // The default mode shows a notice about collecting the ID number, then loads the
            // record named by the "id" extra.
            new MaterialDialog.Builder(this)
                    .title("提示")
                    .content("本APP收集用户身份证号，为了物业进行审核，请知悉")
                    .onPositive((dialog1, which) -> dialog1.dismiss())
                    .positiveText("我知道了")
                    .show();

            viewModel.status = DEFAULT;
            viewModel.realDetail(getIntent().getStringExtra("id"));
            viewModel.buttonText.set("提交");
        }
    }

    @Override
    public IdRightCheckModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(IdRightCheckModel.class);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper is created only when an item in the photo action sheet is tapped. Until then
        // every result except FACE_RESULT is dropped.
        if (cropPhotoHelper == null && requestCode != FACE_RESULT) {
            return;
        }
        //对照片进行裁切
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10001:
                    //拍照获取到Bitmap，对Bitmap进行裁切
                    cropPhotoHelper.cropRawByCamera(this, 10003);
                    break;
                case 10002:
                    //相册直接裁切
                    if (data != null) {
                        cropPhotoHelper.cropRawByAlbum(data.getData(), 10003);
                    } else {
                        ToastUtils.showShort("相册无返回值！");
                    }
                    break;
                case 10003:
                    //获取裁切后的图片
                    String userCropImgPath = cropPhotoHelper.getLocalUserCropImgPath();
                    if (userCropImgPath != null) {
                        // Compression runs on the io scheduler and results are applied on the main
                        // thread; ignoreBy(1) sets Luban's skip threshold to 1 KB, so almost every
                        // image is compressed.
                        Flowable.just(userCropImgPath).observeOn(Schedulers.io())
                                .map(input -> Luban.with(this).ignoreBy(1).load(input).get())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(list -> {
                                    if (ObjectUtils.isEmpty(list)) return;
                                    String path = list.get(0).getPath();
                                    // viewModel.click names the tapped slot: front goes to index 0
                                    // of idCardUrl and back to index 1, and each slot's signature
                                    // gets a new millisecond timestamp even when the path string
                                    // is the same.
                                    if ("self".equals(viewModel.click)) {
                                        viewModel.idSelfUrl.set(path);
                                        viewModel.idSelfUrl.notifyChange();
                                        viewModel.selfSignature.set(System.currentTimeMillis() + "");
                                    } else if ("front".equals(viewModel.click)) {
                                        viewModel.idFrontUrl.set(path);
                                        viewModel.idCardUrl.put(0, path);
                                        viewModel.registerUseFrontHintVisible.set(View.VISIBLE);
                                        viewModel.frontSignature.set(System.currentTimeMillis() + "");
                                        // Only a new front image triggers idCheckSelect; the back
                                        // and selfie branches do not.
                                        viewModel.idCheckSelect();
                                    } else if ("back".equals(viewModel.click)) {
                                        viewModel.idBackUrl.set(path);
                                        viewModel.idCardUrl.put(1, path);
                                        viewModel.registerUseBackHintVisible.set(View.VISIBLE);
                                        viewModel.backSignature.set(System.currentTimeMillis() + "");
                                    }
                                }, throwable -> ToastUtils.showShort("图片压缩失败！"));

                    } else {
                        ToastUtils.showShort("剪裁失败！");
                    }
                    break;
                case FACE_RESULT:
                    //人脸检测返回
                    if (data == null) {
                        return;
                    }
                    ToastUtils.showShort("人脸检测成功");
                    finish();
                    break;
            }
        } else if (resultCode == 17) {//身份证
            if (data == null) {
                return;
            }

            if (requestCode == 3) {//自拍照
                String tempPath = data.getStringExtra("imagePath");
                if (tempPath == null) {
                    return;
                }
                // The selfie file becomes the helper's photo URI so it goes through the same
                // crop-by-camera route as 10001, returning under 10003 instead of being compressed
                // here.
                cropPhotoHelper.setTakePhotoUri(UriUtils.file2Uri(new File(tempPath)));
                cropPhotoHelper.cropRawByCamera(this, 10003);
            } else {//人像面和国徽面
                String imagePath = IDCardCamera.getImagePath(data);
                if (imagePath == null) {
                    return;
                }
                // ID card sides skip cropping and go straight to compression, then to the slot
                // chosen by the request code.
                Flowable.just(imagePath).observeOn(Schedulers.io())
                        .map(input -> Luban.with(this).load(imagePath).get())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(list -> {
                            if (ObjectUtils.isEmpty(list)) return;
                            String path = list.get(0).getPath();
                            switch (requestCode) {
                                case 1://人像面
                                    viewModel.idFrontUrl.set(path);
                                    viewModel.idCardUrl.put(0, path);
                                    viewModel.frontSignature.set(System.currentTimeMillis() + "");
                                    // Clears the view's placeholder background once a real front
                                    // image is set; the back side does the same for imagethe.
                                    binding.imageup.setBackground(null);
                                    viewModel.registerUseFrontHintVisible.set(View.VISIBLE);
                                    viewModel.idCheckSelect();
                                    break;
                                case 2://国徽面
                                    viewModel.idBackUrl.set(path);
                                    viewModel.idCardUrl.put(1, path);
                                    binding.imagethe.setBackground(null);
                                    viewModel.backSignature.set(System.currentTimeMillis() + "");
                                    viewModel.registerUseBackHintVisible.set(View.VISIBLE);
                                    break;
                                case 3:
                                    viewModel.idSelfUrl.set(path);
                                    viewModel.idSelfUrl.notifyChange();
                                    viewModel.selfSignature.set(System.currentTimeMillis() + "");
                                    break;
                            }
                        }, throwable -> ToastUtils.showShort("图片压缩失败！"));

            }

        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Kept in a local because inside the anonymous OnItemClickListener, this refers to the
        // listener and not to the activity.
        IdRightCheckActivity activity = this;
        //点击照片时触发   拍照或者  选择相册
        viewModel.uc.pPicEvent.observe(this, unused -> {
            String[] stringItems = {"拍照", "相册"};
            new AlertView("请选择", null, "取消", null, stringItems, activity, AlertView.Style.ActionSheet, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    cropPhotoHelper = new CropPhotoHelper(activity, "img_org.jpg", "img_crop_" + viewModel.click + ".jpg", Environment.getExternalStorageDirectory().getPath() + File.separator + "smartdoor");
                    //取消
                    if (position == -1) return;
                    if (position == 0) {//拍照
                        // RxPermissions emits true only when every requested permission is
                        // granted. The selfie then opens CameraActivity with request 3, while the
                        // front and back use the helper's rear camera with requests 1 and 2.
                        new RxPermissions(activity)
                                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(aBoolean -> {
                                    if (aBoolean) {
                                        if ("self".equals(viewModel.click)) {
                                            CameraActivity.startMe(activity, 3, CameraActivity.MongolianLayerType.SELF_PHOTO);
                                        } else if ("front".equals(viewModel.click)) {
                                            cropPhotoHelper.taskePhotoWithBackGround(activity, 1, CameraUtils.BACK);
                                        } else if ("back".equals(viewModel.click)) {
                                            cropPhotoHelper.taskePhotoWithBackGround(activity, 2, CameraUtils.BACK);
                                        }
                                    } else {
                                        ToastUtils.showShort("权限被拒绝");
                                    }
                                });

                    } else if (position == 1) {//相册
                        // Picking from the album needs only storage permissions; the result comes
                        // back under 10002 and is then cropped.
                        new RxPermissions(activity)
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(aBoolean -> {
                                    if (aBoolean) {
                                        cropPhotoHelper.openAlbum(10002);
                                    } else {
                                        ToastUtils.showShort("权限被拒绝");
                                    }
                                });
                    }
                }
            }).show();
        });

        //点击页面中的照片预览
        viewModel.uc.pCheckPicEvent.observe(this, s -> {
            // An empty path is ignored; otherwise a one-image list is previewed from index 0, with
            // drag and single-fling closing turned off.
            if (ObjectUtils.isEmpty(s)) return;
            List<UserViewInfo> images = new ArrayList<>();
            UserViewInfo imageInfo = new UserViewInfo(s);
            // 设置原始大小的地址
            images.add(imageInfo);
            GPreviewBuilder.from(activity)
                    .setData(images)
                    .setCurrentIndex(0)
                    .setSingleFling(false)
                    .setDrag(false)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start();
        });

        //上传图片成功之后跳转页面
        viewModel.uc.pUploadSuccess.observe(this, unused -> {
            // Started for a result under FACE_RESULT, so a successful return is handled in
            // onActivityResult, which closes this screen.
            Intent intent = new Intent(activity, FaceLivenessExpActivity.class);
            intent.putExtra("tag", "idcheck");
            activity.startActivityForResult(intent, FACE_RESULT);
        });

        //判断为国内外展示的背景图改变
        viewModel.uc.imageBgChange.observe(this, unused -> {
            // The background follows changeType: the HOURSE code shows one image and the FORIGNER
            // code another, and any other value leaves the current background in place.
            if (viewModel.changeType.get() == IdCheckType.HOURSE.getCode()) {
                binding.thebg.setBackground(activity.getResources().getDrawable(R.mipmap.pic_changzhu));
            } else if (viewModel.changeType.get() == IdCheckType.FORIGNER.getCode()) {
                binding.thebg.setBackground(activity.getResources().getDrawable(R.mipmap.pic_zhengjian));
            }
        });
    }
}
