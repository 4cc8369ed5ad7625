/*
 * Lets the user file a personal repair report for one category passed in the intent. initParam
 * reads the title and the comma-separated sort names; initView shows the sorts as tags, copies
 * them into the view model and keeps its itemsPositions in step with the selection. When
 * pCallGaller emits the add-image tile, the activity asks for storage permissions and opens the
 * Matisse picker. onActivityResult compresses the picks with Luban and replaces the view model's
 * paths and tiles. Submitting is handled by ManagerMentSelfRepairReportModel.
 */
package com.tellaro.smartdoor.ui.wuye.repair.self;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.tellaro.smartdoor.databinding.ActivityManagerMentSelfReportBinding;
import com.tellaro.smartdoor.utils.Const;
import com.tellaro.smartdoor.utils.GifSizeFilter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseActivity;

import top.zibin.luban.Luban;

public class ManagerMentSelfRepaireReportActivity extends BaseActivity<ActivityManagerMentSelfReportBinding, ManagerMentSelfRepairReportModel> {

    @Override
    public void initParam() {
        // Both extras come from the launching intent; items is a comma-separated list of sort
        // names and may be absent.
        super.initParam();
        title = getIntent().getStringExtra("title");
        items = getIntent().getStringExtra("items");
    }

    @Override
    public void initView() {
        super.initView();
        // The title is also the repair category, so without it the page closes; the return stops
        // the tag setup below.
        if (ObjectUtils.isEmpty(title)) {
            finish();
            return;
        }
        viewModel.setTitleText("个人维修-" + title);
        viewModel.setRepairCateory(title);
        // With no sort names the tag area and the views around it are hidden; viewModel.items
        // stays empty, so submit stops with the choose-type toast.
        if (TextUtils.isEmpty(items)) {
            binding.flowly.setVisibility(View.GONE);
            binding.container.setVisibility(View.GONE);
            binding.tabs.setVisibility(View.GONE);
        } else {
            // split keeps inner empty entries but drops trailing ones, e.g. "A,,B," gives [A, "",
            // B].
            final List<String> itemList = Arrays.asList(items.split(","));
            // Same order as the adapter's list, so positions from the select listener index the
            // right names in the view model.
            viewModel.items.clear();
            viewModel.items.addAll(itemList);
            // Allowing as many selections as there are tags lets the user pick any combination.
            binding.flowly.setMaxSelectCount(itemList.size());
            binding.flowly.setAdapter(new TagAdapter<String>(itemList) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(ManagerMentSelfRepaireReportActivity.this).inflate(R.layout.tv,
                            binding.flowly, false);
                    tv.setText(s);
                    return tv;
                }
            });
            // Returns true for every tap; the selected set reaches the view model only through the
            // select listener below.
            binding.flowly.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    return true;
                }
            });
            binding.flowly.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    // Replaces rather than merges, so the view model always holds the current full
                    // selection.
                    viewModel.itemsPositions.clear();
                    viewModel.itemsPositions.addAll(selectPosSet);
                }
            });
        }
    }

    /**
     * Ties the picker launch to the result check in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;
    private String title;
    private String items;

    @Override
    public ManagerMentSelfRepairReportModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ManagerMentSelfRepairReportModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.pCallGaller.observe(this, new Observer<ManageMentSelfRepaireReportViewModel>() {
            @Override
            public void onChanged(@Nullable ManageMentSelfRepaireReportViewModel viewModel) {
                // Here viewModel is the emitted tile, shadowing the activity field; tiles without
                // isDefault are ignored.
                if (viewModel.isDefault) {
                    RxPermissions rxPermissions = new RxPermissions(ManagerMentSelfRepaireReportActivity.this);
                    // granted is true only when both storage permissions are granted.
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    if (granted) {
                                        // Allows up to nine items, matching the nine-tile limit in
                                        // onActivityResult; GifSizeFilter gets 320, 320 and 5 * K
                                        // * K.
                                        Matisse.from(ManagerMentSelfRepaireReportActivity.this)
                                                .choose(MimeType.ofAll())
                                                .countable(true)
                                                .maxSelectable(9)
                                                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                                                .gridExpectedSize(
                                                        getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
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
        // Cancelled picks and other request codes leave the current images unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> imageUrls = Matisse.obtainPathResult(data);
            if (ObjectUtils.isEmpty(imageUrls)) {
                return;
            }
            //压缩图片
            Flowable.just(imageUrls)
                    .observeOn(Schedulers.io())
                    .map(new Function<List<String>, List<File>>() {
                        @Override
                        public List<File> apply(@NonNull List<String> list) throws Exception {
                            return Luban.with(ManagerMentSelfRepaireReportActivity.this).load(list).get();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<File>>() {
                        @Override
                        public void accept(List<File> files) {
                            LogUtils.i(files.toString());
                            // Each pick replaces the earlier one: paths and tiles are cleared
                            // first, so images do not accumulate across picks.
                            viewModel.compressFilePath.clear();
                            for (File file : files) {
                                viewModel.compressFilePath.add(file.getPath());
                            }
                            viewModel.observableList.clear();
                            // Tiles show the original picked paths, while uploads use the
                            // compressed files above.
                            for (String url : imageUrls) {
                                viewModel.observableList.add(new ManageMentSelfRepaireReportViewModel(viewModel, url));
                            }
                            // The add-image tile is appended only below nine images; e.g. three
                            // picks give four tiles, nine picks give nine tiles and no tile to add
                            // more.
                            if (imageUrls.size() < 9) {
                                viewModel.observableList.add(new ManageMentSelfRepaireReportViewModel(viewModel, Const.ADD_IMAGE_URL, true));
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // On a compression error only a log is written, so the previous paths
                            // and tiles stay as they were.
                            LogUtils.e(throwable);
                        }
                    });
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_manager_ment_self_report;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
