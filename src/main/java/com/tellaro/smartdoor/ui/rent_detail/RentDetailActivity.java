/*
 * Runs one detail screen in three modes picked by the "tag" intent extra: no tag shows the
 * signed-in user's own rental contract, "addRelativeUser" adds a relative and "editRelativeUser"
 * shows an existing relative. initParam stores the tag, and initView sets the view model's
 * observable fields for the chosen mode. In edit mode, initView fills rentImgs before calling
 * rentImageShowAction, which then reads it. initViewObservable handles view-model events: an image
 * tap either opens a picker (after a storage permission check) or a preview, and an action sheet
 * can change the user type, which re-runs the rental-image logic. Picked images come back in
 * onActivityResult, are compressed on an IO thread and are added to observableList on the main
 * thread, then addDefaultAddImage is called.
 */
package com.tellaro.smartdoor.ui.rent_detail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.alertview.AlertView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.smarttop.library.widget.BottomDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityRentDetailBinding;
import com.tellaro.smartdoor.entity.MutiAlertVo;
import com.tellaro.smartdoor.entity.PreviewBean;
import com.tellaro.smartdoor.entity.enums.AuthenticateEnum;
import com.tellaro.smartdoor.entity.enums.IsReadEnum;
import com.tellaro.smartdoor.entity.enums.UserRelativeEnum;
import com.tellaro.smartdoor.entity.enums.UserTypeEnum;
import com.tellaro.smartdoor.entity.request.RealNameRequestEntity;
import com.tellaro.smartdoor.entity.response.GetMyUserResponseEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.utils.Const;
import com.tellaro.smartdoor.utils.GifSizeFilter;
import com.tellaro.smartdoor.utils.TestImageLoader;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import top.zibin.luban.Luban;

public class RentDetailActivity extends BaseActivity<ActivityRentDetailBinding, RentDetailModel> {
    /**
     * Holds the "tag" intent extra. initView treats an empty or missing value as the default
     * own-contract mode.
     */
    private String tag;
    private BottomDialog dialog;

    //租赁合同图片
    private String rentImgs;

    /**
     * These mode values are stored in viewModel.status, and showRentView compares that field
     * against EDIT_RELATIVE_USER.
     */
    public static final int DEFAULT = 0;
    //添加我的关系人
    public static final int ADD_RELATIVE_USER = 1;
    //编辑我的关系人
    public static final int EDIT_RELATIVE_USER = 2;




