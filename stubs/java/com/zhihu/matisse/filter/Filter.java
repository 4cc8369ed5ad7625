// Stands in for the Matisse image picker (com.zhihu.matisse): a rule that may refuse a picture.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/**
 * The picker asks every added filter about a picture when the user selects it. A subclass names
 * the types it looks at in {@link #constraintTypes()} and answers in {@link #filter}: null lets
 * the picture be selected, an {@link IncapableCause} refuses it and says why.
 */
public abstract class Filter {
    /** Convenient constant for a minimum value. */
    public static final int MIN = 0;
    /** Convenient constant for a maximum value. */
    public static final int MAX = Integer.MAX_VALUE;
    /** Convenient constant for 1024. */
    public static final int K = 1024;

    /** The types this filter applies to. */
    protected abstract Set<MimeType> constraintTypes();

    /**
     * Decides about one picture.
     *
     * @return null when the picture may be selected, else why it may not
     */
    public abstract IncapableCause filter(Context context, Item item);

    /** Whether the picture's type is one of {@link #constraintTypes()}. */
    protected boolean needFiltering(Context context, Item item) {
        MimeType type = MimeType.of(item.mimeType);
        return type != null && constraintTypes().contains(type);
    }
}
