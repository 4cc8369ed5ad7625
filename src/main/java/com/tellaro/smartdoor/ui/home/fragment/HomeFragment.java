package com.tellaro.smartdoor.ui.home.fragment;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lake.banner.HBanner;
import com.lake.banner.Transformer;
import com.lake.banner.loader.ViewItemBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.adapter.HomeDoorCardAdapter;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.FragmentHomeBinding;
import com.tellaro.smartdoor.entity.enums.OpenTypeEnum;
import com.tellaro.smartdoor.entity.response.GetBannerResponseEntity;
import com.tellaro.smartdoor.entity.response.GetUserDoorResponseEntity;
import com.tellaro.smartdoor.ui.home.fragment.watch.HomeVideoWatchActivity;
import com.tellaro.smartdoor.ui.homesort.HomeDoorSortActivity;
import com.tellaro.smartdoor.ui.opensuccess.OpenDoorSuccessActivity;
import com.tellaro.smartdoor.ui.web.WebActivity;
import com.tellaro.smartdoor.utils.AdSlotHelper;
import com.tellaro.smartdoor.utils.AppUtil;
import com.tellaro.smartdoor.utils.MyImageLoader;
import com.tellaro.smartdoor.utils.QRCodeUtil;
import com.tellaro.smartdoor.utils.SoundUtil;
import com.tellaro.smartdoor.view.card.CardScaleHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, FragmentHomeModel> {
    private CardScaleHelper mCardScaleHelper;
    private int currentPos;
    private HomeDoorCardAdapter adapter;

    private AdSlotHelper adSlotHelper;
    private SoundUtil soundUtil;


    HBanner topHanner;
    boolean topBannerInit = false;
    private List<GetBannerResponseEntity> bannerList;
    private int code;
    private String desc;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        initCardView();
        adSlotHelper = new AdSlotHelper();
        adSlotHelper.init(getContext(), "YOUR_AD_SLOT_ID");
        adSlotHelper.setOnAdSlotResultLisenter(new AdSlotHelper.onAdSlotResult() {
            @Override
            public void onRentSuccess() {
                dismissDialog();
                adSlotHelper.showInteractionExpressAd(getActivity());
            }

            @Override
            public void onFailure(String err) {
                dismissDialog();
                viewModel.startActivity(OpenDoorSuccessActivity.class);
            }
        });
        soundUtil = SoundUtil.getInstance(getActivity());
    }

    private void initCardView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
    }


    @Override
    public void initData() {
        super.initData();
        showDialog("正在请求数据中");
        viewModel.getBanner();
    }


    @Override
    public FragmentHomeModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        FragmentHomeModel model = ViewModelProviders.of(this, factory).get(FragmentHomeModel.class);
        return model;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.readNote.observe(this, integer -> {
            if (integer == 0) {
                binding.messageUnReadNote.setVisibility(View.GONE);
            } else {
                binding.messageUnReadNote.setVisibility(View.VISIBLE);
                binding.messageUnReadNote.setText(integer > 9 ? "9+" : integer + "");
            }
        });
        viewModel.uc.showColorfulText.observe(this, stringStringMap -> {
            String span = stringStringMap.get("span");
            String fullText = stringStringMap.get("fullText");
            String longText = fullText;
            String shortText = span;
            SpannableString builder = new SpannableString(longText);
            int longLength = shortText.length();
            int start = longText.indexOf(shortText);
            builder.setSpan(new TextAppearanceSpan(this.getContext(), R.style.text_house_exception), start, start + longLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.desc.setText(builder);
        });
        viewModel.uc.midManner.observe(this, (List<GetUserDoorResponseEntity> entities) -> {
            if (ObjectUtils.isEmpty(entities)) {
                binding.container.setVisibility(View.GONE);
                return;
            }
            if (viewModel.code.get() == 200) {
                binding.container.setVisibility(View.VISIBLE);
                // the cards show only while opening by phone; hidden, they keep the width that
                // sizes the QR
                binding.recyclerView.setVisibility(viewModel.openDoorType.get() == OpenTypeEnum.PHONE.getCode() ? View.VISIBLE : View.INVISIBLE);
            }
            Integer index = 0;
            for (GetUserDoorResponseEntity entity : entities) {
                entity.setIndex(index);
                index += 1;
            }
            if (this.adapter == null) {
                adapter = new HomeDoorCardAdapter(entities, new HomeDoorCardAdapter.onNextClickLisener() {
                    @Override
                    public void pre() {
                        viewModel.preCall();
                    }

                    @Override
                    public void next() {
                        viewModel.nextCall();
                    }

                    @Override
                    public void openDoor(GetUserDoorResponseEntity getUserDoorResponseEntity) {
                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                        rxPermissions.request(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                                .subscribe(aBoolean -> {
                                    if (aBoolean) {
                                        viewModel.openDoor(getUserDoorResponseEntity);
                                    } else {
                                        ToastUtils.showShort("权限被拒绝,暂不能开门");
                                    }
                                });
                    }

                    @Override
                    public void rightClick(GetUserDoorResponseEntity getUserDoorResponseEntity) {
                        if ((getUserDoorResponseEntity.getIndex() < 0))
                            return;
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("item", entities.get(getUserDoorResponseEntity.getIndex()));
                        startActivity(HomeVideoWatchActivity.class, bundle);

                    }

                    @Override
                    public void leftClick(GetUserDoorResponseEntity getUserDoorResponseEntity) {
                        Bundle bundle = new Bundle();
                        startActivity(HomeDoorSortActivity.class, bundle);
                    }

                    @Override
                    public void setOnHintClick() {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "https://app.example//h5/teacher.html");
                        startActivity(WebActivity.class, bundle);
                    }

                    @Override
                    public void onOpenDoorTypeHintChange() {
                        viewModel.changeCurrentOpenDoorType();
                    }
                });
                binding.recyclerView.setAdapter(adapter);
                mCardScaleHelper = new CardScaleHelper();
                mCardScaleHelper.setCurrentItemPos(currentPos);
                binding.recyclerView.setOnFlingListener(null);
                mCardScaleHelper.attachToRecyclerView(binding.recyclerView);
            } else {
                adapter.notifyDataChange(entities);
            }
        });

        viewModel.uc.topManner.observe(this, new Observer<List<GetBannerResponseEntity>>() {
            @Override
            public void onChanged(List<GetBannerResponseEntity> bannerEntities) {
                if (ObjectUtils.isEmpty(bannerEntities)) {
                    binding.banner.setVisibility(View.GONE);
                    return;
                }
                if (viewModel.code.get() == 200) {
                    binding.banner.setVisibility(View.VISIBLE);
                }

                AsyncTask<Void, Void, List<ViewItemBean>> resultEntigth = new AsyncTask<Void, Void, List<ViewItemBean>>() {
                    @Override
                    protected List<ViewItemBean> doInBackground(Void... voids) {
                        List<ViewItemBean> results = new ArrayList<>();
                        List<GetBannerResponseEntity> entities = bannerEntities;
                        for (GetBannerResponseEntity entity : entities) {
                            int type = entity.getAdvType() == 1 ? 0 : 1;
                            int timeout = 5000;
                            if (type == 0) {
                                timeout = 5000 + Integer.parseInt(AppUtil.getPlayTime(entity.getImageUrl()));
                            }
                            results.add(new ViewItemBean(type, entity.getImageUrl(), timeout));
                        }
                        return results;
                    }

                    @Override
                    protected void onPostExecute(List<ViewItemBean> results) {
                        super.onPostExecute(results);
                        bannerList = bannerEntities;
                        // set up the top banner once, later data only updates it
                        if (!topBannerInit) {
                            topBannerInit = true;
                            if (topHanner == null) {
                                topHanner = binding.banner.setViews(results)
                                        .setBannerAnimation(Transformer.Default)
                                        .setBannerStyle(4)
                                        .setCache(true)
                                        .setCachePath(PathUtils.getExternalStoragePath() + File.separator + "hbanner")
                                        .setVideoGravity(2)
                                        .setImageGravity(6)
                                        .setPageBackgroundColor(Color.TRANSPARENT)
                                        .setShowTitle(false)
                                        .setImageLoader(new MyImageLoader())
                                        .setViewPagerIsScroll(true)
                                        .setOnBannerListener(position -> {
                                            if (position < 0)
                                                return;
                                            List<GetBannerResponseEntity> current = bannerList;
                                            if (ObjectUtils.isEmpty(current) || position >= current.size()) {
                                                return;
                                            }
                                            GetBannerResponseEntity entity = current.get(position);
                                            String url = entity.getClickUrl();
                                            if (ObjectUtils.isEmpty(url)) {
                                                return;
                                            }
                                            Bundle bundle = new Bundle();
                                            bundle.putString("url", url);
                                            startActivity(WebActivity.class, bundle);
                                        });
                            } else {
                                topHanner.update(results);
                            }
                            topHanner.start();
                        } else {
                            binding.banner.update(results);
                        }
                    }
                };
                resultEntigth.execute();
            }

        });
        viewModel.uc.pre.observe(this, v -> {
            int pos = (currentPos - 1) < 0 ? ((currentPos - 1) + adapter.getItemCount()) % adapter.getItemCount() : currentPos - 1;
            currentPos = pos;
            mCardScaleHelper.setCurrentItemPos(pos);
            mCardScaleHelper.scrollToPosition();
        });
        viewModel.uc.next.observe(this, v -> {
            int pos = ((currentPos + 1) >= adapter.getItemCount()) ? 0 : (currentPos + 1);
            currentPos = pos;
            mCardScaleHelper.setCurrentItemPos(pos);
            mCardScaleHelper.scrollToPosition();
        });
        viewModel.uc.showOpenDoorSound.observe(this, v -> {
            soundUtil.playSound(0);
        });
        viewModel.uc.checkAdShow.observe(this, v -> {
            showDialog("请求数据中,请稍后");
            adSlotHelper.loadInteractionExpressAd();
        });
        viewModel.uc.openDoorShow.observe(this, new Observer<HashMap<String, Object>>() {
            @Override
            public void onChanged(HashMap<String, Object> objectObjectHashMap) {
                boolean openResult = (boolean) objectObjectHashMap.get("openResult");
                String openMessage = (String) objectObjectHashMap.get("openMessage");
                if (openResult) {
                    Bundle bundle_success = new Bundle();
                    bundle_success.putString("tag", "success");
                    bundle_success.putString("message", openMessage);
                    viewModel.startActivity(OpenDoorSuccessActivity.class, bundle_success);
                } else {
                    Bundle bundle_error = new Bundle();
                    bundle_error.putString("tag", "error");
                    bundle_error.putString("message", openMessage);
                    viewModel.startActivity(OpenDoorSuccessActivity.class, bundle_error);
                }
            }
        });

        viewModel.uc.showQrCode.observe(this, content -> {
            Observable
                    .create((ObservableOnSubscribe<Bitmap>) emitter -> {
                        int margin = (SizeUtils.dp2px(30) * 2);
                        int width = binding.recyclerView.getWidth() - margin;
                        int height = width;
                        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(content, width, height);
                        emitter.onNext(bitmap);
                    })
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.qrCode.getLayoutParams();
                            lp.width = bitmap.getWidth();
                            lp.height = bitmap.getHeight();
                            binding.qrCode.setLayoutParams(lp);
                            binding.qrCode.setImageBitmap(bitmap);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                        }
                    });

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.banner != null) {
            binding.banner.onResume();
        }
        viewModel.getNotReadMessageCount();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding.banner != null) {
            binding.banner.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (binding.banner != null) {
            binding.banner.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adSlotHelper != null) {
            adSlotHelper.destory();
        }
        if (soundUtil != null) {
            soundUtil.release();
        }
    }


    public void setCode(int code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
