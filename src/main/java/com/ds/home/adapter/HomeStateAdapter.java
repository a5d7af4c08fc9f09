/*
 * Backs the home page's ViewPager2 with a list of fragments added in advance, plus parallel lists
 * of titles and tab beans. Callers fill it through the add methods before the pager asks for
 * pages. createFragment and getItemCount read the fragment list. The setters replace a title or
 * tab bean at a valid index and call notifyDataSetChanged.
 */
package com.ds.home.adapter;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ds.baselib.base.BaseStateAdapter;
import com.ds.home.bean.HomeTabBean;
import com.ds.main.fragment.DegradeTabFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 首页的Fragment适配器
 */
public class HomeStateAdapter extends BaseStateAdapter {

    /**
     * Index i of this list, titles2 and tabBeans describe the same tab only when every tab is
     * added the same way; addFragment alone adds no title or bean.
     */
    private final List<Fragment> fragments2 = new ArrayList<>();
    private final List<String> titles2 = new ArrayList<>();
    private final List<HomeTabBean> tabBeans = new ArrayList<>();

    public List<HomeTabBean> getTabBeans() {
        return tabBeans;
    }

    /**
     * Out-of-range positions are ignored rather than thrown, so setting index 3 when there are
     * three tabs does nothing.
     */
    public void setTabBean(int position, HomeTabBean tabBean) {
        if (position >= 0 && position < tabBeans.size()) {
            tabBeans.set(position, tabBean);
            notifyDataSetChanged();
        }
    }

    @Override
    public void addFragment(Fragment Fragment) {
        fragments2.add(Fragment);
    }

    public void addFragment(Fragment mFragment, HomeTabBean tabBean) {
        fragments2.add(mFragment);
        tabBeans.add(tabBean);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than creating a new one; a tab whose route is not
        // there gets the degrade tip page, as the main tabs do.
        Fragment fragment = fragments2 == null ? null : fragments2.get(position);
        return fragment != null ? fragment : new DegradeTabFragment();
    }

    @Override
    public int getItemCount() {
        return fragments2 == null ? 0 : fragments2.size();
    }

    @Override
    public void addFragmentWithTitle(Fragment fragment, String title) {
        fragments2.add(fragment);
        titles2.add(title);
    }

    @Override
    public List<Fragment> getFragments() {
        return fragments2 != null ? fragments2 : Collections.emptyList();
    }

    @Override
    public List<String> getTitles() {
        return titles2;
    }

    /**
     * Forwards the result to every stored fragment, not only the visible one, so each fragment has
     * to check the request code itself.
     */
    @Override
    public void dispatchActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (null != fragments2) {
            for (Fragment fragment : fragments2) {
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void setTitleAt(int pos, String title) {
        // Same bounds rule as setTabBean: an index outside the title list is silently ignored.
        if (pos >= 0 && pos < titles2.size()) {
            titles2.set(pos, title);
            notifyDataSetChanged();
        }
    }

    public HomeStateAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public HomeStateAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }
}
