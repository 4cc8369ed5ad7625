// Stands in for the address-selector library's AddressSelector: a tabbed chooser that goes level by level
// (city, district, village, building, unit, house). Each pick asks the caller for the next level through
// OnAddressResultLisener; the caller hands the list back through the retrieve* methods. Built in code.
package com.smarttop.library.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.smarttop.library.bean.AreaRelate;
import com.smarttop.library.bean.Buildings;
import com.smarttop.library.bean.CityRelate;
import com.smarttop.library.bean.House;
import com.smarttop.library.bean.Units;
import com.smarttop.library.bean.Villedge;
import com.smarttop.library.widget.lisener.OnAddressResultLisener;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps, for each of the six levels, the picked position, the tab name and the picked item in
 * parallel arrays. A tab can be opened only up to the deepest level reached so far. A pick clears
 * every deeper level and its list. It then reports the village, building, unit and house
 * positions, with -1 for each that is not picked, and opens the next level, which shows as empty
 * until the caller passes its list to the matching retrieve method. A house pick ends the
 * selection. An empty list after a building or unit pick also ends it. Either way,
 * OnAddressSelectedListener gets the picked items, with null for each deeper level.
 */
public class AddressSelector {

    public interface OnDialogCloseListener {
        void dialogclose();
    }

    public interface onSelectorAreaPositionListener {
        void selectorAreaPosition(int provincePosition, int cityPosition, int countyPosition, int streetPosition);
    }

    private static final int LEVEL_CITY = 0;
    private static final int LEVEL_AREA = 1;
    private static final int LEVEL_VILLEDGE = 2;
    private static final int LEVEL_BUILDING = 3;
    private static final int LEVEL_UNIT = 4;
    private static final int LEVEL_HOUSE = 5;
    private static final int LEVELS = 6;

    private final Context context;
    private final LinearLayout view;
    private final TextView locationView;
    private final LinearLayout searchRow;
    private final EditText searchEdit;
    private final TextView[] tabTexts = new TextView[LEVELS];
    private final View[] tabIndicators = new View[LEVELS];
    private final LinearLayout[] tabs = new LinearLayout[LEVELS];

    public ProgressBar progressBar;
    public ListView listView;

    public ArrayList<CityRelate> cityRelates = new ArrayList<>();
    public ArrayList<AreaRelate> areaRelates = new ArrayList<>();
    public ArrayList<Villedge> villedges = new ArrayList<>();
    private final ArrayList<Buildings> buildings = new ArrayList<>();
    private final ArrayList<Units> units = new ArrayList<>();
    private final ArrayList<House> houses = new ArrayList<>();

    public BaseAdapter cityRelateAdapter;
    public BaseAdapter areaRelateAdapter;
    public BaseAdapter villedgeAdapter;
    private final BaseAdapter[] adapters = new BaseAdapter[LEVELS];

    /** Position picked on each level, -1 when none. */
    private final int[] selected = new int[LEVELS];
    /** Name shown on each level's tab. */
    private final String[] selectedName = new String[LEVELS];
    /** Item picked on each level. */
    private final Object[] picked = new Object[LEVELS];
    /** Deepest level whose tab is shown. */
    private int reached = LEVEL_CITY;
    /** Level whose list is shown. */
    private int current = LEVEL_CITY;

    private int selectedColor = Color.parseColor("#33B5E5");
    private int unSelectedColor = Color.BLACK;

    private OnAddressSelectedListener listener;
    private OnDialogCloseListener dialogCloseListener;
    private onSelectorAreaPositionListener selectorAreaPositionListener;
    private OnAddressResultLisener resultLisener;

