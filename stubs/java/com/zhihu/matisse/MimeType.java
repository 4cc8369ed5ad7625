// Stands in for the Matisse image picker (com.zhihu.matisse): the media types a pick may allow.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * The image types the stand-in picker knows. It lists pictures from the device's media store
 * only, so {@link #ofAll()} and {@link #ofImage()} cover the same types.
 */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    /**
     * The type whose name is the given MIME type (BMP also answers to "image/bmp"), or null.
     */
    public static MimeType of(String mimeTypeName) {
        if (mimeTypeName == null) {
            return null;
        }
        if ("image/bmp".equals(mimeTypeName)) {
            return BMP;
        }
        for (MimeType type : values()) {
            if (type.mimeTypeName.equals(mimeTypeName)) {
                return type;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
