/*
 * Scan screen whose title, tip text, icon, button text and skip link can be set through launch
 * extras. init calls prepareData and then initView, so a subclass that overrides prepareData runs
 * before the fields are applied to the views. The submit and skip click handlers do nothing in
 * this class.
 */
package com.ds.iov.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.widget.TitleBar;
import com.ds.iov.R;
import com.ds.iov.R2;

public class CarBaseScanActivity extends BaseActivity {
    @Autowired
    public String title;
    @Autowired
    public String tips;
    @Autowired
    public int iconResId;
    @Autowired
    public String btnText;
    @Autowired
    public boolean showSkip;

    @BindView(R2.id.tb_certification_scan_title)
    public TitleBar tbTitle;

    @BindView(R2.id.iv_certification_scan_icon)
    public ImageView ivIcon;

    @BindView(R2.id.tv_certification_scan_tips)
    public TextView tvTips;

    @BindView(R2.id.btn_certification_scan_submit)
    public Button btnSubmit;

    @BindView(R2.id.tv_certification_scan_skip)
    public TextView tvSkip;

    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_activity_pre_scan;
    }

    @Override
    public void init() {
        prepareData();
        initView();
    }

    public void prepareData() {
    }

    /**
     * Each value is applied only when set: empty strings and a zero icon id leave the layout's own
     * values in place. The skip link is only ever made visible here, never hidden.
     */
    private void initView() {
        if (!TextUtils.isEmpty(title)) tbTitle.setTitle(title);
        if (!TextUtils.isEmpty(tips)) tvTips.setText(tips);
        if (iconResId != 0) ivIcon.setImageResource(iconResId);
        if (!TextUtils.isEmpty(btnText)) btnSubmit.setText(btnText);
        if (showSkip) tvSkip.setVisibility(View.VISIBLE);
    }

    @OnClick(R2.id.btn_certification_scan_submit)
    public void onClickSubmit() {
    }

    @OnClick(R2.id.tv_certification_scan_skip)
    public void onClickSkip() {
    }
}
