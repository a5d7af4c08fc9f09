/*
 * Binds a section title row: the title, an optional "more" text on the right with an optional
 * icon, and top and bottom padding. A tap on the more text or its icon navigates to a destination
 * chosen by the title's style type. The constructor registers those two views for child clicks,
 * which is how onChildClick receives them. Both convert and onChildClick cast the row to
 * TitleBean, so every row with this view type must be a TitleBean.
 */
package com.ds.complex.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.common.util.LinkUtils;
import com.ds.complex.R;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.complex.bean.TitleBean;

import org.jetbrains.annotations.NotNull;

/**
 * @Description 标题
 */
public class TitleProviderAdapter extends BaseItemProvider<PageLayoutBean> {
   public TitleProviderAdapter(){
       // Registering these ids routes their clicks to onChildClick. Without it, neither the more
       // text nor the icon would navigate.
       addChildClickViewIds(R.id.tv_home_item_more,R.id.tv_home_item_more_icon);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PageLayoutBean item) {
       TitleBean titleBean = (TitleBean)item;
       // When both the title and the right text are empty, the content block is removed and the
       // empty placeholder view is shown instead. Otherwise the content is shown and the
       // placeholder is removed.
       if(TextUtils.isEmpty(titleBean.getTitle()) && TextUtils.isEmpty(titleBean.getRightText())){
           helper.setGone(R.id.ll_home_item_content,true);
           helper.setGone(R.id.view_title_empty,false);
       }else {
           helper.setGone(R.id.ll_home_item_content,false);
           helper.setGone(R.id.view_title_empty,true);
       }
       helper.setText(R.id.tv_home_item_title,titleBean.getTitle());
       // With right text present, the more text is shown and the icon follows isRightIconVisible.
       // Without it, both are removed from layout.
       if(!TextUtils.isEmpty(titleBean.getRightText())){
           helper.setVisible(R.id.tv_home_item_more,true);
           helper.setVisible(R.id.tv_home_item_more_icon,titleBean.isRightIconVisible());
           helper.setText(R.id.tv_home_item_more,titleBean.getRightText());
       }else {
           helper.setGone(R.id.tv_home_item_more,true);
           helper.setGone(R.id.tv_home_item_more_icon,true);
       }
        LinearLayout linearLayout = helper.getView(R.id.ll_home_item_content);
        // The current padding is read so that a zero margin leaves it unchanged. On a recycled
        // holder, this may be the padding set by an earlier bind.
        int paddingTopValue = linearLayout.getPaddingTop();
        int paddingBottomValue = linearLayout.getPaddingBottom();
        // A non-zero margin is treated as dp and converted to pixels. For example, a marginTop of
        // 12 becomes SizeUtils.dp2px(12). Left and right padding are always set to 0.
        linearLayout.setPadding(0,titleBean.getMarginTop()!=0 ? SizeUtils.dp2px(titleBean.getMarginTop()):paddingTopValue,0,titleBean.getMarginBottom()!=0?SizeUtils.dp2px(titleBean.getMarginBottom()):paddingBottomValue);

    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder helper, @NotNull View view, PageLayoutBean data, int position) {
        super.onChildClick(helper, view, data, position);
        TitleBean titleBean = (TitleBean)data;
        int styleType = titleBean.getTitleType();
        // Both the more text and its icon lead to the same navigation.
        if(view.getId() == R.id.tv_home_item_more || view.getId() == R.id.tv_home_item_more_icon){
            // Styles one, two and three open the search result screen at tab indices 6, 7 and 4.
            // Style four opens the main index on the "SC" tab with the row's categoryId. Style
            // five opens the /act link, and style six opens the co-creation screen. Any other
            // style opens the main index on the "SC" tab with no category.
            if(TitleBean.TitleType.styleOne == styleType){
                ARouter.getInstance().build("/complex/searchResult").withInt("tabIndex", 6).navigation();
            }else if(TitleBean.TitleType.styleTwo == styleType){
                ARouter.getInstance().build("/complex/searchResult").withInt("tabIndex", 7).navigation();
            }else if(TitleBean.TitleType.styleThree == styleType){
                ARouter.getInstance().build("/complex/searchResult").withInt("tabIndex", 4).navigation();
            }else if(TitleBean.TitleType.styleFour == styleType){
                ARouter.getInstance().build("/main/index")
                        .withString("tabIndexCode", "SC")
                        .withLong("categoryId", titleBean.getCategoryId())
                        .navigation();
            }else if(TitleBean.TitleType.styleFive == styleType){
                LinkUtils.openLink(LinkUtils.buildUrl("/act"));
            }else if(TitleBean.TitleType.styleSix == styleType){
                ARouter.getInstance().build("/home/coCreation").navigation();
            }else {
                ARouter.getInstance().build("/main/index")
                        .withString("tabIndexCode", "SC")
                        .navigation();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.complex_item_page_title;
    }

    @Override
    public int getItemViewType() {
        // The value 1300 must match the view type that title rows report.
        return 1300;
    }

}
