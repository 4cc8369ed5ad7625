// Stands in for the banner library's image loader hook: the app's loader draws an image page's picture.
package com.lake.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
