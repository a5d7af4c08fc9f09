/*
 * Builds, in code, a horizontal row: a bold red price label followed by a grey points label
 * wrapped in its own container so the points can be hidden. All constructors funnel into
 * initViews, which creates and adds the children, so the setters work right after construction.
 * setMoneyText formats a double to at most two decimals with trailing zeros dropped.
 * setIntegralText and setIsShowIntegral update or hide the points part.
 */
package com.ds.complex.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ds.complex.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 横向的价格 积分 布局
 */
public class CommonComplexPriceIntegralView   extends LinearLayout {
    private TextView  priceText;//价格
    private LinearLayout integralContainer;// 积分布局
    private ImageView iconView ;
    private TextView  integralText ;//积分

    /**
     * Two leading spaces give a gap after the price, e.g. 120 shows as "  120积分".
     */
    public void setIntegralText(int integralText) {
        this.integralText.setText("  "+integralText+"积分");
    }

    public void setIsShowIntegral(boolean isShow){
        integralContainer.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setMoneyText(double moneyText) {
        // US symbols force '.' as the decimal separator whatever the device locale, so the indexOf
        // below always finds it and moneys[1] always holds exactly two digits.
        DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String s = decimalFormat.format(moneyText);
        int index = s.indexOf(".");
        String [] moneys = new String[2];
         moneys[0] = s.substring(0,index);
         moneys[1] = s.substring(index+1);
        // Trailing zeros are trimmed: 12.05 keeps both digits, 12.50 becomes ￥12.5 and 12.00
        // becomes ￥12.
        if(moneys[1].charAt(1) != '0'){
            this.priceText.setText("￥"+s);
        }else {
           char afP = moneys[1].charAt(0);
           if(afP == '0'){
               this.priceText.setText("￥"+moneys[0]);
           }else {
               this.priceText.setText("￥"+moneys[0]+"."+afP);
           }
        }
    }

    public CommonComplexPriceIntegralView(Context context) {
        this(context, null);
    }

    public CommonComplexPriceIntegralView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonComplexPriceIntegralView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        setOrientation(HORIZONTAL);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        Resources resources = context.getResources();

        float priceTextSize = resources.getDimension(R.dimen.sp_14);
        priceText = new TextView(context);
        priceText.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        priceText.setTextColor(resources.getColor(R.color.c_EF5E5F));
        // getDimension returns pixels, which is why the size is applied with COMPLEX_UNIT_PX
        // instead of as sp.
        priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX,priceTextSize);
        priceText.getPaint().setFakeBoldText(true);
        priceText.setMaxLines(1);
        priceText.setText("￥0.00");
        addView(priceText);

        // The points text sits inside this container so setIsShowIntegral can hide it with GONE,
        // which also frees its space in the row.
        integralContainer = new LinearLayout(context);
        integralContainer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        integralContainer.setOrientation(HORIZONTAL);
        integralContainer.setGravity(Gravity.CENTER);
        addView(integralContainer);

        float integralTextSize = resources.getDimension(R.dimen.sp_12);
        integralText = new TextView(context);
        integralText.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        integralText.setTextColor(resources.getColor(R.color.c_838383));
        integralText.setTextSize(TypedValue.COMPLEX_UNIT_PX,integralTextSize);
        integralText.setMaxLines(1);
        integralText.setText("0积分");
        integralContainer.addView(integralText);
    }
}