    public AddressSelector(Context context) {
        this.context = context;
        for (int i = 0; i < LEVELS; i++) {
            selected[i] = -1;
            adapters[i] = new LevelAdapter(i);
        }
        cityRelateAdapter = adapters[LEVEL_CITY];
        areaRelateAdapter = adapters[LEVEL_AREA];
        villedgeAdapter = adapters[LEVEL_VILLEDGE];

        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(dp(12), dp(8), dp(12), dp(8));
        locationView = new TextView(context);
        locationView.setTextColor(Color.GRAY);
        header.addView(locationView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setPadding(dp(8), dp(4), dp(8), dp(4));
        close.setOnClickListener(v -> {
            if (dialogCloseListener != null) {
                dialogCloseListener.dialogclose();
            }
        });
        header.addView(close);
        view.addView(header);

        HorizontalScrollView tabScroll = new HorizontalScrollView(context);
        tabScroll.setHorizontalScrollBarEnabled(false);
        LinearLayout tabRow = new LinearLayout(context);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < LEVELS; i++) {
            final int level = i;
            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setPadding(dp(10), dp(6), dp(10), 0);
            TextView text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            tab.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            View indicator = new View(context);
            indicator.setBackgroundColor(selectedColor);
            LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(2));
            indicatorParams.topMargin = dp(6);
            tab.addView(indicator, indicatorParams);
            tab.setOnClickListener(v -> showLevel(level));
            tabRow.addView(tab);
            tabs[i] = tab;
            tabTexts[i] = text;
            tabIndicators[i] = indicator;
        }
        tabScroll.addView(tabRow);
        view.addView(tabScroll);

