/*
 * Holds the complaint or praise form, its image tiles and the submit flow. Submission validates
 * the three text fields and builds a ComplainAddRequestEntity from them and the logged-in user. It
 * then uploads every path in compressFilePath on an AsyncTask and joins the returned URLs. Only
 * after that does it send the request through the repository, closing the screen on success.
 * ComplainActivity fills compressFilePath and observableList after compression, and the uc events
 * carry taps back to it.
 */
package com.tellaro.smartdoor.ui.wuye.complain;

import android.app.Application;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.request.ComplainAddRequestEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.viewholder.AddImageViewHolder;
import com.tellaro.smartdoor.utils.Const;
import com.tellaro.smartdoor.utils.UploadHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ComplainModel extends ToolbarViewModel<DataRepository> {

    public ObservableList<ComplainViewModel> observableList = new ObservableArrayList<>();

    public ObservableField<String> complainPeo = new ObservableField<>();//被投诉人
    public ObservableField<String> complainContent = new ObservableField<>();//投诉内容

    /**
     * Defaults to the first option of the type sheet, so submitting without opening the sheet
     * files a complaint.
     */
    public ObservableField<String> complainType=new ObservableField<>("投诉");//投诉类型
    /**
     * Paths of the compressed copies, replaced by ComplainActivity after each pick; these, not the
     * shown paths, are uploaded.
     */
    public List<String> compressFilePath = new ArrayList<>();

    public UIChangeObservable uc = new UIChangeObservable();



    public BindingCommand submitOnClickCommand = new BindingCommand(new BindingAction() {

        @Override
        public void call() {


            // Checks run in field order; the first empty field shows its toast and stops, so
            // nothing is uploaded until all three hold text.
            if (TextUtils.isEmpty(complainPeo.get())) {
                ToastUtils.showShort("请输入工号");
                return;
            }
            if (TextUtils.isEmpty(complainType.get())) {
                ToastUtils.showShort("请输入类型");
                return;
            }
            if (TextUtils.isEmpty(complainContent.get())) {
                ToastUtils.showShort("请输入内容");
                return;
            }

            final BaseRequest request = new BaseRequest();
            final ComplainAddRequestEntity data = new ComplainAddRequestEntity();
            data.setContent(complainContent.get());
            data.setUserVillageId(model.getLoginBean().getId());

            data.setName(complainPeo.get());

            data.setPhone(model.getLoginBean().getMobile());

            // Only the two sheet strings map to a code, "1" and "2"; any other value leaves the
            // type unset.
            if (complainType.get().equals("投诉")){
                data.setType("1");
            }else if (complainType.get().equals("表扬")){
                data.setType("2");
            }





            // The dialog stays up across both upload and request, and is dismissed on upload
            // failure below or in onComplete.
            showDialog();

            new AsyncTask<Void, Void, StringBuffer>() {

                @Override
                protected StringBuffer doInBackground(Void... voids) {
                    StringBuffer buffer=new StringBuffer();
                    UploadHelper uploadHelper= new UploadHelper();
                    // Runs on the AsyncTask background thread so the blocking uploads do not stall
                    // the UI; URLs are appended in the returned map's iteration order.
                    Map<String,UploadHelper.UpLoadResponse> map= uploadHelper.upload(getApplication(),compressFilePath);

                    // Any failed upload returns null so nothing is submitted. Each successful URL
                    // is followed by '#'.
                    for (Map.Entry<String,UploadHelper.UpLoadResponse> data:map.entrySet()){
                        UploadHelper.UpLoadResponse temp=data.getValue();
                        if (temp.isSuccess()){
                            buffer.append(temp.getUrl());
                            buffer.append("#");
                        } else {
                            return null;
                        }
                    }


                    return buffer;
                }

                @Override
                protected void onPostExecute(StringBuffer s) {
                    super.onPostExecute(s);
                    if (s == null) {
                        dismissDialog();
                        ToastUtils.showShort("图片上传失败");
                        return;
                    }
                    // With no images, the request carries an empty string.
                    if (TextUtils.isEmpty(s.toString())) {
                        data.setImgUrls("");
                    } else {
                        // Drops the trailing '#': "a#b#" becomes "a#b".
                        data.setImgUrls(s.substring(0, s.length() - 1));
                    }


                    request.setData(data);

                    // Sent only after imgUrls is set, and doOnSubscribe hands the subscription to
                    // this view model as its consumer.
                    model
                            .complainAdd(request).compose(RxUtils.schedulersTransformer())
                            .compose(RxUtils.exceptionTransformer())
                            .doOnSubscribe(ComplainModel.this)
                            .subscribe(new ApiDisposableObserver<VoidEntity>(ComplainModel.this) {
                                @Override
                                public void onResult(VoidEntity dataResponse) {

                                    ToastUtils.showShort("添加成功");
                                    // A successful submit closes the screen after the toast.
                                    finish();

                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    dismissDialog();
                                }
                            });


                }
            }.execute();


        }

    });


    // 点击分类
    public BindingCommand typeOnClickCommand = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
           uc.pTypeCaller.call();
        }
    });

    public class UIChangeObservable {
        /**
         * Each SingleLiveEvent delivers a tap once to the activity observer; pCallGaller carries
         * the tapped tile, and pTypeCaller carries no value.
         */
        public SingleLiveEvent<ComplainViewModel> pCallGaller = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> pTypeCaller=new SingleLiveEvent<>();

    }

    public ItemBinding<ComplainViewModel> itemBinding = ItemBinding.of(new OnItemBind<ComplainViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ComplainViewModel item) {
            // Every tile uses the same layout, including the add tile, which differs only by its
            // URL and isDefault flag.
            itemBinding.set(BR.viewModel, R.layout.item_complain_tab);
        }
    });
    int width=0;

    public ComplainModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        observableList.add(new ComplainViewModel(ComplainModel.this, Const.ADD_IMAGE_URL, true));

        // The tile side is a quarter of the screen width left after 88dp: a 1080 px screen at 3 px
        // per dp gives (1080 - 192 - 72) / 4 = 204 px.
        width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64) - SizeUtils.dp2px(24)) / 4;


    }


    public BindingRecyclerViewAdapter.ViewHolderFactory viewHolder = new BindingRecyclerViewAdapter.ViewHolderFactory() {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewDataBinding binding) {
            // Makes each image view width by width pixels so tiles are square; width is read at
            // holder creation, after the constructor has set it.
            AddImageViewHolder viewHolder = new AddImageViewHolder(binding.getRoot());

            ImageView imageView = (ImageView) viewHolder.itemView.findViewById(R.id.image);

            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
            imageView.setLayoutParams(layoutParams);

            return viewHolder;
        }
    };

}
