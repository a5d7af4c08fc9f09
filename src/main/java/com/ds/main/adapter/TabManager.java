/*
 * Binds the five bottom tab views of an activity to tab items and tracks which one is selected.
 * Changes go to a select listener and every click goes to a click listener. Five parallel static
 * arrays give each position its layout, icon view, label, Lottie file and still icon, so a
 * position is valid only from 0 to 4. Clicking a tab calls selectTab, which sends onTabUnselected
 * for the old position, then onTabSelected for the new one, and records it. The selected position
 * is static, so every instance shares it and it outlives any one manager.
 */
package com.ds.main.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.airbnb.lottie.LottieAnimationView;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.log.LogUtils;
import com.ds.main.R;

import java.util.ArrayList;
import java.util.List;

public class TabManager {
    private static final String TAG = "TabManager";
    /**
     * Titles are read from resources once, when the class loads, so later resource changes do not
     * reach these labels.
     */
    private static final String[] TAB_TITLES = {ResourcesUtils.getString(R.string.main_tab_faxian), ResourcesUtils.getString(R.string.main_tab_car), ResourcesUtils.getString(R.string.main_tab_myspace), ResourcesUtils.getString(R.string.main_tab_shop), ResourcesUtils.getString(R.string.main_tab_mine)};
    private static final int[] TAB_LAYOUT_IDS = {R.id.ll_main_tab_faxian, R.id.ll_main_tab_car, R.id.ll_main_tab_myspace, R.id.ll_main_tab_shop, R.id.ll_main_tab_mine};
    private static final int[] TAB_ANIMATION_IDS = {R.id.av_main_tab_faxian, R.id.av_main_tab_car, R.id.av_main_tab_myspace, R.id.av_main_tab_shop, R.id.av_main_tab_mine};
    private static final int[] TAB_TEXT_IDS = {R.id.tv_main_tab_faxian, R.id.tv_main_tab_car, R.id.tv_main_tab_myspace, R.id.tv_main_tab_shop, R.id.tv_main_tab_mine};
    private static final String[] TAB_ANIMATION_FILES = {"ae/faxian/select.json", "ae/car/select.json", "ae/mspace/data.json", "ae/mall/select.json", "ae/mine/select.json"};
    private static final int[] TAB_ICONS = {R.mipmap.main_tab_faxian, R.mipmap.main_tab_car, R.mipmap.main_tab_myspace, R.mipmap.main_tab_shop, R.mipmap.main_tab_mine};
    private static final String[] TAB_CACHED_TEXTS = {null, null, null, null, null};

    /**
     * Starts at 0, so the first tab counts as selected before any call to selectTab.
     */
    private static int selectedPosition = 0;
    private final List<TabItem> tabItems = new ArrayList<>();

    private Activity activity;

    private OnTabSelectListener selectListener;

    private OnTabClickListener clickListener;

    public TabManager(Activity activity) {
        this.activity = activity;
    }

    public static class TabItem {

        private Activity activity;
        private final int position;
        private final RelativeLayout layout;
        private final LottieAnimationView animationView;
        private final TextView textView;
        private boolean checked = false;

        /**
         * Looks the views up in the activity by this position's ids and shows the default title
         * and still icon. If the activity lacks the layout, the next lookup throws a
         * NullPointerException, and a position outside 0 to 4 throws
         * ArrayIndexOutOfBoundsException.
         */
        public TabItem(Activity activity, final int position) {
            this.activity = activity;
            this.position = position;
            layout = activity.findViewById(TAB_LAYOUT_IDS[position]);
            animationView = layout.findViewById(TAB_ANIMATION_IDS[position]);
            textView = layout.findViewById(TAB_TEXT_IDS[position]);
            textView.setText(TAB_TITLES[position]);
            animationView.setImageResource(TAB_ICONS[position]);
        }

        public int getPosition() {
            return position;
        }

        public View getLayout() {
            return layout;
        }

        public boolean isChecked() {
            return checked;
        }

