/*
 * Hosts the face-photo screen for AddMyRealtionFaceIdentifyModel. It reads the user record and any
 * existing face URL from the intent, then answers the view model's events with action sheets. A
 * new photo comes from the custom camera or the album and is cropped through CropPhotoHelper. It
 * is then compressed with Luban off the main thread, and the resulting file path is written into
 * idSelfUrl for the view model to upload. onActivityResult chains these steps by request code:
 * album results (10002), camera results (3) and 10001 all lead to a crop requested as 10003, and
 * the 10003 result is compressed.
 */
package com.tellaro.smartdoor.ui.relation;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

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
import com.tellaro.smartdoor.databinding.ActivityAddMyRelationIdentifyBinding;
import com.tellaro.smartdoor.entity.enums.UserTypeEnum;
import com.tellaro.smartdoor.utils.CropPhotoHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import top.zibin.luban.Luban;

public class AddMyRelationFaceIdentifyActivity extends BaseActivity<ActivityAddMyRelationIdentifyBinding, AddMyRealtionFaceIdentifyModel> {

    /**
     * Created in initView and used only in callbacks, so it exists before any picker result comes
     * back.
     */
    private CropPhotoHelper cropPhotoHelper;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_my_relation_identify;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("人脸认证");
        viewModel.selfSignature.set("" + System.currentTimeMillis());
        // The data extra may be absent; the view model then only sends the face URL by message
        // instead of updating a user.
        viewModel.data = getIntent().getParcelableExtra("data");
        String faceUrl = getIntent().getStringExtra("faceUrl");
        viewModel.idSelfUrl.set(faceUrl);
        //初始化图像裁剪辅助对象
        cropPhotoHelper = new CropPhotoHelper(this, "img_org.jpg", "img_crop.jpg", Environment.getExternalStorageDirectory().getPath() + File.separator + "smartdoor");
        // An existing face URL starts the screen in re-upload state, which the view model checks
        // before opening the picker or uploading.
        if (ObjectUtils.isEmpty(faceUrl)) {
            viewModel.btnText.set("上传");
        } else {
            viewModel.btnText.set("重新上传");
        }
    }

    @Override
    public AddMyRealtionFaceIdentifyModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(AddMyRealtionFaceIdentifyModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.pTypeCaller.observe(this, v -> {
            List<String> list = new ArrayList();
            for (UserTypeEnum userTypeEnum : UserTypeEnum.values()) {
                // HUZHU is skipped, so sheet positions do not match UserTypeEnum ordinals; the
                // message text, not the enum, ends up in type.
                if (userTypeEnum.getCode().equals(UserTypeEnum.HUZHU.getCode())) {
                    continue;
                }
                list.add(userTypeEnum.getMessage());
            }

            AlertView menu = new AlertView("用户类型", null, "取消", null, list.toArray(new String[0]),
                    AddMyRelationFaceIdentifyActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // A position of -1 is ignored, and the photo sheet below likewise ignores any
                    // negative position.
                    if (position == -1) {
                        return;
                    }
                    viewModel.type.set(list.get(position));
                }
            });
            menu.show();
        });

        viewModel.uc.pPicEvent.observe(this, v -> {
            // alert 拍照裁剪 还是 相册裁剪
            String[] list = new String[]{"拍照", "相册"};
            AlertView menu = new AlertView("请选择", null, "取消", null, list,
                    AddMyRelationFaceIdentifyActivity.this, AlertView.Style.ActionSheet, (o,position)->{
                if (position < 0) {
                    return;
                }
                if (position == 0) {
                    RxPermissions rxPermissions = new RxPermissions(AddMyRelationFaceIdentifyActivity.this);
                    // The camera branch asks for camera and storage permissions; the album branch
                    // asks for storage only.
                    rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                        // Request code 3 is matched in the 0x11 result branch, which reads the
                        // photo path from the imagePath extra.
                        if (granted) {
                            //执行图像拍照
                            CameraActivity.startMe(
                                    AddMyRelationFaceIdentifyActivity.this,
                                    3,
                                    CameraActivity.MongolianLayerType.SELF_PHOTO);
                        } else {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    });
                } else if (position == 1) {
                    RxPermissions rxPermissions = new RxPermissions(AddMyRelationFaceIdentifyActivity.this);
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                        // The album result returns as 10002, and its Uri is passed to the album
                        // crop.
                        if (granted) {
                            //执行图像裁剪(选择并裁剪图像数据源)
                            cropPhotoHelper.openAlbum(10002);
                        } else {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    });
                }
            });
            menu.show();
        });

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK and the 0x11 code are handled, so any other result, such as a cancel, is
        // dropped.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 10001 is never requested in this class; it starts the camera crop from the
                // helper's own state, as the 0x11 branch does after setting the Uri.
                case 10001: {
                    cropPhotoHelper.cropRawByCamera(this, 10003);
                    break;
                }
                case 10002: {
                    if (data == null) {
                        ToastUtils.showShort("相册无返回值！");
                        return;
                    }
                    Uri uri = data.getData();
                    cropPhotoHelper.cropRawByAlbum(uri, 10003);
                    break;
                }
                case 10003: {
                    // The crop output path comes from the helper rather than the result intent;
                    // null means there is no cropped image.
                    String cropImagePath = cropPhotoHelper.getLocalUserCropImgPath();
                    if (cropImagePath != null) {
                        AddMyRelationFaceIdentifyActivity that = this;
                        // Compression runs on the io scheduler. ignoreBy(200) makes Luban skip
                        // compressing files below 200 KB, and the result is handled on the main
                        // thread.
                        Flowable.just(cropImagePath).observeOn(Schedulers.io())
                                .map(new Function<String, List<File>>() {
                                    @Override
                                    public List<File> apply(String s) throws Exception {
                                        return Luban.with(that).ignoreBy(200).load(s).get();
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<List<File>>() {
                                    @Override
                                    public void accept(List<File> files) throws Exception {
                                        // An empty result keeps the previous photo; otherwise the
                                        // first file is used, since only one path was loaded.
                                        if (ObjectUtils.isEmpty(files)) {
                                            return;
                                        }
                                        File file = files.get(0);
                                        String lur = file.getPath();
                                        viewModel.idSelfUrl.set(lur);
                                        // notifyChange fires listeners even when set treated the
                                        // value as unchanged.
                                        viewModel.idSelfUrl.notifyChange();
                                        viewModel.selfSignature.set("" + System.currentTimeMillis());
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        ToastUtils.showShort("压缩失败！");
                                    }
                                });
                    } else {
                        ToastUtils.showShort("剪裁失败！");
                    }
                    break;
                }

                default:
                    break;
            }
        } else if (resultCode == 0x11) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 3:
                    String path = data.getStringExtra("imagePath");
                    if (path == null) {
                        return;
                    }
                    //保存拍照生成的裸图
                    cropPhotoHelper.setTakePhotoUri(UriUtils.file2Uri(new File(path)));
                    // The Uri is set first so that the camera crop works on this file; the crop
                    // result then arrives as 10003.
                    cropPhotoHelper.cropRawByCamera(this, 10003);
                    break;
                default:
                    break;
            }
        }
    }

}
