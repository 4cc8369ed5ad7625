/*
 * Hosts the public repair form and links its widgets to ManagerMentPublicRepairModel. A tag layout
 * mirrors the selected categories into viewModel.itemsPositions. A tap on the add cell, delivered
 * through pCallGaller, asks for storage permissions and then opens the Matisse picker for up to
 * nine files. The picked paths are compressed with Luban on an IO thread. Back on the main thread,
 * they replace both compressFilePath and the grid items, and an add cell is appended while fewer
 * than nine images are shown.
 */
package com.tellaro.smartdoor.ui.wuye.repair.publicm;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityManagerMentPublicBinding;
import com.tellaro.smartdoor.utils.Const;
import com.tellaro.smartdoor.utils.GifSizeFilter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseActivity;

import top.zibin.luban.Luban;

/**
 * 发布公共维修
 */
public class ManagerMentPublicRepaireActivity extends BaseActivity<ActivityManagerMentPublicBinding, ManagerMentPublicRepairModel> {

    /**
     * Matched in onActivityResult to recognise results coming back from the picker.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;


    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("公共维修");

        // Sets the selection limit to the number of categories, so any combination of tags can be
        // selected.
        binding.flowly.setMaxSelectCount(viewModel.items.size());
        binding.flowly.setAdapter(new TagAdapter<String>(viewModel.items) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflates the view against the tag layout without attaching it, so the parent's
                // layout params apply; the tag layout adds the view itself.
                TextView tv = (TextView) LayoutInflater.from(ManagerMentPublicRepaireActivity.this).inflate(R.layout.tv,
                        binding.flowly, false);
                tv.setText(s);
                return tv;
            }
        });

        binding.flowly.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });

        binding.flowly.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Replaces the set with the current selection rather than merging into it.
                // Deselecting every tag leaves it empty, which submit rejects.
                viewModel.itemsPositions.clear();

                viewModel.itemsPositions.addAll(selectPosSet);

            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_manager_ment_public;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ManagerMentPublicRepairModel initViewModel() {
        // Uses the app's factory because the ViewModel needs a DataRepository, which the default
        // factory cannot supply.
        ManagerMentPublicRepairModel model = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ManagerMentPublicRepairModel.class);
        return model;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.pCallGaller.observe(this, new Observer<ManageMentPublicRepaireViewModel>() {
            @Override
            @SuppressLint("CheckResult")
            public void onChanged(@Nullable final ManageMentPublicRepaireViewModel v) {
                // Only the add cell reacts. A tap on an already picked image does nothing.
                if (v.isDefault) {
                    //请求打开相册权限
                    RxPermissions rxPermissions = new RxPermissions(ManagerMentPublicRepaireActivity.this);
                    // RxPermissions emits a single true only when both permissions are granted.
                    // Otherwise the user just sees a toast.
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            if (aBoolean) {
                                // The limit of nine matches the add-cell cutoff in
                                // onActivityResult, so the grid never shows more than nine images.
                                Matisse.from(ManagerMentPublicRepaireActivity.this)
                                        .choose(MimeType.ofAll())
                                        .countable(true)
                                        .maxSelectable(9)
                                        .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new GlideEngine())
                                        .showPreview(true)
                                        .forResult(REQUEST_CODE_CHOOSE);
                            } else {
                                ToastUtils.showShort("权限被拒绝");
                            }
                        }
                    });
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a different request code leaves the earlier images and grid
        // unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            final List<String> imageUrls = Matisse.obtainPathResult(data);
            if (ObjectUtils.isEmpty(imageUrls)) return;
            //压缩图片
            Flowable.just(imageUrls).observeOn(Schedulers.io()).map(new Function<List<String>, List<File>>() {
                        @Override
                        public List<File> apply(@NonNull List<String> images) throws Exception {
                            List<File> compressFileUrl = Luban.with(ManagerMentPublicRepaireActivity.this).load(images).get();
                            return compressFileUrl;
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<File>>() {
                        @Override
                        public void accept(List<File> files) {
                            LogUtils.i(files.toString());
                            //清空之前的地址
                            viewModel.compressFilePath.clear();
                            for (File file : files) {
                                viewModel.compressFilePath.add(file.getPath());
                            }

                            //清空所有的图片
                            viewModel.observableList.clear();
                            for (String image : imageUrls) {
                                ManageMentPublicRepaireViewModel publicRepaire = new ManageMentPublicRepaireViewModel(viewModel, image);
                                viewModel.observableList.add(publicRepaire);
                            }
                            // For example, 3 picked images give 4 cells, the last one being the
                            // add cell, while 9 picked images give 9 cells and no way to open the
                            // picker again.
                            if (imageUrls.size() < 9) {
                                viewModel.observableList.add(new ManageMentPublicRepaireViewModel(viewModel, Const.ADD_IMAGE_URL, true));
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // A compression error is only logged, so compressFilePath and the grid
                            // keep their state from before the pick.
                            LogUtils.e(throwable);
                        }
                    });


        }
    }
}
