/*
 * Shows the order list as tabs over a ViewPager2, opening on the tab given by tabIndex. The back
 * action depends on source: when no caller is recorded, it routes to the main page instead of
 * going back normally.
 */
package com.ds.mall.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.widget.TitleBar;
import com.ds.mall.R;
import com.ds.mall.R2;
import com.ds.mall.adapter.OrderTabAdapter;
import com.google.android.material.tabs.TabLayout;

@Route(path = "/mall/order")
public class OrderActivity extends BaseActivity {
    @BindView(R2.id.tl_mall_order_list_tab)
    public TabLayout tabLayout;
    @BindView(R2.id.vp_mall_order_content)
    public ViewPager2 viewPager;
    @BindView(R2.id.title_bar)
    public TitleBar titleBar;
    /**
     * Route argument for the first tab shown; it stays 0 when the extra is absent.
     */
    @Autowired(name = "tabIndex")
    public int tabIndex = 0;
    @Autowired(name = "from")
    public String source;

    @Override
    public int getLayoutResId() {
        return R.layout.mall_activity_order_list;
    }

    @Override
    public void init() {
        // The title bar's back button goes through onBackPressed, so it follows the same source
        // check.
        titleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The adapter is set on the pager before bindTabLayout receives the pager, the tab layout
        // and the starting index.
        OrderTabAdapter tabAdapter = new OrderTabAdapter(this);
        viewPager.setAdapter(tabAdapter);
        tabAdapter.bindTabLayout(viewPager, tabLayout, tabIndex);
    }

    @Override
    public void onBackPressed() {
        // Without a caller to return to, go back to the main page instead
        if (TextUtils.isEmpty(source)) {
            // greenChannel skips route interceptors. The main page gets tabIndex 3, and this
            // activity is not finished here.
            ARouter.getInstance()
                    .build("/main/index")
                    .greenChannel()
                    .withInt("tabIndex", 3)
                    .navigation();
        } else {
            super.onBackPressed();
        }

    }
}
