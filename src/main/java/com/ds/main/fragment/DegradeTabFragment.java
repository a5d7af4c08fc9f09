package com.ds.main.fragment;

import com.ds.baselib.base.BaseFragment;
import com.ds.main.R;

/**
 * Stands in a main tab whose module route cannot be found, showing the degrade tip.
 */
public class DegradeTabFragment extends BaseFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.main_fragment_degrade_tab;
    }

    @Override
    public void init() {

    }
}
