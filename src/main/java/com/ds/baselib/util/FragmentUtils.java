/*
 * A singleton that runs add and replace fragment transactions on an activity. It also keeps its
 * own list of fragments that callers push and remove. The transactions go on the FragmentManager
 * back stack under the given tag. The internal stack is not tied to them and changes only through
 * pushFragment and removeFragment.
 */
package com.ds.baselib.util;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.Stack;

public class FragmentUtils {

    private static volatile FragmentUtils instance;
    private Stack<Fragment> fragmentStack = new Stack<>();

    private FragmentUtils() {
    }

    public static FragmentUtils getInstance() {
        if (instance == null) {
            synchronized (FragmentUtils.class) {
                if (instance == null) {
                    instance = new FragmentUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 添加Fragment
     *
     * @param resId       根布局
     */
    public void addFragment(AppCompatActivity activity, @IdRes int resId, @NonNull Fragment fragment, String fragmentTag) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // add layers the fragment over any already in the container, whereas replace removes those
        // first; both go on the back stack, so Back reverts them.
        transaction.add(resId, fragment);
        transaction.addToBackStack(fragmentTag);
        // commit schedules the transaction to run later rather than at once.
        transaction.commit();
    }

    /**
     * 替换Fragment
     *
     * @param resId       根布局
     */
    public void replaceFragment(FragmentActivity activity, @IdRes int resId, @NonNull Fragment fragment, String fragmentTag) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(resId, fragment);
        transaction.addToBackStack(fragmentTag);
        transaction.commit();
    }

    /**
     * 入栈新Fragment
     */
    public void pushFragment(Fragment child) {
        // There is no duplicate check, so pushing the same fragment twice stores it twice.
        fragmentStack.add(child);
    }

    /**
     * 移除Fragment
     */
    public void removeFragment(Fragment child) {
        if (child == null) {
            return;
        }
        // Null or unknown fragments are ignored, and only the first occurrence is removed.
        if (fragmentStack.contains(child)) {
            fragmentStack.remove(child);
        }
    }
}
