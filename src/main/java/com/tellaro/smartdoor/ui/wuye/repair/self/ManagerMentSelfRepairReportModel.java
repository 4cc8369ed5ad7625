/*
 * Holds the state of a personal repair report form and sends it. The report activity fills items,
 * itemsPositions and compressFilePath and swaps the image tiles in observableList, while content
 * is bound from the layout. On submit the command checks these inputs and uploads the images on a
 * background thread. It then posts a RepairAddRequestEntity through DataRepository.repairAdd and
 * finishes the page on success. The grid starts with a single add-image tile, and every tile is
 * sized from the screen width.
 */
package com.tellaro.smartdoor.ui.wuye.repair.self;

import android.app.Application;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.request.RepairAddRequestEntity;
import com.tellaro.smartdoor.entity.response.RepairAddResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.viewholder.AddImageViewHolder;
import com.tellaro.smartdoor.utils.Const;
import com.tellaro.smartdoor.utils.UploadHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ManagerMentSelfRepairReportModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<String> content = new ObservableField<>();
    private final int width;

    /**
     * Field initializers, including observableList declared further down, run before this body, so
     * the list already exists when the first tile is added here.
     */
    public ManagerMentSelfRepairReportModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // Starting tile built from Const.ADD_IMAGE_URL with the flag set to true; the activity
        // re-adds a tile built the same way after each pick of fewer than nine images.
        observableList.add(new ManageMentSelfRepaireReportViewModel(this, Const.ADD_IMAGE_URL, true));
        // A quarter of the screen width left after 64dp and 24dp, truncated by integer division;
        // e.g. a 1080px screen at density 3 gives (1080 - 192 - 72) / 4 = 204px per side.
        width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64.0F) - SizeUtils.dp2px(24.0F)) / 4;
    }

    public ObservableList<ManageMentSelfRepaireReportViewModel> observableList = new ObservableArrayList<>();
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * The activity observes pCallGaller and opens the image picker when the emitted tile has
     * isDefault set.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<ManageMentSelfRepaireReportViewModel> pCallGaller = new SingleLiveEvent<>();
    }

    /**
     * Paths of the compressed copies of the chosen images; the activity replaces the whole list
     * after each pick, and submit uploads these paths rather than the originals.
     */
    public List<String> compressFilePath = new ArrayList<>();

    public BindingCommand submitOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Both the sort names and at least one selected position are required; otherwise the
            // else branch shows the choose-a-repair-type toast.
            if (!ObjectUtils.isEmpty(items) && !ObjectUtils.isEmpty(itemsPositions)) {
                // Builds the repair sort as the selected names, each followed by "|", in the set's
                // iteration order; e.g. items [A, B, C] with positions {0, 2} gives "A|C|".
                StringBuffer stringBuffer = new StringBuffer();
                for (Integer integer : itemsPositions) {
                    stringBuffer.append(items.get(integer));
                    stringBuffer.append("|");
                }
                if (ObjectUtils.isEmpty(stringBuffer)) {
                    ToastUtils.showShort("请选择报修类型");
                    return;
                }
                // Checks run in order: sort, then images, then description; the first missing one
                // shows its toast and nothing is sent.
                if (ObjectUtils.isEmpty(compressFilePath)) {
                    com.blankj.utilcode.util.ToastUtils.showShort("请添加图片");
                    return;
                }
                if (ObjectUtils.isEmpty(content.get())) {
                    ToastUtils.showShort("请输入故障说明");
                    return;
                }
                BaseRequest request = new BaseRequest();
                RepairAddRequestEntity entity = new RepairAddRequestEntity();
                entity.setContent(content.get());
                entity.setRepairType("2");
                entity.setUserVillageId(model.getLoginBean().getId());
                entity.setRepairCategory(repairCateory);
                // Cuts the trailing "|" left by the loop, so "A|C|" becomes "A|C".
                entity.setRepairSort(stringBuffer.substring(0, stringBuffer.length() - 1));
                // The uploads run in doInBackground off the main thread; onPostExecute then runs
                // on the main thread, where the entity is completed and the request sent.
                new AsyncTask<Void, Void, StringBuffer>() {

                    @Override
                    protected StringBuffer doInBackground(Void... voids) {
                        StringBuffer urlBuffer = new StringBuffer();
                        // Each successful upload adds its URL followed by "#"; failed entries are
                        // skipped without notice, so the report can carry fewer images than were
                        // picked.
                        Map<String, UploadHelper.UpLoadResponse> map = new UploadHelper().upload(getApplication(), compressFilePath);
                        Set<Map.Entry<String, UploadHelper.UpLoadResponse>> entrys = map.entrySet();
                        for (Map.Entry<String, UploadHelper.UpLoadResponse> entry : entrys) {
                            UploadHelper.UpLoadResponse response = entry.getValue();
                            if (response.isSuccess()) {
                                urlBuffer.append(response.getUrl());
                                urlBuffer.append("#");
                            }
                        }
                        return urlBuffer;
                    }

                    @Override
                    protected void onPostExecute(StringBuffer stringBuffer) {
                        super.onPostExecute(stringBuffer);
                        // Empty only when no upload succeeded, and then no report is sent.
                        if (stringBuffer.length() == 0) {
                            ToastUtils.showShort("图片上传失败");
                            return;
                        }
                        // Removes the trailing "#", e.g. "u1#u2#" becomes "u1#u2".
                        entity.setImgUrls(stringBuffer.substring(0, stringBuffer.length() - 1));
                        request.setData(entity);
                        // Only the success result is handled here: it shows a toast and closes the
                        // page; the observer is created with this view model.
                        model.repairAdd(request).compose(RxUtils.schedulersTransformer())
                                .compose(RxUtils.exceptionTransformer())
                                .doOnSubscribe(ManagerMentSelfRepairReportModel.this)
                                .subscribe(new ApiDisposableObserver<RepairAddResponseEntity>(ManagerMentSelfRepairReportModel.this) {
                                    @Override
                                    public void onResult(RepairAddResponseEntity entity) {
                                        ToastUtils.showShort("添加个人报修成功");
                                        finish();
                                    }
                                });
                    }
                }.execute();
            } else {
                ToastUtils.showShort("请选择报修类型");
            }
        }
    });
    /**
     * Makes each image tile square at the width computed in the constructor; width is read when a
     * holder is created, after construction has set it.
     */
    public BindingRecyclerViewAdapter.ViewHolderFactory viewHolder = new BindingRecyclerViewAdapter.ViewHolderFactory() {

        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewDataBinding binding) {
            AddImageViewHolder holder = new AddImageViewHolder(binding.getRoot());
            ImageView imageView = holder.itemView.findViewById(R.id.image);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
            imageView.setLayoutParams(layoutParams);
            return holder;
        }

    };

    /**
     * Sort names set by the activity from its comma-separated extra; itemsPositions holds indexes
     * into this list and is replaced whenever the tag selection changes.
     */
    public List<String> items = new ArrayList<>();
    public Set<Integer> itemsPositions = new HashSet<>();
    /**
     * Every tile uses the same item layout, bound under BR.viewModel.
     */
    public ItemBinding<ManageMentSelfRepaireReportViewModel> itemBinding = ItemBinding.of(new OnItemBind<ManageMentSelfRepaireReportViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ManageMentSelfRepaireReportViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.item_manager_report_tb);
        }
    });

    /**
     * Repair category sent with the report; the activity sets it to the title it received.
     */
    private String repairCateory;

    public void setRepairCateory(String repairCateory) {
        this.repairCateory = repairCateory;
    }

    public String getRepairCateory() {
        return repairCateory;
    }
}
