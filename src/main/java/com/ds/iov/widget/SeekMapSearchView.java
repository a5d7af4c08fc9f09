/*
 * Provides a map search bar made of a city label, a search icon and a text field, and reports user
 * actions to one optional Listener. City taps go to onSelectCity; a tap on the search icon or the
 * keyboard's search action trims the input, then either shows an empty-input toast or passes the
 * keyword to onSearch.
 */
package com.ds.iov.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ds.baselib.util.ToastUtils;
import com.ds.iov.R;

public class SeekMapSearchView extends FrameLayout implements View.OnClickListener, TextView.OnEditorActionListener {

    /** 城市 */
    private TextView cityText;
    /** 搜索图标 */
    private ImageView searchIcon;
    /** 搜索框 */
    private EditText inputEdit;

    /** 监听 */
    private Listener listener;

    public SeekMapSearchView(@NonNull Context context) {
        this(context, null);
    }

    public SeekMapSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekMapSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // 加载布局
        View.inflate(context, R.layout.iov_base_search_map_view, this);
        cityText = findViewById(R.id.tv_iov_base_city);
        searchIcon = findViewById(R.id.iv_iov_base_search);
        inputEdit = findViewById(R.id.et_iov_base_input);
        // 设置监听
        cityText.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        inputEdit.setOnEditorActionListener(this);
    }

    /**
     * 执行搜索
     */
    private void performSearch() {
        // Trimmed, so input made only of spaces counts as empty and just shows the toast.
        String keyword = inputEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            // 空时提示
            ToastUtils.showToastRes(R.string.iov_base_map_empty_hint);
            return;
        }
        // Without a listener, a non-empty search does nothing.
        if (null != listener) {
            listener.onSearch(keyword);
        }
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        // Only the city text and the search icon use this handler, so every click that is not on
        // the city comes from the search icon.
        if (vid == R.id.tv_iov_base_city) {
            // 城市
            if (null != listener) {
                listener.onSelectCity();
            }
        } else {
            // 搜索
            performSearch();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Handles only the search action arriving with a null KeyEvent, as the soft keyboard sends
        // it; calls that carry a KeyEvent return false. Returning true consumes the action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH && event == null) {
            // 键盘点击搜索
            performSearch();
            return true;
        }
        return false;
    }

    /**
     * 设置城市名
     *
     * @param city 城市名
     */
    public void setCityText(String city) {
        // Sets only the label and calls no listener.
        cityText.setText(city);
    }

    /**
     * 设置监听
     *
     * @param listener 监听
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * 监听
     */
    public interface Listener {

        /**
         * 选择城市
         */
        void onSelectCity();

        /**
         * 搜索
         *
         * @param keyword 关键字
         */
        void onSearch(String keyword);

    }
}
