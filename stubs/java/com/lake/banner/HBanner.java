// Stands in for the banner library's HBanner: a ViewPager of image pages (drawn by the given ImageLoader, else Glide)
// and video pages (VideoView), turning to the next page when the shown page's time is up, with indicator dots.
package com.lake.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lake.banner.listener.OnBannerListener;
import com.lake.banner.loader.ImageLoader;
import com.lake.banner.loader.ViewItemBean;

import java.util.ArrayList;
import java.util.List;

public class HBanner extends FrameLayout {
    private static final int TYPE_VIDEO = 0;

    private final BannerViewPager viewPager;
    private final LinearLayout indicatorContainer;
    private final List<ViewItemBean> items = new ArrayList<>();
    private final List<View> pages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size(), true);
            }
        }
    };
    private ImageLoader imageLoader;
    private OnBannerListener onBannerListener;
    private int bannerStyle = 1;
    private ImageView.ScaleType imageScaleType = ImageView.ScaleType.CENTER_CROP;
    private int pageBackgroundColor = Color.TRANSPARENT;
    private boolean started;
    private boolean paused;
    /** The pages must be (re)built from items before they are shown. */
    private boolean dirty;

    public HBanner(Context context) {
        this(context, null);
    }

    public HBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new BannerViewPager(context);
        viewPager.setAdapter(new BannerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators();
                playVideoOf(position);
                schedule();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    handler.removeCallbacks(turnPage);
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    schedule();
                }
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dp(8);
        addView(indicatorContainer, params);
    }

    public HBanner setViews(List<ViewItemBean> views) {
        setItems(views);
        return this;
    }

    public HBanner setBannerAnimation(ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(true, transformer);
        return this;
    }

    /** 0 shows no indicator; any other style shows the dots. */
    public HBanner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        updateIndicators();
        return this;
    }

    /** Pages are loaded straight from their urls; nothing is cached on disk here. */
    public HBanner setCache(boolean cache) {
        return this;
    }

    /** Pages are loaded straight from their urls; nothing is cached on disk here. */
    public HBanner setCachePath(String cachePath) {
        return this;
    }

    /** Video pages fill the banner; the gravity has no effect here. */
    public HBanner setVideoGravity(int videoGravity) {
        return this;
    }

    /** The image pages' ImageView.ScaleType, by its ordinal (6 is CENTER_CROP). */
    public HBanner setImageGravity(int imageGravity) {
        ImageView.ScaleType[] types = ImageView.ScaleType.values();
        if (imageGravity >= 0 && imageGravity < types.length) {
            imageScaleType = types[imageGravity];
            dirty = true;
        }
        return this;
    }

    public HBanner setPageBackgroundColor(int color) {
        this.pageBackgroundColor = color;
        for (View page : pages) {
            page.setBackgroundColor(color);
        }
        return this;
    }

    /** The pages carry no titles, so there is nothing to show. */
    public HBanner setShowTitle(boolean showTitle) {
        return this;
    }

    public HBanner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        dirty = true;
        return this;
    }

    public HBanner setViewPagerIsScroll(boolean scroll) {
        viewPager.scrollable = scroll;
        return this;
    }

    public HBanner setOnBannerListener(OnBannerListener listener) {
        this.onBannerListener = listener;
        return this;
    }

    public void update(List<ViewItemBean> views) {
        setItems(views);
        buildPagesIfDirty();
        playVideoOf(viewPager.getCurrentItem());
        schedule();
    }

    public void start() {
        started = true;
        paused = false;
        buildPagesIfDirty();
        playVideoOf(viewPager.getCurrentItem());
        schedule();
    }

    public void onResume() {
        paused = false;
        if (started) {
            playVideoOf(viewPager.getCurrentItem());
            schedule();
        }
    }

    public void onPause() {
        paused = true;
        handler.removeCallbacks(turnPage);
        pauseVideos();
    }

    public void onStop() {
        onPause();
    }

    private void setItems(List<ViewItemBean> views) {
        items.clear();
        if (views != null) {
            items.addAll(views);
        }
        dirty = true;
    }

    private void buildPagesIfDirty() {
        if (!dirty) {
            return;
        }
        dirty = false;
        pauseVideos();
        pages.clear();
        for (int i = 0; i < items.size(); i++) {
            pages.add(createPage(i, items.get(i)));
        }
        viewPager.getAdapter().notifyDataSetChanged();
        if (viewPager.getCurrentItem() >= pages.size()) {
            viewPager.setCurrentItem(0, false);
        }
        buildIndicators();
    }

    private View createPage(final int position, ViewItemBean item) {
        View page;
        if (item.getType() == TYPE_VIDEO) {
            FrameLayout frame = new FrameLayout(getContext());
            VideoView videoView = new VideoView(getContext());
            if (item.getUrl() != null) {
                videoView.setVideoURI(Uri.parse(item.getUrl()));
            }
            frame.addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
            page = frame;
        } else {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(imageScaleType);
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), item.getUrl(), imageView);
            } else {
                Glide.with(getContext()).load(item.getUrl()).into(imageView);
            }
            page = imageView;
        }
        page.setBackgroundColor(pageBackgroundColor);
        page.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBannerListener != null) {
                    onBannerListener.onBannerClick(position);
                }
            }
        });
        return page;
    }

    private void schedule() {
        handler.removeCallbacks(turnPage);
        int current = viewPager.getCurrentItem();
        if (started && !paused && pages.size() > 1 && current < items.size()) {
            handler.postDelayed(turnPage, Math.max(items.get(current).getTime(), 1));
        }
    }

    private void playVideoOf(int position) {
        for (int i = 0; i < pages.size(); i++) {
            VideoView videoView = videoOf(pages.get(i));
            if (videoView == null) {
                continue;
            }
            if (i == position && started && !paused) {
                videoView.start();
            } else if (videoView.isPlaying()) {
                videoView.pause();
            }
        }
    }

    private void pauseVideos() {
        for (View page : pages) {
            VideoView videoView = videoOf(page);
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
            }
        }
    }

    private VideoView videoOf(View page) {
        if (page instanceof FrameLayout && ((FrameLayout) page).getChildCount() > 0
                && ((FrameLayout) page).getChildAt(0) instanceof VideoView) {
            return (VideoView) ((FrameLayout) page).getChildAt(0);
        }
        return null;
    }

    private void buildIndicators() {
        indicatorContainer.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            indicatorContainer.addView(dot, params);
        }
        updateIndicators();
    }

    private void updateIndicators() {
        indicatorContainer.setVisibility(bannerStyle != 0 && pages.size() > 1 ? View.VISIBLE : View.GONE);
        int current = viewPager.getCurrentItem();
        for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == current ? Color.WHITE : Color.argb(128, 255, 255, 255));
            indicatorContainer.getChildAt(i).setBackground(circle);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = pages.get(position);
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

    private static class BannerViewPager extends ViewPager {
        boolean scrollable = true;

        BannerViewPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return scrollable && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return scrollable && super.onTouchEvent(ev);
        }
    }
}
