/*
 * Shows an about-us article. init asks the presenter for article 1, and onGetDataSuccess renders
 * the returned HTML into a TextView.
 */
package com.ds.mine.activity;

import android.text.Html;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.mine.R;
import com.ds.mine.presenter.AboutUsPresenter;
import com.ds.mine.presenter.contract.AboutUsContract;
import com.ds.route.MineRoutePath;

/**
 * 关于我们：系统文章
 */
@Route(path = MineRoutePath.aboutUsPath)
public class AboutUsActivity extends BaseActivity implements AboutUsContract.View {

    /**
     * 关于我们的系统文章 id
     */
    public static final long ABOUT_US_ARTICLE_ID = 1;

    @AutoPresenter
    public AboutUsPresenter presenter;

    private TextView tvContent;

    @Override
    public int getLayoutResId() {
        return R.layout.mine_activity_about_us;
    }

    @Override
    public void init() {
        // Looked up before the request is sent, so the success callback can write to it.
        tvContent = findViewById(R.id.tv_mine_about_us_content);
        presenter.loadAboutUs(ABOUT_US_ARTICLE_ID);
    }

    @Override
    public void onGetDataFail() {
    }

    @Override
    public void onGetDataSuccess(String html) {
        // Html.fromHtml turns the markup into styled text. The failure callback leaves the view as
        // it is.
        tvContent.setText(Html.fromHtml(html));
    }
}
