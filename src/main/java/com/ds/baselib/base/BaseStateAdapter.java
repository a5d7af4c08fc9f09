/*
 * ViewPager2 adapter backed by a list of fragment instances and a parallel list of titles.
 * createFragment returns the stored instance at each position, and the item count is the size of
 * the fragment list. Titles are matched by index, and changing one rebinds every page. Activity
 * results are forwarded to every stored fragment.
 */
package com.ds.baselib.base;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ViewPager2 的 Fragment 适配器，可附带标题
 */

public class BaseStateAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    private final List<String> titles = new ArrayList<>();

    public BaseStateAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Adds no title, so titles match pages by index only when every page is added with
     * addFragmentWithTitle.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (fragments == null) {
            return null;
        }
        // Returns the stored object rather than a new one; a position beyond the list throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    public void addFragmentWithTitle(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * Returns the internal list itself, so changes through it alter the adapter's pages.
     */
    public List<Fragment> getFragments() {
        if (fragments != null) {
            return fragments;
        }
        return Collections.emptyList();
    }

    public List<String> getTitles() {
        return titles;
    }

    public void dispatchActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (fragments != null) {
            // Calls each stored fragment in insertion order with the same arguments.
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void setTitleAt(int index, String newTitle) {
        // Out-of-range indexes are ignored: with 3 titles, index 3 returns unchanged.
        if (index < 0 || index >= titles.size()) {
            return;
        }
        titles.set(index, newTitle);
        notifyDataSetChanged();
    }

    /**
     * Ties the adapter's lifecycle to a host fragment instead of an activity.
     */
    public BaseStateAdapter(@NonNull Fragment host) {
        super(host);
    }

}
