// Stand-in for MagicIndicator's LinePagerIndicator: a line of the given colour and size.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;
    private int mode;
    private float lineWidth;
    private float lineHeight;
    private int selected;

    public LinePagerIndicator(Context context) { super(context); }

    public void setColors(Integer... colors) {
        if (colors.length > 0) setBackgroundColor(colors[0]);
    }

    public void setMode(int mode) { this.mode = mode; }

    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }

    public void setLineHeight(float lineHeight) { this.lineHeight = lineHeight; }

    @Override
    public void onPageSelected(int position) { selected = position; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension((int) lineWidth, (int) lineHeight);
    }
}
