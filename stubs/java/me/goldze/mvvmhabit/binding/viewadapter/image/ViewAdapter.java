// Stands in for the MVVMHabit framework class binding.viewadapter.image.ViewAdapter: the binding
// adapter that loads an image URL into an ImageView through Glide.
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

public final class ViewAdapter {
    private ViewAdapter() {
    }

    /**
     * @param placeholderRes shown while loading and when there is no URL (0: none)
     * @param signature      when set, a change of it reloads the same URL instead of reusing the
     *                       cached image
     */
    @BindingAdapter(value = {"url", "placeholderRes", "signature"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes, String signature) {
        if (TextUtils.isEmpty(url)) {
            if (placeholderRes != 0) {
                imageView.setImageResource(placeholderRes);
            }
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes).error(placeholderRes);
        }
        if (!TextUtils.isEmpty(signature)) {
            options = options.signature(new ObjectKey(signature));
        }
        RequestBuilder<?> request = Glide.with(imageView.getContext()).load(url).apply(options);
        request.into(imageView);
    }
}
