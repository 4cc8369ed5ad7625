/*
 * Runs a three-page guide carousel and keeps the text, indicators and button in step with the
 * visible page. initParam reads "code" and "desc" from the intent. initView builds the image list,
 * sets up the banner, and hands code and desc to GuideViewModel so they can be forwarded when the
 * user leaves the guide.
 */
package com.tellaro.smartdoor.ui.guide;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityGuideBinding;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;

public class GuideActivity extends BaseActivity<ActivityGuideBinding, GuideViewModel> {

    private ArrayList<Integer> arrayList;

    /**
     * Not used on this screen; these are only passed through to the view model.
     */
    private int code;
    private String desc;

    @Override
    public void initParam() {
        super.initParam();
        // Falls back to 200 when the intent has no "code" extra.
        code = getIntent().getIntExtra("code", 200);
        desc = getIntent().getStringExtra("desc");

    }

    @Override
    public void initView() {
        super.initView();
        // The list must be filled before initGuidePage, which hands arrayList to setPages.
        initDataList();
        initGuidePage();
        // Copies the values read in initParam; startToHomeActivity reads these fields later.
        viewModel.code = code;
        viewModel.desc = desc;
    }

    /**
     * Three images give three pages, which match positions 0 to 2 in onPageSelected.
     */
    private void initDataList() {
        arrayList = new ArrayList<>();
        arrayList.add(R.mipmap.guide_one);
        arrayList.add(R.mipmap.guide_two);
        arrayList.add(R.mipmap.guide_three);
    }

    @Override
    public void initData() {
        super.initData();
    }


    @Override
    public int initVariableId() {
        // 布局中 viewModel 变量的绑定 id
        return BR.viewModel;
    }

    /**
     * The factory builds GuideViewModel with its Application and DataRepository constructor
     * arguments.
     */
    @Override
    public GuideViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(GuideViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    private void initGuidePage() {
        // Each page inflates item_guide_page and is bound by LocalImageHolderView to one drawable
        // id from arrayList.
        binding.cbTest.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new LocalImageHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_guide_page;
            }
        }, arrayList).setPageIndicator(new int[]{R.drawable.shape_blue_indicator_select, R.drawable.shape_blue_indicator_unselect})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPointViewVisible(true)
                .setCanLoop(false)
                .setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // text2 is reset to the same dark colour on every page change, while each
                        // page sets its own title colour.
                        binding.text2.setTextColor(Color.parseColor("#3A3A3A"));
                        if (position == 0) {
                            binding.text.setText("一键开门");
                            binding.text.setTextColor(Color.parseColor("#FF9601"));
                            binding.text2.setText("远程开门、蓝牙开门、人脸开门、密码开门、门卡开门");
                            binding.indicator.setImageResource(R.drawable.shape_blue_indicator_select);
                            binding.indicator2.setImageResource(R.drawable.shape_blue_indicator_unselect);
                            binding.indicator3.setImageResource(R.drawable.shape_blue_indicator_unselect);
                            binding.container.setVisibility(View.VISIBLE);
                        } else if (position == 1) {
                            binding.text.setText("访客邀请");
                            binding.text.setTextColor(Color.parseColor("#0EADFF"));
                            binding.text2.setText("一键邀请，来访密码实时更新，安全系数高");
                            binding.indicator.setImageResource(R.drawable.shape_blue_indicator_unselect);
                            binding.indicator2.setImageResource(R.drawable.shape_blue_indicator_select);
                            binding.indicator3.setImageResource(R.drawable.shape_blue_indicator_unselect);
                            binding.container.setVisibility(View.VISIBLE);
                        } else if (position == 2) {
                            binding.text.setText("开门记录");
                            binding.text.setTextColor(Color.parseColor("#02C575"));
                            binding.text2.setText("关爱家人，开门记录随时看");
                            binding.container.setVisibility(View.GONE);
                        }

                        // The button appears only on the last page, where the banner's own dots
                        // are hidden. INVISIBLE keeps the button's layout space on the other
                        // pages.
                        if (position == 2) {
                            binding.btnTest.setVisibility(View.VISIBLE);
                            binding.cbTest.setPointViewVisible(false);
                        } else {
                            binding.btnTest.setVisibility(View.INVISIBLE);
                            binding.cbTest.setPointViewVisible(true);
                        }


                    }
                });
    }

    /**
     * 引导页本地图片展示项
     */
    public class LocalImageHolderView extends Holder<Integer> {
        private ImageView mImageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        /**
         * The Holder base calls this with the inflated item view, so mImageView is set before
         * updateUI runs.
         */
        @Override
        protected void initView(View itemView) {
            mImageView = (ImageView) itemView.findViewById(R.id.iv_guide_page);
            // FIT_XY stretches each guide image to fill the view, ignoring its aspect ratio.
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        @Override
        public void updateUI(Integer data) {
            // data is a mipmap resource id taken from arrayList.
            mImageView.setImageResource(data);
        }
    }
}
