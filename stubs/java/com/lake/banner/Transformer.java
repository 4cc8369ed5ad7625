// Stands in for the banner library's page animations: Default is the plain side-by-side slide.
package com.lake.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public final class Transformer {
    public static final ViewPager.PageTransformer Default = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(@NonNull View page, float position) {
            page.setTranslationX(0f);
            page.setAlpha(1f);
        }
    };

    private Transformer() {
    }
}
