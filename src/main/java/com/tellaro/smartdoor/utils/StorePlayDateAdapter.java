package com.tellaro.smartdoor.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The days a camera's recordings can be played back from: today first, then each earlier day,
 * DAY_COUNT days in all. Each item is the start of its day in milliseconds; one item is selected
 * (today at first).
 */
public class StorePlayDateAdapter extends BaseAdapter {

    public static final int DAY_COUNT = 7;
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final int COLOR_SELECTED = Color.parseColor("#1E90FF");
    private static final int COLOR_NORMAL = Color.parseColor("#666666");

    private final Context context;
    private final List<Long> dates = new ArrayList<>();
    private final SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.getDefault());
    private int selectedIndex = 0;

    /**
     * @param todayStart start of today in milliseconds
     */
    public StorePlayDateAdapter(Context context, long todayStart) {
        this.context = context;
        for (int i = 0; i < DAY_COUNT; i++) {
            dates.add(todayStart - i * DAY_MS);
        }
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    /**
     * @return the start of that day in milliseconds, as a Long
     */
    @Override
    public Object getItem(int position) {
        return dates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void updateSelected(int position) {
        if (position < 0 || position >= dates.size()) {
            return;
        }
        selectedIndex = position;
        notifyDataSetChanged();
    }

    /**
     * Selects the day that starts at date; a date not in the list leaves the selection as it is.
     */
    public void updateSelectedData(long date) {
        int index = dates.indexOf(date);
        if (index >= 0) {
            updateSelected(index);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(context);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                    context.getResources().getDisplayMetrics());
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        textView.setText(position == 0 ? "今天" : format.format(new Date(dates.get(position))));
        textView.setTextColor(position == selectedIndex ? COLOR_SELECTED : COLOR_NORMAL);
        return textView;
    }
}
