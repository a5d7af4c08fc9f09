/*
 * Shows a three-page tabbed screen of coin certificate cards, one page each for unused, used and
 * overdue cards. init fetches each page fragment through its router path, adds it with a title to
 * a state adapter, sets that adapter on the ViewPager2 and links the tabs to the pages. The tab
 * labels come from the adapter's title list, so pages and titles share one order. setPageTitle
 * changes a title later, and onDestroy detaches the tab mediator.
 */
package com.ds.mine.activity;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.base.BaseFragment;
import com.ds.baselib.base.BaseStateAdapter;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.mine.R;
import com.ds.mine.R2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

@Route(path = "/mine/coinCertificateCard")
public class CoinCertificateActivity extends BaseActivity {
    @BindView(R2.id.tb_mine_coin_certiticate_title)
    public TitleBar tbMineCoinCertificate;
    @BindView(R2.id.tab_mine_coin_certifiate)
    public TabLayout tbCoinCertifiate;
    @BindView(R2.id.vp_mine_coin_certifiate)
    public ViewPager2 viewPager;
    /**
     * Holds both the page fragments and their titles, so it backs the pager, the tab labels and
     * setPageTitle.
     */
    private BaseStateAdapter pagerAdapter;
    /**
     * Kept as a field so onDestroy can detach the tabs from the pager.
     */
    private TabLayoutMediator tabLayoutMediator;
    @Override
    public int getLayoutResId() {
        return R.layout.mine_activity_coin_certificate;
    }

    @Override
    public void init() {
        pagerAdapter = new BaseStateAdapter(this);
        // Fragments are looked up by route path and cast to BaseFragment, and the order they are
        // added fixes the tab order: unused, used, overdue.
        BaseFragment unworkedFragment = (BaseFragment) ARouter.getInstance().build("/mine/coinCertificateCardUnworked").navigation();
        pagerAdapter.addFragmentWithTitle(unworkedFragment, ResourcesUtils.getString(R.string.mine_my_card_unworked));
        BaseFragment usedFragment = (BaseFragment) ARouter.getInstance().build("/mine/usedCoinCertificate").navigation();
        pagerAdapter.addFragmentWithTitle(usedFragment, ResourcesUtils.getString(R.string.mine_my_card_have_used));
        BaseFragment disableFragment = (BaseFragment) ARouter.getInstance().build("/mine/disableCoinCertificate").navigation();
        pagerAdapter.addFragmentWithTitle(disableFragment, ResourcesUtils.getString(R.string.mine_my_card_overdue));
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count (3 here), so every page stays alive when it is off
        // screen.
        viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());
        tabLayoutMediator = new TabLayoutMediator(tbCoinCertifiate, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Reads the title by position from the adapter's list, which holds titles in the
                // order the fragments were added.
                tab.setText((CharSequence) pagerAdapter.getTitles().get(position));
            }
        });
        tabLayoutMediator.attach();
        // A tab selection also sets the pager to the tab's position.
        tbCoinCertifiate.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check keeps teardown from failing when init never ran.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
    }
    /**
     * Does nothing until init has created the adapter.
     */
    public void setPageTitle(int position, String title) {
        if (pagerAdapter != null) {
            pagerAdapter.setTitleAt(position, title);
        }
    }
}