    @Override
    public void initParam() {
        super.initParam();
        // initView branches on this value, so it must be read before initView runs.
        tag = getIntent().getStringExtra("tag");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //选择相册的点击事件，先请求权限再执行点击操作
        viewModel.uc.pCallGaller.observe(this, imageModel -> {
            // isDefault marks the grey "add" tile, so tapping it starts picking. Any other tile
            // opens a preview of its own image.
            if (imageModel.isDefault) {
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            // RxPermissions emits true here only when both storage permissions are
                            // granted.
                            if (aBoolean) {  //请求成功

                                //计算还能够选择几张
                                int selectedCount = 0;
                                // Counts real images by skipping grey add tiles. For example,
                                // three images plus one placeholder gives selectedCount 3, so
                                // selectableCount is 9 - 3 = 6.
                                for (int j = 0; j < viewModel.observableList.size(); j++) {
                                    if (!viewModel.observableList.get(j).imageUrl.get().equals(Const.ADD_IMAGE_GRAY_URL)) {
                                        selectedCount++;
                                    }
                                }
                                //最多可选择9张
                                int selectableCount = 9 - selectedCount;
                                // With nine images already shown, nothing opens and no message is
                                // given.
                                if (selectableCount == 0) {
                                    return;
                                }

                                // The picker's result comes back in onActivityResult under
                                // REQUEST_CODE_CHOOSE. maxSelectable keeps the total at nine or
                                // fewer.
                                Matisse.from(this)
                                        .choose(MimeType.ofImage())//图片类型
                                        .countable(true)//true:选中后显示数字;false:选中后显示对号
                                        .maxSelectable(selectableCount)//可选的最大数
                                        .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))//过滤过大的GIF
                                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new GlideEngine())//图片加载引擎
                                        .showPreview(true) //默认是true,选择图片时是否可以预览图片
                                        .forResult(REQUEST_CODE_CHOOSE);//请求码
                            } else {
                                ToastUtils.showShort("权限被拒绝");
                            }
                        });
            } else {
                //跳转预览照片
                //设置preview的对象集
                List<PreviewBean> previewBeanList = new ArrayList<>();
                //组装Preview数据
                PreviewBean previewBean = new PreviewBean(imageModel.imageUrl.get());
                // The preview list holds only the tapped image, so index 0 is always that image
                // and the other tiles can't be swiped to.
                previewBeanList.add(previewBean);

                GPreviewBuilder.from(this)
                        .setData(previewBeanList)
                        .setCurrentIndex(0)
                        .setSingleFling(false)
                        .setDrag(false)
                        .setType(GPreviewBuilder.IndicatorType.Dot)
                        .start();
            }
        });

        //弹出弹框对话
        viewModel.uc.pMutiAlert.observe(this, mutiAlertVoList -> {
            // A null or empty option list shows no sheet.
            if (ObjectUtils.isEmpty(mutiAlertVoList)) {
                return;
            }

            List<String> titles = new ArrayList<>();
            for (MutiAlertVo mutiAlertVo : mutiAlertVoList) {
                 titles.add(mutiAlertVo.getName());
            }

            // Titles are added in the same order as mutiAlertVoList, so the clicked position
            // indexes that list directly.
            AlertView alertView = new AlertView.Builder()
                    .setContext(this)
                    .setStyle(AlertView.Style.ActionSheet)
                    .setTitle("选择操作")
                    .setMessage(null)
                    .setCancelText("取消")
                    .setDestructive(titles.toArray(new String[]{}))
                    .setOthers(null)
                    .setOnItemClickListener((o, position) -> {
                        //点击取消时位置小于0
                        if (position < 0) {
                            return;
                        }

                        // Only non-negative positions get here. A negative position means Cancel
                        // was tapped, and it returns above.
                        MutiAlertVo mutiAlertVo = mutiAlertVoList.get(position);
                        if (ObjectUtils.isEmpty(mutiAlertVo)) {
                            return;
                        }
                        String actionName = mutiAlertVo.getActionName();
                        if (ObjectUtils.isEmpty(actionName)) {
                            return;
                        }

                        // Only the "chooseUserType" action is handled. Any other action name is
                        // ignored.
                        if ("chooseUserType".equals(actionName)) {
                            String newUserType = mutiAlertVo.getId();

                            //相等表明没有改变
                            if (newUserType.equals(viewModel.type)) {
                                return;
                            }

                            // The type must be updated before rentImageShowAction runs, because
                            // that method decides from viewModel.type.
                            viewModel.type = newUserType;
                            viewModel.typeName.set(mutiAlertVo.getName());
                            //用户类型变化,判断是否需要显示租赁合同
                            rentImageShowAction();
                        }
                    })
                    .build();
            alertView.show();
        });
    }

    /**
     * A ZUKE type shows the contract area through showRentView. Any other type hides it, and if
     * authentication FAILED it also shows the bottom button labelled for upload. When
     * authentication has not failed, the button's visibility is left as it was.
     */
    private void rentImageShowAction() {
        if (viewModel.type.equals(UserTypeEnum.ZUKE.getCode())) {
            //租赁合同上传区域显示
            showRentView();
        } else {
            //租赁合同上传区域隐藏
            viewModel.rentDetailVisible.set(View.GONE);
            //出现修改按钮
            if (AuthenticateEnum.FAILED.getCode().equals(viewModel.myUserResponseEntity.getIsAuthenticate())) {
                viewModel.bottomVisibleVisible.set(View.VISIBLE);
                viewModel.btnText.set("上传");
            }
        }
    }

    /**
     * Only in edit mode does this change the bottom button: PHONE-type relatives never get it, and
     * the others get it unless their review is still waiting. In other modes the button's
     * visibility is left unchanged.
     */
    private void showRentView() {
        //编辑关系人时，根据用户类型和认证状态决定底部按钮
        if (viewModel.status == RentDetailActivity.EDIT_RELATIVE_USER) {
            String relativeUserType = viewModel.myUserResponseEntity.getUserType();
            if (UserRelativeEnum.PHONE.getCode().equals(relativeUserType)) {
                viewModel.bottomVisibleVisible.set(View.GONE);
            } else{
                viewModel.rentDetailTitle.set("租赁合同");

                //待审核时隐藏提交按钮
                viewModel.bottomVisibleVisible.set(
                        AuthenticateEnum.WAIT.getCode()
                                .equals(viewModel.myUserResponseEntity.getIsAuthenticate())
                                ?
                                View.GONE
                                :
                                View.VISIBLE
                );
            }
        }

        viewModel.rentDetailVisible.set(View.VISIBLE);
        List<String> rentImgUrlList = new ArrayList<>();
        // For example, "a.jpg,b.jpg" becomes two tiles. A null or empty string gives no URLs.
        if (!ObjectUtils.isEmpty(rentImgs)) {
            String[] split = rentImgs.split(",");
            rentImgUrlList.addAll(Arrays.asList(split));
        }

        // With no stored images, the list is replaced by a single add tile, so the picker can be
        // opened and the button reads as a first upload.
        if (ObjectUtils.isEmpty(rentImgs)) {
            viewModel.observableList.clear();
            viewModel.observableList.add(
                    new RentImageViewModel(viewModel, Const.ADD_IMAGE_GRAY_URL, true));
            //如果没有图片,则显示上传按钮
            viewModel.btnText.set("上传");
        } else {
            viewModel.observableList.clear();
            for (String rentImgUrl : rentImgUrlList) {
                // Stored images are passed with the same string as both arguments. Newly picked
                // images get the original path and the compressed path instead.
                RentImageViewModel rentImageViewModel = new RentImageViewModel(viewModel, rentImgUrl, rentImgUrl);
                //隐藏删除按钮
                rentImageViewModel.showDelBtn.set(false);
                viewModel.observableList.add(rentImageViewModel);
            }
            //如果有图片,则显示重新上传按钮
            viewModel.btnText.set("重新上传");
        }

    }

    @Override
    public RentDetailModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，如果不重写该方法，则默认会调用AndroidViewModelFactory.getInstance(application)创建
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Asking the provider with this activity returns the same RentDetailModel across
        // configuration changes.
        return ViewModelProviders.of(this, factory).get(RentDetailModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_rent_detail;
    }

    @Override
    public void initView() {
        super.initView();

        // Default mode starts with the contract area visible and loads the user's data through
        // getUserDetail.
        if (ObjectUtils.isEmpty(tag)) {
            //底部按钮的状态，默认
            viewModel.status = DEFAULT;
            //用户状态隐藏
            viewModel.authStatusVisible.set(View.GONE);
            //租赁合同照片
            viewModel.rentDetailVisible.set(View.VISIBLE);
            viewModel.setTitleText("租赁合同详情");

            //获取用户详情
            viewModel.getUserDetail();
        } else if ("addRelativeUser".equals(tag)) {//添加我的关系人
            //隐藏租赁合同
            viewModel.rentDetailVisible.set(View.GONE);
            viewModel.topLineVisible.set(View.VISIBLE);

            viewModel.status = ADD_RELATIVE_USER;
            viewModel.setTitleText("添加我的关系");
            viewModel.btnText.set("提交");
            //实名信息
            viewModel.realNameRequestEntity =
                    getIntent().getParcelableExtra("data");

            // Add mode can't go on without the real-name data passed in, so the screen closes.
            if (ObjectUtils.isEmpty(viewModel.realNameRequestEntity)) {
                finish();
                return;
            }

            String name = viewModel.realNameRequestEntity.getName();
            if (ObjectUtils.isNotEmpty(name)){
                viewModel.name.set(name);
            }

            //用户状态隐藏
            viewModel.authStatusVisible.set(View.GONE);
            //显示选择区域
            viewModel.chooseHouseVisible.set(View.VISIBLE);
            //实名信息
            viewModel.isRealVisible.set(View.GONE);
            viewModel.cardNoVisible.set(View.GONE);

            // A placeholder entity marked WAIT is created because rentImageShowAction reads
            // myUserResponseEntity's authentication state when the user type changes.
            viewModel.myUserResponseEntity = new GetMyUserResponseEntity();
            viewModel.myUserResponseEntity.setIsAuthenticate(AuthenticateEnum.WAIT.getCode());

            LoginResponseEntity bean = viewModel.model.getLoginBean();
            // The region text is the village name directly followed by the house name, taken from
            // the stored login data.
            viewModel.chooseRegionText.set(bean.getVillageName()+bean.getHouseName());
        } else if ("editRelativeUser".equals(tag)) {//编辑我的关系人
            viewModel.status = EDIT_RELATIVE_USER;
            viewModel.setTitleText("详情");
            viewModel.bottomVisibleVisible.set(View.GONE);
            viewModel.topLineVisible.set(View.VISIBLE);
            viewModel.chooseHouseVisible.set(View.GONE);

            // Edit mode reads every field below from this entity.
            viewModel.myUserResponseEntity =
                    getIntent().getParcelableExtra("data");

            //姓名
            viewModel.name.set(viewModel.myUserResponseEntity.getName());
            viewModel.nameVisible.set(View.VISIBLE);

            //身份证信息
            viewModel.cardNo.set(viewModel.myUserResponseEntity.getCardListStr());
            viewModel.cardNoVisible.set(View.VISIBLE);

            //身份识别
            viewModel.identifyText
                    .set(viewModel.myUserResponseEntity.getIsRealStr());

            //人脸识别
            viewModel.faceImageUrl = viewModel.myUserResponseEntity.getFaceUrl();
            // Face recognition counts as complete only when a face image URL is present.
            viewModel.faceIdentifyText.set(ObjectUtils.isEmpty(viewModel.faceImageUrl) ? "未完善" : "已完善");

            viewModel.typeName.set(viewModel.myUserResponseEntity.getTypeStr());
            //户主，租户或长租客
            viewModel.type = viewModel.myUserResponseEntity.getType();

            //租赁合同图片
            rentImgs = viewModel.myUserResponseEntity.getRentImg();
            //判断是否显示租赁合同
            rentImageShowAction();


            //用户类型
            String userType = viewModel.myUserResponseEntity.getUserType();
            // PHONE-type relatives get a type that can't be changed and a visible mobile number.
            // Their identity row is clickable only when REAL_PASS, and their face row only when a
            // face image exists.
            if (UserRelativeEnum.PHONE.getCode().equals(userType)) {
                //用户类型不可点击
                viewModel.isUserTypeClick.set(false);

                viewModel.cardNoVisible.set(View.VISIBLE);
                //手机号
                viewModel.mobileVisible.set(View.VISIBLE);
                viewModel.mobile.set(viewModel.myUserResponseEntity.getMobile());
                //状态信息
                viewModel.authStatusVisible.set(View.GONE);
                //身份识别
                viewModel.identifyClickable.set(IsReadEnum.REAL_PASS.getCode().equals(viewModel.myUserResponseEntity.getIsReal()));
                //人脸识别
                viewModel.faceIdentifyClickable.set(ObjectUtils.isNotEmpty(viewModel.faceImageUrl));
                viewModel.cardNo.set(viewModel.myUserResponseEntity.getCardListStr());
            } else {
                //认证失败时用户类型可点击
                viewModel.isUserTypeClick.set(AuthenticateEnum.FAILED.getCode()
                        .equals(viewModel.myUserResponseEntity.getIsAuthenticate()));
                //状态信息
                viewModel.authStatus.set(viewModel.myUserResponseEntity.getIsAuthenticateStr());
                //未认证原因
                viewModel.unAuthReason.set(viewModel.myUserResponseEntity.getReason());
                //状态信息显示
                viewModel.authStatusVisible.set(View.VISIBLE);
                //身份识别图片
                viewModel.isRealVisible.set(View.VISIBLE);
            }
            //过期时间
            viewModel.endTime.set(viewModel.myUserResponseEntity.getEndTime());

            //判断是否为户主
            viewModel.isOwner.set((viewModel.type.equals(UserTypeEnum.HUZHU.getCode()))
            );
        }

        //初始化预览图片加载器
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
    }


    /**
     * Shared by the Matisse call in initViewObservable and the check in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed picker result is handled. Cancelling or other request codes do nothing
        // here.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> imageUrls = Matisse.obtainPathResult(data);
            if (ObjectUtils.isEmpty(imageUrls)) {
                return;
            }

            //先压缩完所有图片，再进行加载
            Flowable.just(imageUrls)
                    .observeOn(Schedulers.io())
                    .map(s -> Luban.with(this)
                            .ignoreBy(200)
                            .load(s)
                            .get())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<File>>() {
                        @SuppressLint("CheckResult")
                        @Override
                        public void accept(List<File> files) {
                            LogUtils.i(files.toString());

                            //压缩后的数量与所选数量不一致时不处理
                            if (imageUrls.size() != files.size()) {
                                return;
                            }

                            //先移除默认的添加图片，再添加
                            int flag = -1;
                            // The index of the last grey add tile is kept, and only that one tile
                            // is removed.
                            for (int i = 0; i < viewModel.observableList.size(); i++) {
                                if (viewModel.observableList.get(i).imageUrl.get().equals(Const.ADD_IMAGE_GRAY_URL)) {
                                    flag = i;
                                }
                            }
                            if (flag != -1) {
                                viewModel.observableList.remove(flag);
                            }

                            // The i-th original path is paired with the i-th compressed file. This
                            // relies on Luban returning files in input order.
                            for (int i = 0; i < imageUrls.size(); i++) {
                                String imageUrl = imageUrls.get(i);
                                File file = files.get(i);

                                viewModel.observableList.add(new RentImageViewModel(viewModel, imageUrl, file.getPath()));
                            }

                            //添加最后一张灰色的图片
                            viewModel.addDefaultAddImage();
                        }
                    }, throwable -> LogUtils.e(throwable));

        }

    }

}
