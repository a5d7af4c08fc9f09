/*
 * A 48 dp tall card with a background image and a single right-aligned, vertically centred label
 * ending in an arrow icon, all built in code. setListener attaches a click listener to that label.
 */
package com.ds.mine.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ds.baselib.util.DensityUtil;
import com.ds.mine.R;

/**
 * 功能：权益卡
 */
public class MineEquityCardView extends RelativeLayout {

    /**
     * Fixed id for the label so callers can look it up with findViewById.
     */
    public static final int VIEW_ID = 0x1235;

    public MineEquityCardView(Context context) {
        this(context, null);
    }

    public MineEquityCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineEquityCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {

        Resources resources = context.getResources();
        LayoutParams lp1 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 48));
        // These params hold only until a parent assigns its own, such as when the card is inflated
        // from XML or added with explicit params.
        this.setLayoutParams(lp1);
        this.setBackgroundResource(R.mipmap.mine_equity_card_bg);

        TextView equityCardView = new TextView(context);
        equityCardView.setId(VIEW_ID);
        ViewGroup.LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((LayoutParams) lp).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ((LayoutParams) lp).addRule(RelativeLayout.CENTER_VERTICAL);
        ((LayoutParams) lp).rightMargin = DensityUtil.dip2px(context, 18);
        equityCardView.setLayoutParams(lp);
        equityCardView.setGravity(Gravity.CENTER);
        equityCardView.setText(R.string.mine_equity_card_text);
        equityCardView.setTextColor(resources.getColor(R.color.c_585D69));
        // Size 12 is in sp, the default unit of setTextSize(float).
        equityCardView.setTextSize(12);
        equityCardView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mine_right_black_arrows, 0);

        addView(equityCardView);
    }

    public void setListener(OnClickListener onClickListener) {
        // The label is added in the constructor before any other child can be, so index 0 is
        // always the label.
        getChildAt(0).setOnClickListener(onClickListener);
    }

}
