// Stands in for the bottom-tab library's PageNavigationView: a row of tabs (icon over title) built with
// material().addItem(...).build(); the first tab starts selected and shows its checked icon.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PageNavigationView extends FrameLayout {
    private static final int CHECKED_COLOR = Color.parseColor("#0EADFF");
    private static final int DEFAULT_COLOR = Color.parseColor("#999999");

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    public class MaterialBuilder {
        private final List<int[]> icons = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        MaterialBuilder() {
        }

        public MaterialBuilder addItem(int drawable, int checkedDrawable, String title) {
            icons.add(new int[]{drawable, checkedDrawable});
            titles.add(title);
            return this;
        }

        public NavigationController build() {
            final NavigationController controller = new NavigationController();
            removeAllViews();
            final LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setBackgroundColor(Color.WHITE);
            final int[] selected = {0};
            for (int i = 0; i < titles.size(); i++) {
                final int index = i;
                LinearLayout tab = new LinearLayout(getContext());
                tab.setOrientation(LinearLayout.VERTICAL);
                tab.setGravity(Gravity.CENTER);
                tab.setPadding(0, dp(4), 0, dp(4));
                ImageView icon = new ImageView(getContext());
                tab.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
                TextView title = new TextView(getContext());
                title.setText(titles.get(i));
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tab.addView(title);
                tab.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int old = selected[0];
                        if (old == index) {
                            controller.dispatchRepeat(index);
                            return;
                        }
                        selected[0] = index;
                        showSelection(row, index);
                        controller.dispatchSelected(index, old);
                    }
                });
                row.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            showSelection(row, 0);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            return controller;
        }

        private void showSelection(LinearLayout row, int index) {
            for (int i = 0; i < row.getChildCount(); i++) {
                LinearLayout tab = (LinearLayout) row.getChildAt(i);
                ((ImageView) tab.getChildAt(0)).setImageResource(icons.get(i)[i == index ? 1 : 0]);
                ((TextView) tab.getChildAt(1)).setTextColor(i == index ? CHECKED_COLOR : DEFAULT_COLOR);
            }
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
