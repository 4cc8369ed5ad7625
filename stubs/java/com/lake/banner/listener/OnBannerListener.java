// Stands in for the banner library's click listener: the position of the tapped page.
package com.lake.banner.listener;

public interface OnBannerListener {
    void onBannerClick(int position);
}
