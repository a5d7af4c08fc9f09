/*
 * Builds, in code, a horizontal row showing a price followed by an integral amount, with the
 * integral text held in its own container so it can be hidden. Construction creates both text
 * views with placeholder values. The setters then replace the money text, its color, the integral
 * count and the container's visibility.
 */
package com.ds.mall.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ds.baselib.util.StringUtils;
import com.ds.mall.R;

public class MallMoneyIntegralView extends LinearLayout {
    private TextView integralView;
    private TextView moneyView;
    private LinearLayout integralContainer;

    public MallMoneyIntegralView(Context c) {
        this(c, null);
    }

    public MallMoneyIntegralView(Context c, @Nullable AttributeSet attrs) {
        this(c, attrs, 0);
    }

    public MallMoneyIntegralView(Context c, @Nullable AttributeSet attrs, int defStyleRes) {
        super(c, attrs, defStyleRes);
        initView(c);
    }

    private void initView(Context context) {

        setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams =
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        setGravity(Gravity.CENTER);

        Resources resources = context.getResources();

        // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX to
        // avoid scaling it a second time.
        float textSize = resources.getDimension(R.dimen.sp_14);
        moneyView = new TextView(context);
        moneyView.setLayoutParams(
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        moneyView.setTextColor(resources.getColor(R.color.c_EF5E5F));
        moneyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        moneyView.getPaint().setFakeBoldText(true);
        moneyView.setText("￥0.00");
        addView(moneyView);

        // setIsShowIntegral toggles this wrapper, not the text view inside it.
        integralContainer = new LinearLayout(context);
        integralContainer.setLayoutParams(
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        integralContainer.setOrientation(LinearLayout.HORIZONTAL);
        integralContainer.setGravity(Gravity.CENTER);
        addView(integralContainer);

        integralView = new TextView(context);
        integralView.setLayoutParams(
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        integralView.setTextColor(resources.getColor(R.color.c_838383));
        integralView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_12));
        integralView.setText("0积分");
        integralContainer.addView(integralView);
    }

    public void setIntegralText(int integral) {
        // Appends the integral unit to the number, so 120 shows as "120积分".
        integralView.setText(integral + "积分");
    }

    public void setIsShowIntegral(boolean showIntegral) {
        // GONE rather than INVISIBLE, so no empty space is left beside the money text.
        integralContainer.setVisibility(showIntegral ? View.VISIBLE : View.GONE);
    }

    public void setMoneyText(double money) {
        // The formatting itself comes from StringUtils.formatYuan; the trailing space separates
        // the price from the integral text.
        moneyView.setText(StringUtils.formatYuan(money) + " ");
    }

    public void setMoneyTextColor(int color) {
        // Takes a color int, not a resource id.
        moneyView.setTextColor(color);
    }
}
