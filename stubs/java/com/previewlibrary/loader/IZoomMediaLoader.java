// Stands in for the image preview library (com.previewlibrary): how the preview screen loads an
// image into its view. Set one with ZoomMediaLoader.getInstance().init(...); without one the
// screen loads with Glide itself.
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

public interface IZoomMediaLoader {

    /** Loads the image at path (a URL or a file path) into imageView. */
    void displayImage(Context context, String path, ImageView imageView);
}
