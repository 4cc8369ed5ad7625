package com.tellaro.smartdoor.utils;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.InputStream;
import java.util.EnumSet;
import java.util.Set;

/**
 * Image picker rule for GIFs: refuses one that is narrower or lower than the minimum size, or
 * larger in bytes than the maximum. Other pictures pass.
 */
public class GifSizeFilter extends Filter {

    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    /**
     * @param minWidth  least width in pixels
     * @param minHeight least height in pixels
     * @param maxSizeInBytes largest file size
     */
    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return EnumSet.of(MimeType.GIF);
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!needFiltering(context, item)) {
            return null;
        }
        int[] size = readSize(context, item);
        if (size != null && (size[0] < mMinWidth || size[1] < mMinHeight)) {
            return new IncapableCause(IncapableCause.DIALOG,
                    "GIF图片尺寸过小,宽高至少为" + mMinWidth + "x" + mMinHeight + "像素");
        }
        if (item.size > mMaxSize) {
            return new IncapableCause(IncapableCause.DIALOG,
                    "GIF图片过大,不能超过" + (mMaxSize / (K * K)) + "M");
        }
        return null;
    }

    /** Width and height of the picture, or null if it cannot be read. */
    private static int[] readSize(Context context, Item item) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (item.path != null) {
            BitmapFactory.decodeFile(item.path, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            try (InputStream in = context.getContentResolver().openInputStream(item.getContentUri())) {
                if (in != null) {
                    BitmapFactory.decodeStream(in, null, options);
                }
            } catch (Exception e) {
                return null;
            }
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        return new int[]{options.outWidth, options.outHeight};
    }
}
