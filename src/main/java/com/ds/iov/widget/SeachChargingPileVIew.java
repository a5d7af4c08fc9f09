/*
 * Keeps a keyword search history for charging piles in SharedPreferences under HISTORY_KEY through
 * SPUtils, and shows it as clickable tags in a FlexboxLayout. The static helpers (getHistoryCache,
 * saveSearchKeyword, saveHistoryCache) work on the stored list without a view, while each instance
 * keeps historyList in step with the tag views so that tag i shows entry i, newest first. The
 * history limit is a static field shared by every instance and by the static helpers. Tapping a
 * tag hides the keyboard and passes its keyword to the TagClickListener; the delete text clears
 * the views, the stored key and the list together.
 */
package com.ds.iov.widget;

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
import com.ds.iov.R;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 搜索充电桩
 */
public class SeachChargingPileVIew extends ConstraintLayout implements View.OnClickListener {

    /**
     * Preference key shared by the static helpers and the instances, so both read and write one
     * stored list.
     */
    public final static String HISTORY_KEY = "seachChargingPile";
    public FlexboxLayout tagContainer;
    public TextView titleText;
    public TextView deleteText;
    public ConstraintLayout historyLayout;
    /**
     * Static, so setMaxHistoricalSize changes the limit for every instance and for
     * saveSearchKeyword.
     */
    private static int maxHistorySize = 10;
    private List<String> historyList = new ArrayList<>();
    private TagClickListener tagClickListener;

    /**
     * Each constructor calls initView itself rather than chaining to another constructor.
     */
    public SeachChargingPileVIew(@NonNull @NotNull Context context) {
        super(context);
        initView(context);
    }

