/*
 * Provides a search box with a text field, a clear button and a cancel label. Releasing the enter
 * key hides the soft keyboard and runs a search. The search passes the trimmed input to the
 * registered listener; when the input is empty it passes the field's hint, and after that the
 * default hint. Cancel finishes the hosting Activity and clear empties the field.
 */
package com.ds.common.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ds.baselib.util.KeyboardUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.R;
import com.ds.log.LogUtils;

/**
 * 搜索EditText 控件
 */
public class SearchEditTextView extends ConstraintLayout implements View.OnClickListener{
    /**
     * 默认提示语
     */
    private String defaultHint = ResourcesUtils.getString(R.string.complex_ou_lan_de);

    /**
     * The three views are looked up once in initViews and are not reassigned afterwards.
     */
    private ConstraintLayout clearButton;
    private TextView cancelView;
    private EditText inputEditText;
    /**
     * While this is null, a search does nothing, not even the empty-input toast.
     */
    private SearchButtonListener searchListener;

    public SearchEditTextView(@NonNull Context context) {
        this(context, null);
    }

    public SearchEditTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so inflation and wiring happen once per instance.
     * initViews must run first because the click and key setup use the views it finds.
     */
    public SearchEditTextView(@NonNull Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.common_include_search_edit_text, this);

        initViews();
        initClickListeners();
        initKeyListener();
    }

    private void initViews() {
        inputEditText = findViewById(R.id.et_common_search);
        cancelView = findViewById(R.id.tv_common_search_cancel);
        clearButton = findViewById(R.id.cl_common_search_clear);
    }

    private void initClickListeners() {
        cancelView.setOnClickListener(this);
        clearButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        // The context is cast to Activity here and in the key listener, so this view must be
        // inflated with an Activity context.
        if(viewId == R.id.tv_common_search_cancel) {
            ((Activity)getContext()).finish();
        } else if(viewId == R.id.cl_common_search_clear) {
            inputEditText.setText("");
        }
    }

    private void initKeyListener() {
        if(inputEditText == null) {
            return;
        }
        inputEditText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Logs the repeat count for every key event that reaches the field, not only for
                // enter.
                LogUtils.log("getRepeatCount", event.getRepeatCount() + "");
                // Only the UP event of enter triggers a search, so one key press runs one search
                // rather than two. Returning false still lets the EditText process the key itself.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)){
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(((Activity)getContext()).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    triggerSearch(SearchEditTextView.this);
                }
                return false;
            }
        });


    }

    /**
     * 搜索
     * @param searchEditTextView
     */
    public static void triggerSearch(SearchEditTextView searchEditTextView) {
        // This public static entry point lets other code run the same search path as the enter key
        // without touching the private method.
        searchEditTextView.doSearch();
    }


    private void doSearch() {
        if(searchListener != null) {
            // Fallback order, for example: input "  shoes " searches "shoes"; empty input with
            // hint "hats" searches "hats"; with no hint the default hint is used; only when all
            // three are empty does the toast appear.
            String text = inputEditText.getText().toString().trim();
            if(!TextUtils.isEmpty(text)) {
                searchListener.search(text);
            } else if(!TextUtils.isEmpty(inputEditText.getHint())) {
                searchListener.search(inputEditText.getHint().toString());
            }else if(!TextUtils.isEmpty(defaultHint)){
                searchListener.search(defaultHint);
            } else {
                ToastUtils.showToastText("请输入关键字");
            }
        }
    }


    public void setSearchText(String text) {
        // Null or empty text is ignored, so this cannot clear the field; the clear button does
        // that.
        if(!TextUtils.isEmpty(text) && inputEditText != null) {
            inputEditText.setText(text);
        }
    }

    /**
     * 设置搜索button提示
     * @param searchHint
     */
    public void setSearchHint(String searchHint) {
        // An empty or null hint restores defaultHint, so the fallback in doSearch still has a
        // keyword to use.
        if(inputEditText != null) {
            if(!TextUtils.isEmpty(searchHint)) {
                inputEditText.setHint(searchHint);
            } else {
                inputEditText.setHint(defaultHint);
            }
        }
    }

    /**
     * 搜索按钮事件回调
     */
    public interface SearchButtonListener {
        void search(String keyword);
    }

    public void setSearchButtonListener(SearchButtonListener listener) {
        this.searchListener = listener;
    }

    /**
     * 输入框获取焦点并切换软键盘
     */
    public void focusInput() {
        // The field is made focusable and focused before the keyboard toggle, so the keyboard
        // appears for this field.
        inputEditText.setFocusable(true);
        inputEditText.requestFocus();
        inputEditText.setFocusableInTouchMode(true);
        KeyboardUtils.toggleSoftInput();
    }
}
