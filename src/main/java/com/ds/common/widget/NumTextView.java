/*
 * Text view that uses a font loaded from the app assets, plus a fixed color and size.
 */
package com.ds.common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.common.R;

public class NumTextView extends AppCompatTextView {
    public NumTextView(@NonNull Context context) {
        this(context,null);
    }

    public NumTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The font is loaded from assets for every instance; createFromAsset throws if the file is
        // missing.
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/775-CAI978.ttf"));

        // 字体颜色
        setTextColor(ResourcesUtils.getColor(R.color.c_2B303C));
        // DIP units keep the size independent of the user's font-scale setting, unlike SP.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
    }
}