    public SeachChargingPileVIew(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SeachChargingPileVIew(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Returns a new empty list when nothing is stored, so callers can add to it and save it back.
     */
    public static List<String> getHistoryCache() {
        List<String> logs = new ArrayList<>();
        if (SPUtils.contains(HISTORY_KEY)) {
            logs = SPUtils.getOrDefault(HISTORY_KEY, new ArrayList<>());
        }
        return logs;
    }
    public static int getMaxHistoricalSize() {
        return maxHistorySize;
    }
    public static TagClickListener getTagClickListener(SeachChargingPileVIew seachChargingPileVIew){
        return seachChargingPileVIew.tagClickListener;
    }

    /**
     * An empty or null keyword yields a plain TextView with no text, style or click handler; it
     * still becomes a child, so tag positions stay aligned with list positions.
     */
    private TextView createTagView(final String keyword) {
        if (TextUtils.isEmpty(keyword)){
            return new TextView(getContext());
        }
        TextView keywordView = new TextView(getContext());
        keywordView.setEllipsize(TextUtils.TruncateAt.END);
        keywordView.setMaxLines(1);
        keywordView.setText(keyword);
        keywordView.setTextColor(ResourcesUtils.getColor(R.color.c_78778F));
        keywordView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        // Horizontal padding of 15 dp and vertical padding of 8 dp, converted to pixels for this
        // context.
        keywordView.setPadding(DensityUtil.dp2px(getContext(), 15f), DensityUtil.dp2px(getContext(), 8f), DensityUtil.dp2px(getContext(), 15f), DensityUtil.dp2px(getContext(), 8f));
        keywordView.setBackgroundResource(R.drawable.iov_base_selector_seach_tag);
        keywordView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tag is clicked, not when it is created, so a
                // listener set later still gets clicks on existing tags; with none set, the
                // keyboard is left as it is.
                if (getTagClickListener(SeachChargingPileVIew.this) != null) {
                    KeyboardUtils.hideSoftInputForView(v);
                    getTagClickListener(SeachChargingPileVIew.this).click(keyword);
                }
            }
        });
        return keywordView;
    }

    /**
     * Replaces historyList with the stored list when the key exists; otherwise the empty initial
     * list is rendered, which hides the history area.
     */
    private void loadHistory() {
        if (SPUtils.contains(HISTORY_KEY)) {
            historyList = SPUtils.getOrDefault(HISTORY_KEY, new ArrayList<>());
        }
        showHistory(historyList);
    }

    /**
     * loadHistory runs after findViews because rendering needs tagContainer and historyLayout.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.iov_base_activity_seach_history, this);
        findViews();
        loadHistory();
        bindListeners();
    }

    private void bindListeners() {
        deleteText.setOnClickListener(this);
    }
    private void findViews() {
        historyLayout = (ConstraintLayout) findViewById(R.id.cl_iov_historical_search);
        titleText = (TextView) findViewById(R.id.tv_iov_historical_search_title);
        deleteText = (TextView) findViewById(R.id.tv_iov_historical_search_delete);
        tagContainer = (FlexboxLayout) findViewById(R.id.fl_iov_search_historical);
    }

    /**
     * 插入搜索历史到首个位置（去重）
     *
     * @param keyword 关键字
     */
    private void insertHistory(String keyword) {
        // Shows the history area again, since an empty render or a delete may have hidden it.
        historyLayout.setVisibility(View.VISIBLE);
        // A duplicate has its entry and its tag removed at the same index and is re-added at 0. A
        // new keyword at the limit drops the last entry first: with the default 10 and 10 entries,
        // entry and tag 9 go, then the keyword is inserted at 0, leaving 10.
        if (historyList.contains(keyword)) {
            int index = historyList.indexOf(keyword);
            historyList.remove(index);
            historyList.add(0, keyword);
            tagContainer.removeViewAt(index);
        } else {
            if (historyList.size() >= maxHistorySize) {
                tagContainer.removeViewAt(maxHistorySize - 1);
                historyList.remove(maxHistorySize - 1);
            }
            historyList.add(0, keyword);
        }
        // Runs in both branches, so the keyword's tag always ends up first, matching historyList
        // index 0.
        tagContainer.addView(createTagView(keyword), 0);
    }

    public interface TagClickListener {
        void click(String keyword);
    }

    /**
     * 存储搜索关键字
     *
     * @param keyword 关键字
     */
    public static void saveSearchKeyword(String keyword) {
        // A null or empty keyword shows a toast asking for input and saves nothing.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showToastText("请输入关键字");
            return;
        }
        // Works on a freshly read stored list, not on any instance's historyList, so a view
        // already on screen is not updated by this call.
        List<String> historyCache = getHistoryCache();
        if (historyCache.contains(keyword)) {
            int index = historyCache.indexOf(keyword);
            historyCache.remove(index);
        } else {
            if (historyCache.size() >= getMaxHistoricalSize()) {
                historyCache.remove(getMaxHistoricalSize() - 1);
            }
        }
        // Example: stored [a, b, c] and keyword b gives [b, a, c]; a new keyword at the limit
        // first drops the last entry.
        historyCache.add(0, keyword);
        saveHistoryCache(historyCache);
    }
    public static void saveHistoryCache(List<String> caches) {
        SPUtils.put(HISTORY_KEY, caches);
    }
    /**
     * 设置缓存大小
     *
     * @param maxHistory 最大历史条数
     */
    public static void setMaxHistoricalSize(int maxHistory) {
        // Takes effect on the next insert; lists already stored or shown are not trimmed here.
        maxHistorySize = maxHistory;
    }

    /**
     * 渲染历史
     *
     * @param flHistorical 标签容器
     * @param tvHistoricalTitle 历史区域布局
     * @param historicals 历史关键字
     */
    private void renderHistory(FlexboxLayout flHistorical, ConstraintLayout tvHistoricalTitle, List<String> historicals) {
        // Clears every tag first, so rendering replaces rather than appends; a null or empty list
        // hides the whole history area.
        flHistorical.removeAllViews();
        if (historicals == null || historicals.size() <= 0) {
            tvHistoricalTitle.setVisibility(View.GONE);
        } else {
            tvHistoricalTitle.setVisibility(View.VISIBLE);
            for (final String keyword : historicals) {
                flHistorical.addView(createTagView(keyword));
            }
        }
    }

    public FlexboxLayout getFlHistorical(){
        return tagContainer;
    }

    @Override
    public void onClick(View v) {
        // Clears the tags, the stored key and the in-memory list together, so later inserts start
        // from an empty history.
        if (v.getId() == R.id.tv_iov_historical_search_delete) {
            tagContainer.removeAllViews();
            SPUtils.delete(HISTORY_KEY);
            historyList = new ArrayList<>();
            historyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 关键词标签点击事件
     */
    public void setTagClickListener(TagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    /**
     * 添加一个历史
     *
     * @param text 关键字
     */
    public void addSearchKeyword(String text) {
        // Empty text is ignored; otherwise the tags and list are updated first and the whole list
        // is then written under HISTORY_KEY.
        if (!TextUtils.isEmpty(text)) {
            insertHistory(text);
            SPUtils.put(HISTORY_KEY, historyList);
        }
    }

    /**
     * 显示历史
     *
     * @param histories 历史关键字
     */
    public void showHistory(List<String> histories) {
        // Replaces all tags with the given list but leaves historyList unchanged, and later
        // inserts index against historyList.
        renderHistory(getFlHistorical(), historyLayout, histories);
    }
}
