/*
 * Shows the user's published content in four tabs, the dynamic, qa, article and comment pages.
 * Each is a fragment fetched by route and titled with a count from the intent. A TabLayoutMediator
 * takes tab titles from pagerAdapter, and setPageTitle lets child pages rewrite a title later.
 * onDestroy detaches the mediator.
 */
package com.ds.home.activity;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.base.BaseFragment;
import com.ds.baselib.base.BaseStateAdapter;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.home.R;
import com.ds.home.R2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

@Route(path = "/home/myPublish")
public class MyPublishActivity extends BaseActivity {
    @BindView(R2.id.tab_menu)
    public TabLayout tabMenu;
    @BindView(R2.id.view_pager)
    public ViewPager2 viewPager;
    @Autowired
    public int commentCount;
    @Autowired
    public int dynamicCount;
    @Autowired
    public int articleCount;
    @Autowired
    public int qaCount;
    private BaseStateAdapter pagerAdapter;
    private TabLayoutMediator tabLayoutMediator;


    @Override
    public int getLayoutResId() {
        return R.layout.home_activity_my_publish;
    }

    @Override
    public void init() {
        pagerAdapter = new BaseStateAdapter(this);
        // Order matters: the no-argument setPageTitle assumes the qa page sits at index 1.
        pagerAdapter.addFragmentWithTitle(
                (BaseFragment) ARouter.getInstance().build("/home/myDynamic").navigation(),
                ResourcesUtils.getFormattedString(R.string.home_publish_dynamic, dynamicCount)
        );
        pagerAdapter.addFragmentWithTitle(
                (BaseFragment) ARouter.getInstance().build("/home/myQa").navigation(),
                ResourcesUtils.getFormattedString(R.string.home_publish_qa, qaCount)
        );
        pagerAdapter.addFragmentWithTitle(
                (BaseFragment) ARouter.getInstance().build("/article/myArticle").navigation(),
                ResourcesUtils.getFormattedString(R.string.home_publish_article, articleCount));

        pagerAdapter.addFragmentWithTitle(
                (BaseFragment) ARouter.getInstance().build("/home/myComment").navigation(),
                ResourcesUtils.getFormattedString(R.string.home_publish_comment, commentCount)
        );
        viewPager.setAdapter(pagerAdapter);
        // Keeps all four pages alive off screen so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());
        // Tab text is read from the adapter's titles by position, so titles and fragments must
        // stay in the same order.
        tabLayoutMediator = new TabLayoutMediator(tabMenu, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText((CharSequence) pagerAdapter.getTitles().get(position));
            }
        });
        tabLayoutMediator.attach();
        tabMenu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager when a tab is picked.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Does nothing until init has created pagerAdapter.
     */
    public void setPageTitle(int index, String title) {
        if (pagerAdapter != null) {
            pagerAdapter.setTitleAt(index, title);
        }
    }

    /**
     * Lowers qaCount by one and rewrites the title at index 1, e.g. 5 becomes 4. Before init the
     * count is left as it is.
     */
    public void setPageTitle() {
        if (pagerAdapter != null) {
            qaCount -= 1;
            pagerAdapter.setTitleAt(1, ResourcesUtils.getFormattedString(R.string.home_publish_qa, qaCount));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The mediator is null if init never ran, hence the check.
        if (tabLayoutMediator != null)
            tabLayoutMediator.detach();
    }
}
