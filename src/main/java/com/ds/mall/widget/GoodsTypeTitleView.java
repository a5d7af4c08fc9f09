/*
 * Renders one tab title for a MagicIndicator navigator as a single-line, centered text view that
 * switches color, sp size and fake bold on selection and deselection. The navigator reads
 * getContentLeft and getContentRight to fit its indicator to the text rather than to the whole
 * view. The colors and sizes start at 0, so they must be set through the fields or setters before
 * the selection callbacks run.
 */
package com.ds.mall.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class GoodsTypeTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {

    public int selectedColor;
    public int normalColor;
    public int selectedSize;
    public int normalSize;

    private Context context;

    public GoodsTypeTitleView(Context context) {
        super(context, null);
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        // Uses 12dp of horizontal padding and 3dp at the bottom; applyLayoutStyle later widens the
        // left side to 20dp.
        int mPadding = UIUtil.dip2px(context, 12);
        setPadding(mPadding, 0, mPadding, UIUtil.dip2px(context, 3));
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // These values are passed straight to setTextColor, so they must be color ints, not
        // resource ids.
        setTextColor(selectedColor);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedSize);
        // Fake bold thickens strokes through the paint, with no bold typeface needed.
        getPaint().setFakeBoldText(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize);
        getPaint().setFakeBoldText(false);
    }

    public void applyLayoutStyle() {
        // Replaces the constructor's padding with a 20dp left edge, keeping 12dp on the right and
        // 3dp at the bottom.
        setPadding(UIUtil.dip2px(context, 20.0D), 0,
            UIUtil.dip2px(context, 12.0D), UIUtil.dip2px(context, 3.0D));
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {
    }

    @Override
    public int getContentLeft() {
        //用title最长一行文字的宽度代替整个view（textview）的宽度
        Rect bound = new Rect();
        String txt;
        // The text is measured by its longest line, chosen by character count rather than pixel
        // width, and the result is centered on the view: with left 100, width 200 and text 60 px
        // wide, this gives 100 + 100 - 30 = 170.
        if (getText().toString().contains("\n")) {
            String[] split = getText().toString().split("\\n");
            String widest = "";
            for (String item : split) {
                if (item.length() > widest.length()) widest = item;
            }
            txt = widest;
        } else {
            txt = getText().toString();
        }
        getPaint().getTextBounds(txt, 0, txt.length(), bound);
        int width = bound.width();
        return getLeft() + getWidth() / 2 - width / 2;
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        String txt;
        if (getText().toString().contains("\n")) {
            String[] split = getText().toString().split("\\n");
            String widest = "";
            for (String item : split) {
                if (item.length() > widest.length()) widest = item;
            }
            txt = widest;
        } else {
            txt = getText().toString();
        }
        getPaint().getTextBounds(txt, 0, txt.length(), bound);
        int width = bound.width();
        // Mirrors getContentLeft; with the same numbers it gives 100 + 100 + 30 = 230.
        return getLeft() + getWidth() / 2 + width / 2;
    }

    @Override
    public int getContentTop() {
        // No vertical content bounds are reported; top and bottom both return 0.
        return 0;
    }

    @Override
    public int getContentBottom() {
        return 0;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public int getmNormalSize() {
        return normalSize;
    }

    public int getmSelectedSize() {
        return selectedSize;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setmNormalSize(int mNormalSize) {
        this.normalSize = mNormalSize;
    }

    public void setmSelectedSize(int mSelectedSize) {
        this.selectedSize = mSelectedSize;
    }
}
