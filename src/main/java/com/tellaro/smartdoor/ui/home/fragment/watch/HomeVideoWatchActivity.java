/*
 * Shows one door's cameras as a horizontal, card-style carousel and lets the user open that door
 * from the same screen. initParam takes the door from the "item" intent extra. initView sets the
 * title, asks HomeVideoWatchModel to load the door's cameras, and prepares the ad helper, the
 * sound player and the list layout. initViewObservable wires each of the model's uc events to a
 * screen action: a permission check before opening, a sound, an ad with a loading dialog, the
 * camera cards, and the result screen. The ad callbacks close the dialog that the checkAdShow
 * event opens.
 */
package com.tellaro.smartdoor.ui.home.fragment.watch;

import android.Manifest;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.adapter.DoorVideoCardAdapter;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityHomeVideoWatchBinding;
import com.tellaro.smartdoor.entity.response.GetUserDoorResponseEntity;
import com.tellaro.smartdoor.entity.response.VillageMonitorFindAllResponseEntity;
import com.tellaro.smartdoor.ui.opensuccess.OpenDoorSuccessActivity;
import com.tellaro.smartdoor.ui.watch.VideoWatchViewModel;
import com.tellaro.smartdoor.utils.AdSlotHelper;
import com.tellaro.smartdoor.utils.SoundUtil;
import com.tellaro.smartdoor.view.card.CardScaleHelper;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class HomeVideoWatchActivity extends BaseActivity<ActivityHomeVideoWatchBinding, HomeVideoWatchModel> {
    private AdSlotHelper adSlotHelper;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home_video_watch;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public ObservableList<VideoWatchViewModel> observableList = new ObservableArrayList<>();
    private GetUserDoorResponseEntity doorEntity;

    @Override
    public void initParam() {
        super.initParam();
        // The door entity is required by every later request, so a screen started without the
        // "item" extra closes straight away.
        doorEntity = getIntent().getParcelableExtra("item");
        if (doorEntity == null) {
            finish();
            return;
        }
    }

    @Override
    public void initData() {
        super.initData();
    }


    DoorVideoCardAdapter adapter;
    CardScaleHelper mCardScaleHelper;
    /**
     * Index of the centred card, kept in step with mCardScaleHelper by the pre and next callbacks;
     * it starts at the first card.
     */
    int currentPos = 0;

    @Override
    public void initView() {
        super.initView();
        // finish() in initParam only schedules closing and does not stop later setup calls, so
        // this guard skips loading, ad and sound setup when there is no door.
        if (doorEntity == null) return;
        viewModel.setTitleText(doorEntity.getDoorName());
        viewModel.villageMonitorDoorFindAll(doorEntity);
        adSlotHelper = new AdSlotHelper();
        adSlotHelper.init(this, "YOUR_AD_SLOT_ID");
        // Both callbacks end the loading dialog shown by the checkAdShow observer; on failure the
        // result screen opens without a bundle, so it gets no tag or message.
        adSlotHelper.setOnAdSlotResultLisenter(new AdSlotHelper.onAdSlotResult() {
            @Override
            public void onRentSuccess() {
                dismissDialog();
                adSlotHelper.showInteractionExpressAd(HomeVideoWatchActivity.this);
            }

            @Override
            public void onFailure(String message) {
                dismissDialog();
                viewModel.startActivity(OpenDoorSuccessActivity.class);
            }
        });
        soundUtil = SoundUtil.getInstance(this);


        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerview.setLayoutManager(manager);

    }

    @Override
    public HomeVideoWatchModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        HomeVideoWatchModel viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(HomeVideoWatchModel.class);
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ad helper and sound player are created in initView only when a door exists, hence
        // the null checks before releasing them.
        if (adSlotHelper != null) adSlotHelper.destory();
        if (soundUtil != null) soundUtil.release();
    }

    private SoundUtil soundUtil;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        HomeVideoWatchActivity activity = this;
        //开门事件
        viewModel.uc.openClick.observe(this, o -> {
            // RxPermissions.request emits one boolean, true only when every listed permission is
            // granted; any refusal shows a toast and no open request is sent.
            new RxPermissions(activity).request(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE). //
                    subscribe(granted -> {
                if (granted) {
                    viewModel.openDoor(doorEntity);
                } else {
                    ToastUtils.showShort("权限被拒绝,暂不能开门");
                }
            });
        });
        viewModel.uc.playSound.observe(this, o -> {
            if (soundUtil != null) soundUtil.playSound(0);
        });
        // The dialog shown here stays up until AdSlotHelper reports success or failure through the
        // listener set in initView.
        viewModel.uc.checkAdShow.observe(this, o -> {
            showDialog("请求数据中,请稍后");
            adSlotHelper.loadInteractionExpressAd();
        });

        viewModel.uc.showVideoData.observe(this, list -> {

            // Only the first delivery builds the adapter and the scale helper; later deliveries
            // just replace the adapter's data, so currentPos and the helper's state survive a
            // reload.
            if (adapter == null) {
                adapter = new DoorVideoCardAdapter((List<VillageMonitorFindAllResponseEntity.ListBean>) list, doorEntity);


                adapter.onNextClickLisenter(new DoorVideoCardAdapter.onNextClickLisener() {
                    @Override
                    public void pre() {
                        currentPos = currentPos - 1;
                        if (currentPos < 0)
                            currentPos = (currentPos + adapter.getItemCount()) % adapter.getItemCount();
                        mCardScaleHelper.setCurrentItemPos(currentPos);
                        mCardScaleHelper.scrollToPosition();
                    }

                    @Override
                    public void next() {
                        currentPos = currentPos + 1;
                        // Wraps forwards, e.g. with 4 cards stepping on from 3 gives 4, which is
                        // reset to 0.
                        if (currentPos >= adapter.getItemCount()) currentPos = 0;
                        mCardScaleHelper.setCurrentItemPos(currentPos);
                        mCardScaleHelper.scrollToPosition();
                    }

                    @Override
                    public void ysPlay(VillageMonitorFindAllResponseEntity.ListBean videoItem, DoorVideoCardAdapter.ViewHolder viewHolder) {
                        // The model fetches a live id for this camera and passes the item, with
                        // this card's player view, back to DoorVideoCardAdapter.
                        viewModel.deviceVideoStart(videoItem, viewHolder);
                    }
                });
                // The adapter is registered as a lifecycle observer, so it receives this
                // activity's lifecycle events.
                getLifecycle().addObserver(adapter);
                binding.recyclerview.setAdapter(adapter);
                mCardScaleHelper = new CardScaleHelper();
                mCardScaleHelper.setCurrentItemPos(currentPos);
                // Any existing fling listener on the list is cleared before the scale helper
                // attaches its own handling.
                binding.recyclerview.setOnFlingListener(null);
                mCardScaleHelper.attachToRecyclerView(binding.recyclerview);
            } else {
                adapter.notifyDataChange((List<VillageMonitorFindAllResponseEntity.ListBean>) list);
            }
        });

        viewModel.uc.openDoorShow.observe(this, map -> {
            // Both producers in the model always put openResult; when the open request fails with
            // an exception, openMessage is absent, so the result screen receives a null message.
            Boolean openResult = (Boolean) map.get("openResult");
            String openMessage = (String) map.get("openMessage");
            // Both branches open the same result screen and differ only in the "tag" value,
            // "success" or "error".
            if (openResult) {
                Bundle bundle = new Bundle();
                bundle.putString("tag", "success");
                bundle.putString("message", openMessage);
                viewModel.startActivity(OpenDoorSuccessActivity.class, bundle);
            } else {
                Bundle bundle1 = new Bundle();
                bundle1.putString("tag", "error");
                bundle1.putString("message", openMessage);
                viewModel.startActivity(OpenDoorSuccessActivity.class, bundle1);
            }

        });
    }
}
