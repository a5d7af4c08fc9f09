/*
 * Compound search bar that inflates base_top_search into itself, binds its edit field, delete
 * icon, optional left image and right button, and filters what can be typed. Text edits flow
 * through one internal TextWatcher that toggles the delete icon and then forwards every callback
 * to an optional OnTextChangedListener. Clicks on the right button and the delete icon arrive at
 * onClickView: the delete icon clears the field, and the right button calls the registered
 * listener or else finishes the hosting Activity.
 */
package com.ds.baselib.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ds.baselib.R;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.RegexUtils;

public class TopSearch extends LinearLayout {

    @BindView(R.id.et_base_search)
    public EditText editText;
    @BindView(R.id.iv_base_delete)
    public ImageView ivDelete;
    @BindView(R.id.iv_base_left)
    public ImageView ivCommonLeft;
    @BindView(R.id.tv_base_cancel)
    public TextView tvRightBtn;

    public OnClickListener rightClickListener;
    public Context context;

    /**
     * Accepts an insertion only if every character passes RegexUtils.isAllowedInput or is a
     * letter, digit or underscore. Returning "" drops the whole inserted chunk, so pasting "ab"
     * followed by one rejected character inserts nothing; returning null keeps the source
     * unchanged.
     */
    public InputFilter inputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                //通过 RegexUtils 校验的字符允许输入
                if (RegexUtils.isAllowedInput(String.valueOf(c))) {
                    continue;
                }

                //字母允许输入
                if ((Character.isLetter(c))) {
                    continue;
                }
                //数字允许输入
                if (Character.isDigit(c)) {
                    continue;
                }

                //下划线允许输入
                if (TextUtils.equals("_", c + "")) {
                    continue;
                }

                return "";
            }
            return null;
        }
    };

    public TopSearch(Context context) {
        this(context, null);
    }

    public TopSearch(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Both shorter constructors end here, so every instance is inflated and bound during
     * construction.
     */
    public TopSearch(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void focusEditText() {
        // Focusability is set before requestFocus because requestFocus does nothing on a view that
        // cannot take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    public void initView() {
        View.inflate(context, R.layout.base_top_search, this);
        // Binding must follow the inflate, since the views it looks up by id exist as children of
        // this layout only after it.
        ButterKnife.bind(this);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (textChangedListener != null) {
                    textChangedListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textChangedListener != null) {
                    textChangedListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty; INVISIBLE rather than GONE keeps the
                // icon's space in the layout.
                ivDelete.setVisibility(TextUtils.isEmpty(s.toString().trim()) ? View.INVISIBLE : View.VISIBLE);
                if (textChangedListener != null) {
                    textChangedListener.afterTextChanged(s);
                }
            }
        });

        // Filters run in array order, so characters are screened first and the result is then
        // capped at 50 characters.
        editText.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(50)});

    }

    public void setHint(@StringRes int resId) {
        editText.setHint(resId);
    }


    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public void setLeftImageResource(@DrawableRes int resource) {
        this.ivCommonLeft.setVisibility(View.VISIBLE);
        this.ivCommonLeft.setImageResource(resource);
    }

    public void setLeftImageSize(int marginLeft, int width, int height) {
        // The cast requires the left image's layout params to be LinearLayout.LayoutParams; all
        // three arguments are dp values converted to pixels with DensityUtil.dp2px.
        LayoutParams layoutParams = (LayoutParams) this.ivCommonLeft.getLayoutParams();
        layoutParams.leftMargin = DensityUtil.dp2px(context, marginLeft);
        layoutParams.height = DensityUtil.dp2px(context, height);
        layoutParams.width = DensityUtil.dp2px(context, width);
        this.ivCommonLeft.setLayoutParams(layoutParams);

    }

    public OnTextChangedListener textChangedListener;

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        this.textChangedListener = listener;
    }

    public void setOnRightClickListener(OnClickListener listener) {
        this.rightClickListener = listener;
    }

    public TextView getTvRightBtn() {
        return tvRightBtn;
    }

    @OnClick({R.id.tv_base_cancel, R.id.iv_base_delete})
    public void onClickView(View view) {
        // Without a right listener the button acts as back and finishes the Activity; with a
        // non-Activity context it does nothing.
        if (view.getId() == R.id.tv_base_cancel) {
            if (rightClickListener != null) {
                rightClickListener.onClick(view);
            } else if (context != null && context instanceof Activity) {
                ((Activity) context).finish();
            }

        } else if (view.getId() == R.id.iv_base_delete) {
            // Clearing the text runs the watcher, which hides the delete icon again.
            editText.setText("");
        }
    }
}
