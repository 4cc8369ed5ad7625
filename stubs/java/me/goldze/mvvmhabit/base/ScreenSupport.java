// Part of the stand-in for the MVVMHabit framework: what BaseActivity and BaseFragment share.
package me.goldze.mvvmhabit.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class ScreenSupport {

    private ScreenSupport() {
    }

    /**
     * The view-model class named by the screen's second type argument, else BaseViewModel.
     */
    @SuppressWarnings("unchecked")
    static Class<? extends BaseViewModel> viewModelClass(Class<?> screen) {
        Type type = screen.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (arguments.length > 1 && arguments[1] instanceof Class) {
                return (Class<? extends BaseViewModel>) arguments[1];
            }
        }
        return BaseViewModel.class;
    }

    /**
     * A progress dialog that shows its title in the given text view.
     */
    static Dialog progressDialog(Context context, TextView title) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        title.setPadding(padding, 0, 0, 0);
        content.addView(title, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Dialog dialog = new Dialog(context);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(content);
        return dialog;
    }
}
