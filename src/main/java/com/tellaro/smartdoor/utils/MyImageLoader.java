package com.tellaro.smartdoor.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lake.banner.loader.ImageLoader;
import com.tellaro.smartdoor.R;

/**
 * Draws the home page banner's image pages with Glide, with the default banner picture while
 * loading and when the image cannot be had.
 */
public class MyImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.pic_shouye_banner_default)
                        .error(R.mipmap.pic_shouye_banner_default))
                .into(imageView);
    }
}
