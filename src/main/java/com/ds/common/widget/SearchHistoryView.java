/*
 * Shows search history and popular keywords as tappable tags in two flexbox areas. History is
 * stored as a string list under the "searchHistory" key through SPUtils. The static methods read
 * and update that stored list without needing a view. Each instance loads the list at construction
 * into historyList and keeps the tag views in historyFlow in the same order when updated through
 * addHistory. Tapping a tag hides the keyboard and hands its text to the TagClickListener, and the
 * delete button wipes both the stored list and the shown history.
 */
package com.ds.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.KeyboardUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.R;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史Flex展现
 */
public class SearchHistoryView extends ConstraintLayout implements View.OnClickListener {
    /**
     * This cap is shared by every instance and by the static save methods. The newest entry sits
     * at index 0, so when the list is full the last entry, the oldest, is dropped.
     */
    private static int maxHistoricalSize = 10;

    private TagClickListener tagClickListener;
    public ConstraintLayout historyContainer;
    public ConstraintLayout popularContainer;
    public FlexboxLayout historyFlow;
    public TextView deleteButton;
    /**
     * This list mirrors the stored history. Entry i corresponds to tag view i in historyFlow after
     * loading, refreshing or addHistory.
     */
    private List<String> historyList = new ArrayList<>();

    public TextView historyTitle;
    public TextView popularTitle;
    public FlexboxLayout popularFlow;

