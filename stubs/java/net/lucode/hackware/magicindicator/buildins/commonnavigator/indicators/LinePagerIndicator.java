// Stand-in for MagicIndicator's LinePagerIndicator: a line of the given colour and size.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;
    private float lineWidth;
    private float lineHeight;

    public LinePagerIndicator(Context context) { super(context); }

    /**
     * Only the first colour is used, as background, and the line never moves to follow the
     * selected title.
     */
    public void setColors(Integer... colors) {
        if (colors.length > 0) setBackgroundColor(colors[0]);
    }

    /** Only the exact line size is drawn here. */
    public void setMode(int mode) { }

    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }

    public void setLineHeight(float lineHeight) { this.lineHeight = lineHeight; }

    @Override
    public void onPageSelected(int position) { }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension((int) lineWidth, (int) lineHeight);
    }
}
