/*
 * Screen at "/common/htmlTextView" that puts the "title" extra in the title bar and renders the
 * "source" extra as HTML through HtmlTextUtils. Both values arrive through ARouter injection
 * before init runs.
 */
package com.ds.common.activity;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.HtmlTextUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.common.R;
import com.ds.common.R2;

@Route(path = "/common/htmlTextView")
public class HtmlTextActivity extends BaseActivity {

    @BindView(R2.id.tb_common_title)
    public TitleBar tbTitle;
    @BindView(R2.id.tv_common_html_text)
    public TextView tvHtml;

    @Autowired
    public String title;

    @Autowired
    public String source;

    /**
     * TITLE and SOURCE match the extra keys the injector reads, so callers can use them when
     * building the route.
     */
    public static final String TITLE = "title";

    public static final String SOURCE = "source";

    private void initData() {
        tbTitle.setTitle(title);
        // If source is null or empty the text view is left untouched. The title is still set, even
        // when it is null.
        if (!TextUtils.isEmpty(source)) {
            HtmlTextUtils.setHtmlText(tvHtml, source);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.common_activity_html_text;
    }

    @Override
    public void init() {
        initData();
    }
}
