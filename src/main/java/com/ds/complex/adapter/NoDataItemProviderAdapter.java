/*
 * Renders the empty-state row of a page list. convert casts the row's PageLayoutBean to
 * NoDataBean, fills in the title and content, and shows the login button only when the bean asks
 * for it. It also styles the title by whether any content text exists. The provider answers to
 * view type 26, so rows whose getItemType returns 26 are bound here.
 */
package com.ds.complex.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.common.util.TokenUtils;
import com.ds.complex.R;
import com.ds.complex.bean.NoDataBean;
import com.ds.complex.bean.PageLayoutBean;

public class NoDataItemProviderAdapter extends BaseItemProvider<PageLayoutBean> {

    public NoDataItemProviderAdapter() {
        // Registering the button as a child click view lets the host adapter's child click
        // callbacks also see taps on it.
        addChildClickViewIds(R.id.tv_to_login);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PageLayoutBean data) {

        TextView tv_no_data_title = holder.getView(R.id.tv_no_data_title);
        TextView tv_no_data_content = holder.getView(R.id.tv_no_data_content);
        TextView tv_to_login = holder.getView(R.id.tv_to_login);
        NoDataBean model = (NoDataBean) data;

        tv_no_data_title.setText(model.getTitle());
        tv_no_data_content.setText(model.getContent());
        tv_to_login.setVisibility(model.isShowBtn() ? View.VISIBLE : View.GONE);
        // getContent() must be non-null here. Empty content gives a grey 14 title and anything
        // else a black 15; setTextSize without a unit means sp.
        if (model.getContent().isEmpty()){
            tv_no_data_title.setTextColor(ResourcesUtils.getColor(R.color.c_999999));
            tv_no_data_title.setTextSize(14);

        }else {
            tv_no_data_title.setTextColor(ResourcesUtils.getColor(R.color.black));
            tv_no_data_title.setTextSize(15);

        }

        // The listener is attached only while the button shows, and a tap runs
        // TokenUtils.checkLogin(true).
        if (tv_to_login.getVisibility() == View.VISIBLE) {
            tv_to_login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TokenUtils.checkLogin(true);
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.complex_item_no_data;
    }

    @Override
    public int getItemViewType() {
        return 26;
    }
}
