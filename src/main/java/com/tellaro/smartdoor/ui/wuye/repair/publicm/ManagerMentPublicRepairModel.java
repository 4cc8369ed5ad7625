/*
 * Holds the state of the public repair report form and submits it. The constructor fills the
 * category labels, seeds the grid with one "add image" cell and works out the square cell size.
 * The activity then writes the chosen category indexes, the compressed image paths and the grid
 * items into the public fields. On submit, the form is checked for images, categories and a
 * description, in that order. The images are then uploaded on a background thread, their URLs are
 * joined with "#", and the request is sent from the main thread. On success the screen closes.
 */
package com.tellaro.smartdoor.ui.wuye.repair.publicm;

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
import com.blankj.utilcode.util.ToastUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.request.RepairAddRequestEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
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
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ManagerMentPublicRepairModel extends ToolbarViewModel<DataRepository> {

    /**
     * Backs the image grid through itemBinding. After a pick it holds one cell per picked image,
     * plus a trailing add cell while there are fewer than nine images.
     */
    public ObservableList<ManageMentPublicRepaireViewModel> observableList = new ObservableArrayList<>();

    /**
     * Paths of the compressed files that are uploaded on submit. The activity replaces the whole
     * list after each pick. An empty list blocks submission.
     */
    public List<String> compressFilePath = new ArrayList<>();

    private final int width;

    //内容
    public ObservableField<String> content = new ObservableField<>();

    /**
     * The category labels shown as tags. itemsPositions stores indexes into this list, so
     * reordering it changes which labels get sent.
     */
    public List<String> items = new ArrayList<>();

    /**
     * Indexes of the tags currently selected, copied from the tag layout on each change. Because
     * it is a HashSet, the join order on submit follows the set's iteration order, not the order
     * the user tapped.
     */
    public Set<Integer> itemsPositions = new HashSet<>();

    /**
     * Read once at construction. Submission reads the login bean from the repository again.
     */
    public final LoginResponseEntity loginBean;

    public ManagerMentPublicRepairModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
        items.add("电梯");
        items.add("其他公共设施");
        items.add("供水设施");
        items.add("照明设施");
        items.add("供电设施");
        items.add("空调");
        // Seeds the grid with the add cell alone, so there is something to tap before any image
        // exists.
        observableList.add(new ManageMentPublicRepaireViewModel(this, Const.ADD_IMAGE_URL, true));
        // Leaves 64dp and 24dp of margins and fits four cells per row. For example, a 1080px
        // screen at density 3 gives (1080 - 192 - 72) / 4 = 204px.
        width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64) - SizeUtils.dp2px(24)) / 4;
        loginBean = dataRepository.getLoginBean();
    }

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //选取图片的事件
        public SingleLiveEvent<ManageMentPublicRepaireViewModel> pCallGaller = new SingleLiveEvent<>();
    }

    //给RecyclerView添加ItemBinding
    public ItemBinding<ManageMentPublicRepaireViewModel> itemBinding = ItemBinding.of(new OnItemBind<ManageMentPublicRepaireViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ManageMentPublicRepaireViewModel item) {
            // Every item, add cell included, uses the same layout bound to the variable viewModel,
            // so the cell's imageUrl decides what it shows.
            itemBinding.set(BR.viewModel, R.layout.item_manager_public_report_tb);
        }
    });

    /**
     * Makes each grid image a width-by-width square, using the size computed in the constructor.
     */
    public BindingRecyclerViewAdapter.ViewHolderFactory viewHolder = new BindingRecyclerViewAdapter.ViewHolderFactory() {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewDataBinding viewDataBinding) {
            AddImageViewHolder viewHolder = new AddImageViewHolder(viewDataBinding.getRoot());
            final ImageView appCompatImageView = (ImageView) viewHolder.itemView.findViewById(R.id.image);
            ViewGroup.LayoutParams layoutParams = appCompatImageView.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;

            appCompatImageView.setLayoutParams(layoutParams);
            return viewHolder;
        }
    };

    //提交事件的响应
    public BindingCommand submitOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each check shows a toast and stops at the first missing input, so nothing is
            // uploaded until the images, categories and description are all present.
            if (ObjectUtils.isEmpty(compressFilePath)) {
                ToastUtils.showShort("请添加图片");
                return;
            }
            if (ObjectUtils.isEmpty(items) || ObjectUtils.isEmpty(itemsPositions)) {
                me.goldze.mvvmhabit.utils.ToastUtils.showShort("请选择服务类目");
                return;
            }
            // Joins the selected labels with "|" and then drops the trailing separator. For
            // example, selecting indexes 0 and 3 builds "items[0]|items[3]|", which is sent as
            // "items[0]|items[3]".
            StringBuffer repairSort = new StringBuffer();
            for (Integer position : itemsPositions) {
                repairSort.append(items.get(position));
                repairSort.append("|");
            }
            if (ObjectUtils.isEmpty(repairSort)) {
                me.goldze.mvvmhabit.utils.ToastUtils.showShort("请选择服务类目");
                return;
            }


            if (ObjectUtils.isEmpty(content.get())) {
                me.goldze.mvvmhabit.utils.ToastUtils.showShort("请填写故障说明");
                return;
            }

            BaseRequest<RepairAddRequestEntity> baseRequest = new BaseRequest<>();
            final RepairAddRequestEntity requestEntity = new RepairAddRequestEntity();
            requestEntity.setContent(content.get());
            requestEntity.setRepairType("1");
            // Uses the id from the login bean that the repository holds at the moment of submit.
            requestEntity.setUserVillageId(model.getLoginBean().getId());
            requestEntity.setRepairSort(repairSort.substring(0, repairSort.length() - 1));


            //上传
            new AsyncTask<Void, Void, StringBuffer>() {
                @Override
                protected StringBuffer doInBackground(Void... voids) {
                    //上传图片
                    UploadHelper helper = new UploadHelper();
                    Map<String, UploadHelper.UpLoadResponse> map = helper.upload(getApplication(), compressFilePath);

                    StringBuffer sb = new StringBuffer();

                    for (Map.Entry<String, UploadHelper.UpLoadResponse> entry : map.entrySet()) {
                        UploadHelper.UpLoadResponse item = entry.getValue();
                        // Any failed upload aborts the report, so the request never carries
                        // fewer URLs than picked images.
                        if (item.isSuccess()) {
                            sb.append(item.getUrl());
                            sb.append("#");
                        } else {
                            return null;
                        }
                    }
                    // An empty result map is treated as a failure, in the same way as a failed
                    // entry.
                    return sb.length() > 0 ? sb : null;
                }

                @Override
                protected void onPostExecute(StringBuffer stringBuffer) {
                    super.onPostExecute(stringBuffer);
                    // A null result covers both a failed upload and no uploaded files. Nothing is
                    // sent to the server in either case.
                    if (stringBuffer == null) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("图片上传失败");
                        return;
                    }
                    // Strips the trailing "#": "a#b#" becomes "a#b".
                    requestEntity.setImgUrls(stringBuffer.substring(0, stringBuffer.length() - 1));
                    baseRequest.setData(requestEntity);
                    // Sends the report with the library's scheduler and exception transformers,
                    // tying the subscription to this ViewModel. Only a successful result reaches
                    // onResult.
                    model.repairAdd(baseRequest)
                            .compose(RxUtils.schedulersTransformer())
                            .compose(RxUtils.exceptionTransformer())
                            .doOnSubscribe(ManagerMentPublicRepairModel.this)
                            .subscribe(new ApiDisposableObserver<RepairAddResponseEntity>(ManagerMentPublicRepairModel.this) {
                                @Override
                                public void onResult(RepairAddResponseEntity responseEntity) {
                                    me.goldze.mvvmhabit.utils.ToastUtils.showShort("添加公共报修成功");
                                    // Closes the form only after the server accepts the report. On
                                    // failure the user stays on the form with its inputs kept.
                                    finish();
                                }
                            });
                }
            }.execute();


        }
    });
}