    public SearchHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public SearchHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order matters: views must be found before the delete click is wired and before the
     * loaded history is rendered into them.
     */
    public SearchHistoryView(@NonNull Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.common_include_search_history, this);
        initViews();
        initDeleteClick();
        loadHistory();
    }

    public static int getMaxHistoricalSize() {
        return maxHistoricalSize;
    }

    public static void setMaxHistoricalSize(int maxHistoricalSize) {
        SearchHistoryView.maxHistoricalSize = maxHistoricalSize;
    }

    /**
     * Returns a new empty list when the key is absent, so callers such as saveSearchHistory can
     * add to the result directly.
     */
    public static List<String> getHistoryCache() {
        List<String> searchHistoryList = new ArrayList<>();
        if(SPUtils.contains("searchHistory"))
            searchHistoryList = SPUtils.getOrDefault("searchHistory", new ArrayList<String>());
        return searchHistoryList;
    }
    /**
     * For example, with a cap of 10: if "a" is at index 4, it is removed and reinserted at 0 and
     * the size stays the same. If "a" is new and 10 entries are stored, index 9 is dropped first
     * and "a" becomes index 0. The whole list is then written back. An empty keyword saves nothing
     * and shows a toast.
     */
    public static void saveSearchHistory(String keyword) {
        if(!TextUtils.isEmpty(keyword)) {
            List<String> searchHistoryList = getHistoryCache();
            if(searchHistoryList.contains(keyword)) {
                int i = searchHistoryList.indexOf(keyword);
                searchHistoryList.remove(i);
            } else if(searchHistoryList.size() >= SearchHistoryView.getMaxHistoricalSize()) {
                searchHistoryList.remove(SearchHistoryView.getMaxHistoricalSize()-1);
            }
            searchHistoryList.add(0, keyword);
            saveHistoryCache(searchHistoryList);
        } else {
            ToastUtils.showToastText("请输入关键字");
        }
    }

    public static void saveHistoryCache(List<String> historyCache) {
        SPUtils.put("searchHistory", historyCache);
    }


    /**
     * Empty text yields a bare TextView with no styling and no click listener.
     */
    private TextView createTagView(final String text) {
        TextView textView = null;
        if(TextUtils.isEmpty(text)){
            textView = new TextView(getContext());
        }else {
            textView = new TextView(getContext());
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMaxLines(1);
            textView.setText(text);
            textView.setTextColor(ResourcesUtils.getColor(R.color.c_78778F));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            // The 15dp horizontal and 8dp vertical padding are converted to pixels for the current
            // screen.
            textView.setPadding(DensityUtil.dip2px(getContext(), 15f), DensityUtil.dip2px(getContext(), 8f),
                    DensityUtil.dip2px(getContext(), 15f), DensityUtil.dip2px(getContext(), 8f));
            textView.setBackgroundResource(R.drawable.common_selector_search_tag);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored while no listener is set. The keyboard is hidden before the
                    // callback so the next screen opens without it.
                    if(tagClickListener != null) {
                        KeyboardUtils.hideSoftInputForView(v);
                        tagClickListener.click(text);
                    }
                }
            });
        }
        return textView;
    }

    /**
     * When the key is absent, historyList stays the empty list from its initializer, so the
     * history container is hidden.
     */
    private void loadHistory() {
        if(SPUtils.contains("searchHistory"))
            historyList = SPUtils.getOrDefault("searchHistory", new ArrayList<String>());
        showHistory(historyList);
    }

    /** 初始化其他控件点击 **/
    private void initDeleteClick() {
        deleteButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        // After this, the key is gone and historyList is a new empty list, so a later addHistory
        // starts a fresh history.
        if(viewId == R.id.tv_common_historical_search_delete) {
            historyFlow.removeAllViews();
            SPUtils.delete("searchHistory");
            historyList = new ArrayList<>();
            historyContainer.setVisibility(GONE);
        }
    }

    private void initViews() {
        historyFlow = this.findViewById(R.id.fl_common_search_historical);
        historyTitle = this.findViewById(R.id.tv_common_historical_search_title);

        popularFlow = this.findViewById(R.id.fl_common_search_popular);
        popularTitle = this.findViewById(R.id.tv_common_popular_search_title);

        deleteButton = this.findViewById(R.id.tv_common_historical_search_delete);
        historyContainer = this.findViewById(R.id.cl_common_historical_search);
        popularContainer = this.findViewById(R.id.cl_common_popular_search);
    }

    public interface TagClickListener {
        void click(String tag);
    }

    public void setTagClickListener(TagClickListener listener) {
        tagClickListener = listener;
    }

    /**
     * Re-reads storage to pick up writes made through the static saveSearchHistory. When the key
     * is absent, the current historyList is kept and shown again.
     */
    public void refreshHistory() {
        if(SPUtils.contains("searchHistory"))
            historyList = SPUtils.getOrDefault("searchHistory", new ArrayList<String>());
        populateTags(getFlHistorical(), historyContainer, historyList);
    }

    public void showHistory(List<String> strings) {
        populateTags(getFlHistorical(), historyContainer, strings);
    }

    public void showPopular(List<String> strings) {
        populateTags(getFlPopular(), popularContainer, strings);
    }

    /**
     * 加入搜索记录并更新
     * @param keyword
     */
    public void addHistory(String keyword) {
        // The list and tag views are updated incrementally, and then the whole list is persisted.
        // Empty keywords are ignored silently, unlike the static saveSearchHistory.
        if(!TextUtils.isEmpty(keyword)) {
            insertHistory(keyword);
            SPUtils.put("searchHistory", historyList);
        }
    }

    /**
     * This relies on the tag views matching historyList index for index. For example, with
     * ["a","b","c"], adding "b" removes index 1 from both, puts "b" at 0 in the list, and then
     * adds a new tag at 0, giving ["b","a","c"].
     */
    private void insertHistory(final String text) {
        // Shows the container even if deletion or an empty load had hidden it.
        historyContainer.setVisibility(VISIBLE);
        if (historyList.contains(text)) {
            int index = historyList.indexOf(text);
            historyList.remove(index);
            historyList.add(0, text);
            historyFlow.removeViewAt(index);
        } else {
            // When the list is full, the view and the entry at the last allowed index are removed
            // before inserting, so the size never goes past the cap.
            if (historyList.size() >= maxHistoricalSize) {
                historyFlow.removeViewAt(maxHistoricalSize - 1);
                historyList.remove(maxHistoricalSize - 1);
            }
            historyList.add(0, text);
        }
        historyFlow.addView(createTagView(text), 0);
    }

    /**
     * Clearing first keeps repeated calls from stacking duplicate tags. A null or empty list hides
     * the whole section, title included.
     */
    private void populateTags(FlexboxLayout flexbox, ConstraintLayout container, List<String> strings) {
        flexbox.removeAllViews();
        if(strings != null && strings.size() > 0) {
            container.setVisibility(VISIBLE);
            for(String keyword : strings) {
                flexbox.addView(createTagView(keyword));
            }
        } else {
            container.setVisibility(GONE);
        }
    }

    public FlexboxLayout getFlHistorical() {
        return historyFlow;
    }

    public FlexboxLayout getFlPopular() {
        return popularFlow;
    }
}
