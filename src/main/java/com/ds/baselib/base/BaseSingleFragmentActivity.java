/*
 * Activity that hosts one fragment in fl_container. init adds the fragment from
 * createContentFragment only when the container is empty.
 */
package com.ds.baselib.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ds.baselib.R;

public abstract class BaseSingleFragmentActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.base_activity_single_fragment;
    }

    @Override
    public void init() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.fl_container);
        // Fragment在状态恢复时会自行添加，如果fragment为空，添加fragment，否则，不重新添加
        if (fragment == null) {
            Fragment newFragment = createContentFragment();
            // commit schedules the transaction, so the fragment is attached after this method
            // returns.
            fm.beginTransaction().add(R.id.fl_container, newFragment).commit();
        }
    }

    // 返回显示的fragment
    public abstract Fragment createContentFragment();
}
