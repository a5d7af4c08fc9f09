// Stand-in for MagicIndicator's CommonNavigator: a scrolling row of the adapter's title views under its
// indicator; the selected title gets onSelected, the others onDeselected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends LinearLayout {
    private final LinearLayout titles;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;

    public CommonNavigator(Context context) {
        super(context);
        setOrientation(VERTICAL);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        titles = new LinearLayout(context);
        scroll.addView(titles);
        addView(scroll);
    }

    /**
     * Ignored; the library uses it to decide whether titles skipped in a jump get onEnter and
     * onLeave, which this stub never calls.
     */
    public void setSkimOver(boolean skimOver) {
    }

    /**
     * Unlike the library, setting an adapter builds nothing until notifyDataSetChanged.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) { this.adapter = adapter; }

    public void notifyDataSetChanged() {
        titles.removeAllViews();
        if (indicator instanceof View) removeView((View) indicator);
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.addView((View) adapter.getTitleView(getContext(), i));
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) addView((View) indicator);
        onPageSelected(0);
    }

    public IPagerTitleView getPagerTitleView(int index) { return (IPagerTitleView) titles.getChildAt(index); }

    public void onPageSelected(int position) {
        int count = titles.getChildCount();
        for (int i = 0; i < count; i++) {
            if (i == position) getPagerTitleView(i).onSelected(i, count);
            else getPagerTitleView(i).onDeselected(i, count);
        }
        if (indicator != null) indicator.onPageSelected(position);
    }
}
