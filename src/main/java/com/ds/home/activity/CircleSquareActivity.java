/*
 * Hosts a tabbed pager of circle categories. The three view fields are bound from the layout, then
 * init gives the ViewPager2 a CircleTabAdapter and lets that adapter link the TabLayout, starting
 * on tab 0.
 */
package com.ds.home.activity;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.widget.TitleBar;
import com.ds.home.R;
import com.ds.home.R2;
import com.ds.home.adapter.CircleTabAdapter;
import com.google.android.material.tabs.TabLayout;

@Route(path = "/home/circleSquare")
public class CircleSquareActivity extends BaseActivity {
    @BindView(R2.id.title_bar)
    public TitleBar titleBar;
    @BindView(R2.id.tl_circle_square)
    public TabLayout tlCircleSquare;
    @BindView(R2.id.vp_circle_square)
    public ViewPager2 vpCircleSquare;

    @Override
    public int getLayoutResId() {
        return R.layout.home_activity_circle_square;
    }

    @Override
    public void init() {
        // Passing null removes the tab underline indicator.
        tlCircleSquare.setSelectedTabIndicator(null);
        CircleTabAdapter adapter = new CircleTabAdapter(this);
        vpCircleSquare.setAdapter(adapter);
        adapter.bindTabLayout(vpCircleSquare, tlCircleSquare, 0);
    }
}
