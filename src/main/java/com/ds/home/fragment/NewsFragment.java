/*
 * Registers a route whose fragment only supplies the home_fragment_select layout to BaseFragment.
 */
package com.ds.home.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.base.BaseFragment;
import com.ds.home.R;

/**
 * 资讯
 */
@Route(path = "/home/news")
public class NewsFragment extends BaseFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.home_fragment_select;
    }
}