        public void playSelectedAnimation() {
            // Cancelling first stops any running animation before the tab's Lottie file is loaded
            // and played from the start.
            animationView.cancelAnimation();
            animationView.setAnimation(TAB_ANIMATION_FILES[position]);
            animationView.playAnimation();
            textView.setTextColor(ResourcesUtils.getColor(R.color.c_333333));
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setIcon(@DrawableRes int iconRes) {
            animationView.setImageResource(iconRes);
        }

        /**
         * Null or empty text is ignored, so the current label stays.
         */
        public void setText(String text) {
            if (!TextUtils.isEmpty(text)) {
                textView.setText(text);
            }

        }

        public void playUnselectedAnimation() {
            // A tab whose label is empty keeps its current icon and text color.
            if (TextUtils.isEmpty(textView.getText())) {
                return;
            }
            animationView.cancelAnimation();
            textView.setTextColor(ResourcesUtils.getColor(R.color.c_B4B2C0));
            // Puts the tab's still icon back, replacing any icon set through setIcon.
            animationView.setImageResource(TAB_ICONS[position]);
        }

    }

    /**
     * Each of these getters returns the static array itself, so a write to it changes what every
     * tab item uses.
     */
    public static int[] getTabLayoutIds() {
        return TAB_LAYOUT_IDS;
    }

    public static int[] getTabAnimationIds() {
        return TAB_ANIMATION_IDS;
    }

    public static int[] getTabTextIds() {
        return TAB_TEXT_IDS;
    }

    public static String[] getTabAnimationFiles() {
        return TAB_ANIMATION_FILES;
    }

    public static int[] getTabIcons() {
        return TAB_ICONS;
    }

    public static String[] getTabTitles() {
        return TAB_TITLES;
    }

    public void addTab(TabItem tabItem) {
        tabItems.add(tabItem);
        // The handler captures this item, so each layout reports its own position.
        tabItem.getLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the tab that is already selected skips selectTab, but the click
                // listener below still fires for it.
                if (selectedPosition != tabItem.getPosition()) {
                    selectTab(tabItem.getPosition());
                }
                if (clickListener != null && tabItem != null) {
                    clickListener.onTabClick(tabItem, tabItem.getPosition());
                }
            }
        });
    }

    public void clearTabs() {
        if (tabItems != null) {
            tabItems.clear();
        }
    }

    public int getCurrentPosition() {
        return selectedPosition;
    }

    /**
     * With five tabs, getTabItem(-2) returns tab 0 and getTabItem(7) returns null.
     */
    public TabItem getTabItem(int position) {
        if (position < 0) {
            position = 0;
        }
        return position < tabItems.size() ? tabItems.get(position) : null;
    }

    public boolean hasTabs() {
        return tabItems != null && tabItems.size() != 0;
    }

    public void selectTab(int position) {
        // Without a select listener, neither callback runs and selectedPosition stays unchanged.
        if (selectListener != null) {
            LogUtils.log(TAG, "unSelectedPosition=" + selectedPosition);
            // The stored position may point past the list, for example after clearTabs, and then
            // no unselect is sent.
            if (selectedPosition < tabItems.size()) {
                TabItem unSelected = getTabItem(selectedPosition);
                if (unSelected != null) {
                    selectListener.onTabUnselected(unSelected, selectedPosition);
                }
            }
        }

        if (selectListener != null) {
            // With tab 1 selected, selectTab(3) sends onTabUnselected(item 1, 1), then
            // onTabSelected(item 3, 3), and stores 3. selectTab(9) unselects the old tab but
            // selects nothing and keeps the old position.
            TabItem tabItem = getTabItem(position);
            if (tabItem != null) {
                selectListener.onTabSelected(tabItem, tabItem.getPosition());
                // The position is read from the item, so a clamped negative request is stored as
                // 0.
                selectedPosition = tabItem.getPosition();
            }
        }

    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.selectListener = listener;
    }

    public interface OnTabSelectListener {
        void onTabSelected(TabItem tab, int position);

        void onTabUnselected(TabItem tab, int position);
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Static, so it reports the last selection made through any instance.
     */
    public static int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Reads the click listener of the manager passed in, which must not be null.
     */
    public static OnTabClickListener getClickListener(TabManager mTabMainManager) {
        return mTabMainManager.clickListener;
    }

    public interface OnTabClickListener {
        void onTabClick(TabItem tab, int position);
    }
}
