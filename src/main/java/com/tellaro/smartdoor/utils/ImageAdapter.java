/*
 * Supplies banner pages built from a list of image URL strings. Each page is a RoundImageView that
 * fills the page and uses center-crop scaling. Glide loads the string into that view, showing the
 * default banner picture both while loading and on error.
 */
package com.tellaro.smartdoor.utils;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.view.RoundImageView;
import com.youth.banner.adapter.BannerAdapter;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {

    public ImageAdapter(List<String> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Builds the view in code rather than inflating a layout, so the layout params below are
        // set by hand.
        ImageView imageView = new RoundImageView(parent.getContext());
        //注意，必须设置为matchparent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Loading uses the view's own context, so the request is tied to the screen that hosts the
        // banner.
        Glide.with(holder.imageView.getContext())
                .load(data)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.pic_shouye_banner_default) //占位图
                        .error(R.mipmap.pic_shouye_banner_default))//错误占位图
                .into(holder.imageView);
    }

    /**
     * Keeps the ImageView so onBindView can load into it directly.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
