/*
 * Builds its whole view tree in init: a row of three weighted tabs, an underline, and a ListView
 * backed by the inner adapter that reads the shared cities field. Picking a row writes that
 * level's codes and names entries, clears every deeper level and moves to the next tab with an
 * empty list. The caller is expected to answer the item callback with setCities for the new level.
 * The adapter highlights the row whose code equals codes at the current tab. The province, city
 * and district list fields are only stored for the caller; nothing in this class reads them.
 */
package com.ds.selector;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ds.selector.bean.CityInterface;
import com.ds.selector.bean.OnItemClickListener;
import com.ds.selector.bean.OnTabSelectedListener;
import com.ds.selector.widget.Line;
import com.ds.selector.widget.Tab;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 分级地区选择器：顶部三个标签（省、市、区），下面是当前标签的列表。
 * 选中一项后，该项的编码和名称记入 codes/names 中该标签的位置，标签显示其名称，
 * 然后转到下一个标签（列表清空，等待调用方 setCities 填入下一级），最后通知 OnItemClickListener。
 * 点击已经到达过的标签会转到该标签并通知 OnTabSelectedListener。
 */
public class Selector extends LinearLayout {
    /**
     * Sizes the codes and names arrays, the number of tabs built, the tab row's weight sum and the
     * underline's sum.
     */
    private static final int TAB_COUNT = 3;
    private static final String TAB_HINT = "请选择";
    private static final int COLOR_SELECTED = Color.parseColor("#006d7a");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");

    /** 每一级选中项的编码，0 省 1 市 2 区 */
    public String[] codes = new String[TAB_COUNT];
    /** 每一级选中项的名称，0 省 1 市 2 区 */
    public String[] names = new String[TAB_COUNT];

    private final List<Tab> tabs = new ArrayList<>();
    private Line line;
    private final CityAdapter adapter = new CityAdapter();
    /**
     * Starts as an empty list so the adapter can count rows before any setCities call. setCities
     * turns null into an empty list, so this field is never null.
     */
    private List<? extends CityInterface> cities = Collections.emptyList();
    /**
     * Held only for callers through the getters and setters; the selector shows whatever setCities
     * was last given, not these lists.
     */
    private List<? extends CityInterface> provinceList;
    private List<? extends CityInterface> cityList;
    private List<? extends CityInterface> districtList;
    /**
     * The tab whose list is showing. It is also the codes index that onCityClick writes and that
     * the adapter compares when it colours rows.
     */
    private int currentTabIndex = 0;
    private OnItemClickListener onItemClickListener;
    private OnTabSelectedListener onTabSelectedListener;

    public Selector(Context context) {
        super(context);
        init(context);
    }

    public Selector(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Selector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        LinearLayout tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(HORIZONTAL);
        tabLayout.setWeightSum(TAB_COUNT);
        // Tab height of 44dp converted to pixels; at a density of 3 this gives 132 px.
        int tabHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        for (int i = 0; i < TAB_COUNT; i++) {
            Tab tab = new Tab(context);
            tab.setIndex(i);
            tab.setOnClickListener(v -> onTabClick((Tab) v));
            // Width 0 with weight 1, out of a weight sum of 3, gives each tab one third of the
            // row.
            tabLayout.addView(tab, new LayoutParams(0, tabHeight, 1));
            tabs.add(tab);
        }
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        line = new Line(context);
        line.setSum(TAB_COUNT);
        addView(line);
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onCityClick(position));
        // Height 0 with weight 1 lets the list take all the height left below the tab row and the
        // underline.
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        // Showing the first tab writes the hint into it, so it counts as reached. The other tabs
        // stay empty and ignore clicks.
        showTab(0);
    }

    private void onTabClick(Tab tab) {
        // Only tabs already reached (showing a name or the hint) can be chosen.
        if (tab.getText().length() == 0) {
            return;
        }
        setCurrentTabIndex(tab.getIndex());
    }

    private void onCityClick(int position) {
        // Position indexes the list currently shown, which is also the list the adapter draws
        // from.
        CityInterface city = cities.get(position);
        int tabPosition = currentTabIndex;
        codes[tabPosition] = city.getCityCode();
        names[tabPosition] = city.getCityName();
        tabs.get(tabPosition).setText(city.getCityName());
        // Picking at one level clears all deeper levels. For example, a new province at tab 0
        // nulls codes and names at 1 and 2 and blanks both tabs, so they can no longer be clicked
        // until they are reached again.
        for (int i = tabPosition + 1; i < TAB_COUNT; i++) {
            codes[i] = null;
            names[i] = null;
            tabs.get(i).setText("");
        }
        // At tabs 0 and 1 the selector advances to the next tab. At tab 2 it stays on that tab and
        // only redraws, so the highlight moves to the new row.
        if (tabPosition + 1 < TAB_COUNT) {
            showTab(tabPosition + 1);
            // The list is emptied before the listener runs, so the listener can fill the next
            // level with setCities.
            setCities(null);
        } else {
            adapter.notifyDataSetChanged();
        }
        // tabPosition is the level the city was picked from, not the tab just shown; position is
        // its row in that level's list.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, city, tabPosition, position);
        }
    }

    private void showTab(int index) {
        currentTabIndex = index;
        for (Tab tab : tabs) {
            tab.setSelected(tab.getIndex() == index);
        }
        // An empty tab gets the hint text, and any non-empty text is what lets onTabClick accept
        // the tab later.
        if (tabs.get(index).getText().length() == 0) {
            tabs.get(index).setText(TAB_HINT);
        }
        line.setIndex(index);
    }

    /** 显示列表，null 视为空列表 */
    public void setCities(List<? extends CityInterface> cities) {
        this.cities = cities == null ? Collections.<CityInterface>emptyList() : cities;
        adapter.notifyDataSetChanged();
    }

    /** 转到第 index 个标签并通知 OnTabSelectedListener */
    public void setCurrentTabIndex(int index) {
        // The list is not changed here; it keeps the previous items until setCities is called for
        // this level.
        showTab(index);
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(this, tabs.get(index));
        }
    }

    public int getCurrentTabIndex() {
        return currentTabIndex;
    }

    public List<Tab> getTabs() {
        return tabs;
    }

    public List<? extends CityInterface> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(List<? extends CityInterface> provinceList) {
        this.provinceList = provinceList;
    }

    public List<? extends CityInterface> getCityList() {
        return cityList;
    }

    public void setCityList(List<? extends CityInterface> cityList) {
        this.cityList = cityList;
    }

    public List<? extends CityInterface> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<? extends CityInterface> districtList) {
        this.districtList = districtList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.onTabSelectedListener = listener;
    }

    private class CityAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return cities.size();
        }

        @Override
        public Object getItem(int position) {
            return cities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused as they are; only newly created TextViews get the 14dp
            // padding and 14sp text size.
            TextView textView = (TextView) convertView;
            if (textView == null) {
                textView = new TextView(parent.getContext());
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
                textView.setPadding(padding, padding, padding, padding);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
            CityInterface city = cities.get(position);
            textView.setText(city.getCityName());
            // After advancing, codes at the new tab is null, so no row is highlighted until
            // something is picked at that level.
            String chosen = codes[currentTabIndex];
            boolean selected = chosen != null && chosen.equals(city.getCityCode());
            textView.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            return textView;
        }
    }
}
