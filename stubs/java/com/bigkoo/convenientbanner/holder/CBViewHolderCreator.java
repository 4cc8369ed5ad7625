// Stands in for the convenient-banner library's CBViewHolderCreator: names the page layout and wraps an inflated page in a Holder.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
