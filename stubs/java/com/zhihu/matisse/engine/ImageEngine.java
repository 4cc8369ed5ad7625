// Stands in for the Matisse image picker (com.zhihu.matisse): how the picker screen loads images.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {

    /** Loads a square thumbnail of the given size in pixels. */
    void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri);

    /** Loads the image at the given size in pixels. */
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}
