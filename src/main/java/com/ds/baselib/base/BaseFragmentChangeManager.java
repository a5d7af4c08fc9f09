/*
 * Keeps a fixed list of fragments in one container and shows exactly one at a time by hiding the
 * others. Construction first removes other fragments sitting in the container. It then adds every
 * listed fragment hidden and shows the start index, which is 0 unless one is given.
 */
package com.ds.baselib.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * #Fragment帮助类
 */

public class BaseFragmentChangeManager {

    private int containerId;

    private FragmentManager fragmentManager;

    private List<Fragment> fragments;

    private int currentIndex;

    public BaseFragmentChangeManager(FragmentManager fragmentManager, int containerId, ArrayList<Fragment> fragments) {
        this.fragmentManager =fragmentManager;
        this.containerId = containerId;
        this.fragments = fragments;
        initFragments(0);
    }

    /**
     * 初始化fragment
     */
    private void initFragments(int index) {
        FragmentTransaction removeTransaction = fragmentManager.beginTransaction();
        for (Fragment restored : fragmentManager.getFragments()) {
            // Fragments already in this container but not in the list are removed so they do not
            // remain alongside the listed ones.
            if (restored.getId() == containerId && !fragments.contains(restored)) {
                removeTransaction.remove(restored);
            }
        }
        removeTransaction.commit();
        for (Fragment fragment : fragments) {
            fragmentManager.beginTransaction().add(containerId, fragment).hide(fragment).commit();
        }
        showFragment(index);
    }

    /**
     * 获得当前的fragment
     */
    public Fragment getCurrentFragment() {
        return fragments.get(currentIndex);
    }

    /**
     * 返回当前fragment的下标
     */
    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * 通过下标显示fragment
     */
    public void showFragment(int index) {
        // Commits one transaction per fragment with commitAllowingStateLoss, so switching still
        // works after state is saved. Example: with three fragments, showFragment(1) hides 0,
        // shows 1 and hides 2. The index is not checked, so one outside the list hides all of them
        // and getCurrentFragment then throws IndexOutOfBoundsException.
        for (int i = 0; i < fragments.size(); i++) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(i);
            if (i == index) {
                fragmentTransaction.show(fragment);
            } else {
                fragmentTransaction.hide(fragment);
            }
            fragmentTransaction.commitAllowingStateLoss();
        }
        currentIndex = index;
    }

    /**
     * 初始化并显示指定下标的fragment
     */
    public BaseFragmentChangeManager(FragmentManager fragmentManager, int containerId, ArrayList<Fragment> fragments, int index) {
        this.fragmentManager =fragmentManager;
        this.containerId = containerId;
        this.fragments = fragments;
        initFragments(index);
    }

}
