// Stands in for the image preview library (com.previewlibrary): one image to preview. It travels
// to the preview screen in an Intent, so it is Parcelable (implementations need a CREATOR).
package com.previewlibrary.enitity;

import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {

    /** The image's URL or file path, as Glide (or the set loader) loads it. */
    String getUrl();
}
