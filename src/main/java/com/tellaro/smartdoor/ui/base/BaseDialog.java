package com.tellaro.smartdoor.ui.base;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog in the given style whose content is the given layout; callers look its views up with
 * findViewById.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
    }
}