        searchRow = new LinearLayout(context);
        searchRow.setOrientation(LinearLayout.HORIZONTAL);
        searchRow.setGravity(Gravity.CENTER_VERTICAL);
        searchRow.setPadding(dp(12), dp(4), dp(12), dp(4));
        searchEdit = new EditText(context);
        searchEdit.setSingleLine(true);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        searchRow.addView(searchEdit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView searchButton = new TextView(context);
        searchButton.setText("搜索");
        searchButton.setPadding(dp(12), dp(8), dp(4), dp(8));
        searchButton.setOnClickListener(v -> search());
        searchRow.addView(searchButton);
        view.addView(searchRow);

        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(dp(32), dp(32));
        progressParams.gravity = Gravity.CENTER_HORIZONTAL;
        view.addView(progressBar, progressParams);

        listView = new ListView(context);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                if (parent.getAdapter() instanceof LevelAdapter) {
                    onItemPicked(((LevelAdapter) parent.getAdapter()).level, position);
                }
            }
        });
        view.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(300)));

        showLevel(LEVEL_CITY);
    }

    public View getView() {
        return view;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public void setOnDialogCloseListener(OnDialogCloseListener listener) {
        this.dialogCloseListener = listener;
    }

    public void setOnSelectorAreaPositionListener(onSelectorAreaPositionListener listener) {
        this.selectorAreaPositionListener = listener;
    }

    public void setSearchResultLisener(OnAddressResultLisener lisener) {
        this.resultLisener = lisener;
    }

    public void setLocationText(String city) {
        locationView.setText("当前定位：" + (city == null ? "" : city));
    }

    public void setCityRelateText(String text) {
        selectedName[LEVEL_CITY] = text;
        updateTabs();
    }

    public void setAreaRelateText(String text) {
        selectedName[LEVEL_AREA] = text;
        updateTabs();
    }

    public void setTextSize(float sp) {
        for (TextView text : tabTexts) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
    }

    public void setIndicatorBackgroundColor(int colorRes) {
        int color = context.getResources().getColor(colorRes);
        for (View indicator : tabIndicators) {
            indicator.setBackgroundColor(color);
        }
    }

    public void setTextSelectedColor(int colorRes) {
        selectedColor = context.getResources().getColor(colorRes);
        updateTabs();
    }

    public void setTextUnSelectedColor(int colorRes) {
        unSelectedColor = context.getResources().getColor(colorRes);
        updateTabs();
    }

    /**
     * The city and district were preset (setCityRelateText/setAreaRelateText, with the lists placed in
     * cityRelates/areaRelates): marks them as picked and moves on to the village level.
     */
    public void setInitAdCodeChoose() {
        for (int i = 0; i < cityRelates.size(); i++) {
            if (cityRelates.get(i).name != null && cityRelates.get(i).name.equals(selectedName[LEVEL_CITY])) {
                selected[LEVEL_CITY] = i;
                picked[LEVEL_CITY] = cityRelates.get(i);
            }
        }
        for (int i = 0; i < areaRelates.size(); i++) {
            if (areaRelates.get(i).name != null && areaRelates.get(i).name.equals(selectedName[LEVEL_AREA])) {
                selected[LEVEL_AREA] = i;
                picked[LEVEL_AREA] = areaRelates.get(i);
            }
        }
        reached = LEVEL_VILLEDGE;
        showLevel(LEVEL_VILLEDGE);
    }

    public void retrieveCityRelates(List<CityRelate> list) {
        cityRelates.clear();
        cityRelates.addAll(list);
        onLevelData(LEVEL_CITY, list.isEmpty());
    }

    public void retrieveAreaRelates(List<AreaRelate> list) {
        areaRelates.clear();
        areaRelates.addAll(list);
        onLevelData(LEVEL_AREA, list.isEmpty());
    }

    public void retrieveProvinces(List<Villedge> list) {
        villedges.clear();
        villedges.addAll(list);
        onLevelData(LEVEL_VILLEDGE, list.isEmpty());
    }

    public void retrieveCitiesWith(List<Buildings> list) {
        buildings.clear();
        buildings.addAll(list);
        onLevelData(LEVEL_BUILDING, list.isEmpty());
    }

    public void retrieveCountiesWith(List<Units> list) {
        units.clear();
        units.addAll(list);
        onLevelData(LEVEL_UNIT, list.isEmpty());
    }

    public void retrieveStreetsWith(List<House> list) {
        houses.clear();
        houses.addAll(list);
        onLevelData(LEVEL_HOUSE, list.isEmpty());
    }

    private void onLevelData(int level, boolean empty) {
        progressBar.setVisibility(View.GONE);
        if (empty && level > LEVEL_VILLEDGE && selected[level - 1] >= 0) {
            // The picked building/unit has nothing below it: the address ends there.
            notifySelected();
            return;
        }
        reached = level;
        showLevel(level);
    }

    private void showLevel(int level) {
        if (level > reached) {
            return;
        }
        current = level;
        listView.setAdapter(adapters[level]);
        adapters[level].notifyDataSetChanged();
        boolean searchable = level == LEVEL_CITY || level == LEVEL_VILLEDGE;
        searchRow.setVisibility(searchable ? View.VISIBLE : View.GONE);
        searchEdit.setHint(level == LEVEL_CITY ? "搜索城市" : "搜索小区");
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < LEVELS; i++) {
            tabs[i].setVisibility(i <= reached ? View.VISIBLE : View.GONE);
            tabTexts[i].setText(selectedName[i] != null ? selectedName[i] : "请选择");
            tabTexts[i].setTextColor(i == current ? selectedColor : unSelectedColor);
            tabIndicators[i].setVisibility(i == current ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void search() {
        if (resultLisener == null) {
            return;
        }
        String query = searchEdit.getText().toString();
        if (current == LEVEL_CITY) {
            resultLisener.onSearchCityResult(query, searchEdit);
        } else if (current == LEVEL_VILLEDGE) {
            resultLisener.onSearchSqResult(query, searchEdit);
        }
    }

    private void onItemPicked(int level, int position) {
        if (position < 0 || position >= itemCount(level)) {
            return;
        }
        selected[level] = position;
        selectedName[level] = itemName(level, position);
        picked[level] = item(level, position);
        for (int l = level + 1; l < LEVELS; l++) {
            selected[l] = -1;
            selectedName[l] = null;
            picked[l] = null;
        }
        if (level < LEVEL_AREA) {
            areaRelates.clear();
        }
        if (level < LEVEL_VILLEDGE) {
            villedges.clear();
        }
        if (level < LEVEL_BUILDING) {
            buildings.clear();
        }
        if (level < LEVEL_UNIT) {
            units.clear();
        }
        if (level < LEVEL_HOUSE) {
            houses.clear();
        }
        if (selectorAreaPositionListener != null) {
            selectorAreaPositionListener.selectorAreaPosition(selected[LEVEL_VILLEDGE], selected[LEVEL_BUILDING],
                    selected[LEVEL_UNIT], selected[LEVEL_HOUSE]);
        }
        if (level == LEVEL_HOUSE) {
            adapters[level].notifyDataSetChanged();
            updateTabs();
            notifySelected();
            return;
        }
        reached = level + 1;
        showLevel(level + 1);
        String code = itemCode(level, position);
        if (resultLisener == null) {
            return;
        }
        switch (level) {
            case LEVEL_CITY:
                resultLisener.onCityRelateResult(code);
                break;
            case LEVEL_AREA:
                resultLisener.onAreaRelateResult(code);
                break;
            case LEVEL_VILLEDGE:
                resultLisener.onCityResult(code);
                break;
            case LEVEL_BUILDING:
                resultLisener.onCountyResult(code);
                break;
            case LEVEL_UNIT:
                resultLisener.onHourseResult(code);
                break;
            default:
                break;
        }
    }

    private void notifySelected() {
        if (listener != null) {
            listener.onAddressSelected((Villedge) picked[LEVEL_VILLEDGE], (Buildings) picked[LEVEL_BUILDING],
                    (Units) picked[LEVEL_UNIT], (House) picked[LEVEL_HOUSE]);
        }
    }

    private List<?> listOf(int level) {
        switch (level) {
            case LEVEL_CITY:
                return cityRelates;
            case LEVEL_AREA:
                return areaRelates;
            case LEVEL_VILLEDGE:
                return villedges;
            case LEVEL_BUILDING:
                return buildings;
            case LEVEL_UNIT:
                return units;
            default:
                return houses;
        }
    }

    private int itemCount(int level) {
        List<?> list = listOf(level);
        return list == null ? 0 : list.size();
    }

    private Object item(int level, int position) {
        return listOf(level).get(position);
    }

    private String itemName(int level, int position) {
        Object item = item(level, position);
        if (item instanceof CityRelate) {
            return ((CityRelate) item).name;
        } else if (item instanceof AreaRelate) {
            return ((AreaRelate) item).name;
        } else if (item instanceof Villedge) {
            return ((Villedge) item).name;
        } else if (item instanceof Buildings) {
            return ((Buildings) item).name;
        } else if (item instanceof Units) {
            return ((Units) item).name;
        }
        return ((House) item).name;
    }

    private String itemCode(int level, int position) {
        Object item = item(level, position);
        if (item instanceof CityRelate) {
            return ((CityRelate) item).code;
        } else if (item instanceof AreaRelate) {
            return ((AreaRelate) item).code;
        } else if (item instanceof Villedge) {
            return ((Villedge) item).code;
        } else if (item instanceof Buildings) {
            return ((Buildings) item).code;
        } else if (item instanceof Units) {
            return ((Units) item).code;
        }
        return ((House) item).code;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    private class LevelAdapter extends BaseAdapter {
        final int level;

        LevelAdapter(int level) {
            this.level = level;
        }

        @Override
        public int getCount() {
            return itemCount(level);
        }

        @Override
        public Object getItem(int position) {
            return item(level, position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            text.setPadding(dp(16), dp(12), dp(16), dp(12));
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setText(itemName(level, position));
            text.setTextColor(position == selected[level] ? selectedColor : unSelectedColor);
            return text;
        }
    }
}
