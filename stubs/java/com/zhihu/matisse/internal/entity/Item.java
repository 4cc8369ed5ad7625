// Stands in for the Matisse image picker (com.zhihu.matisse): one picture of the device's media
// store as the picker lists it.
package com.zhihu.matisse.internal.entity;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import com.zhihu.matisse.MimeType;

public class Item {

    public final long id;
    public final String mimeType;
    /** The content Uri of the picture in MediaStore.Images. */
    public final Uri uri;
    /** The size in bytes. */
    public final long size;
    /** The file path the media store records, or null. */
    public final String path;

    public Item(long id, String mimeType, long size, String path) {
        this.id = id;
        this.mimeType = mimeType;
        this.size = size;
        this.path = path;
        this.uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    public Uri getContentUri() {
        return uri;
    }

    public boolean isImage() {
        return mimeType != null && mimeType.startsWith("image/");
    }

    public boolean isGif() {
        return MimeType.GIF == MimeType.of(mimeType);
    }
}
