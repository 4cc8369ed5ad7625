/*
 * Drives the screen for filing a complaint or a praise with up to nine attached images, while
 * ComplainModel holds the form state and submits it. The activity observes two single-shot events
 * from the model. One opens an action sheet that switches the form between complaint and praise.
 * The other, raised by tapping the add tile, asks for storage permission and opens the Matisse
 * picker. Picked files return through onActivityResult and are compressed off the main thread with
 * Luban, after which the model's compressFilePath and observableList are rebuilt for submission to
 * read.
 */
package com.tellaro.smartdoor.ui.wuye.complain;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityComplainBinding;
import com.tellaro.smartdoor.utils.Const;
import com.tellaro.smartdoor.utils.GifSizeFilter;
import com.tellaro.smartdoor.utils.GridDividerItemDecoration;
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
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import top.zibin.luban.Luban;

public class ComplainActivity extends BaseActivity<ActivityComplainBinding, ComplainModel> {
    /**
     * Request code that pairs the picker launch with its result in onActivityResult.
     */
    private static int REQUEST_CODE_CHOOSE = 0x1;

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("物业服务");
        binding.imageContainer.addItemDecoration(new GridDividerItemDecoration(SizeUtils.dp2px(8), getResources().getColor(R.color.white)));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_complain;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ComplainModel initViewModel() {
        // Built through AppViewModelFactory so the model receives the Application and
        // DataRepository its constructor takes; the provider returns the same instance across
        // configuration changes.
        ComplainModel complainModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ComplainModel.class);
        return complainModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();


        viewModel.uc.pTypeCaller.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {

                // Order matters: index 0 and 1 choose the labels below, and the chosen string goes
                // into complainType, which submission maps to type "1" or "2".
                final String[] strings = new String[]{"投诉", "表扬"};

                AlertView alertView = new AlertView("选择类型", null, "取消", null,
                        strings,
                        ComplainActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Cancel returns before strings[position] is read, leaving the labels and
                        // complainType unchanged.
                        if (position == AlertView.CANCELPOSITION) {
                            return;
                        } else if (position == 0) {
                            //投诉
                            binding.text.setText("被投诉人");
                            binding.text2.setText("投诉内容");
                            binding.remark.setHint("请输入投诉内容,以便我们更好的处理");
                        } else if (position == 1) {
                            //表扬
                            binding.text.setText("被表扬人");
                            binding.text2.setText("表扬内容");
                            binding.remark.setHint("请输入表扬内容,以便我们更好的处理");
                        }
                        viewModel.complainType.set(strings[position]);
                    }
                });

                alertView.show();
            }
        });

        viewModel.uc.pCallGaller.observe(this, new Observer<ComplainViewModel>() {
            @Override
            public void onChanged(@Nullable ComplainViewModel item) {
                // Only the add tile, built with isDefault true, opens the picker; taps on image
                // tiles also arrive here and are ignored.
                if (item.isDefault) {
                    RxPermissions rxPermissions = new RxPermissions(ComplainActivity.this);
                    rxPermissions
                            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    // True only when both storage permissions are granted.
                                    if (aBoolean) {
                                        // Allows any media type and at most nine items with a
                                        // count badge, applies GifSizeFilter with 320, 320 and 5 *
                                        // K * K, and returns paths to onActivityResult under
                                        // REQUEST_CODE_CHOOSE.
                                        Matisse.from(ComplainActivity.this)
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
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            //图片路径 同样视频地址也是这个 根据requestCode
            final List<String> imageUrls = Matisse.obtainPathResult(data);
            if (ObjectUtils.isEmpty(imageUrls)) {
                return;
            }


            // observeOn(Schedulers.io()) moves the blocking Luban get() call off the main thread,
            // and the second observeOn comes back to it before the data-bound lists are touched.
            Flowable.just(imageUrls).observeOn(Schedulers.io()).map(new Function<List<String>, List<File>>() {
                @Override
                public List<File> apply(@NonNull List<String> list) throws Exception {
                    return Luban.with(ComplainActivity.this).load(list).get();
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<File>>() {
                @Override
                public void accept(List<File> list) {
                    LogUtils.i(list.toString());

                    // Each pick replaces the whole previous selection, both these upload paths and
                    // the tiles below, because the picker is not given the earlier choices.
                    viewModel.compressFilePath.clear();

                    for (File temp : list) {
                        viewModel.compressFilePath.add(temp.getPath());
                    }
                    viewModel.observableList.clear();
                    for (String url : imageUrls) {
                        viewModel.observableList.add(new ComplainViewModel(viewModel, url));
                    }
                    // The add tile is appended only while there is room under the nine-item limit:
                    // three picks give four tiles, and nine picks give nine tiles with no add
                    // tile.
                    if (imageUrls.size() < 9) {
                        viewModel.observableList.add(new ComplainViewModel(viewModel, Const.ADD_IMAGE_URL, true));
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    // A compression failure is only logged, so the previous compressFilePath and
                    // tiles stay as they were.
                    LogUtils.e(throwable);
                }
            });


        }
    }

}
