/*
 * Binds rows for coupons that can no longer be used, with the adapter-wide status string choosing
 * between the "used" branch and every other value, which is styled as expired. For each row,
 * convert first hides all value views. The coupon type then decides which one to reveal and fill.
 * Last, it sets the shared title, dates, description and collapse controls. The pack-up icon and
 * the instructions row both call toggleUsageDetail, which flips the usage-detail block by reading
 * its current visibility. setStatus must be called before any row is bound.
 */
package com.ds.mine.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.mine.R;
import com.ds.mine.bean.message.CoinCertifiateTypeBean;
import com.ds.mine.widget.ImaginaryLineView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

/**
 * Shows coupons that can no longer be used. The status field picks the "used" or "expired" styling
 * for every row, and each row expands or collapses its own usage details.
 */
public class DisableCoinCertificateAdapter extends BaseQuickAdapter<CoinCertifiateTypeBean, BaseViewHolder> {
    /**
     * Read on every bind: exactly "used" takes the used branch, any other string takes the expired
     * branch, and a null value makes convert throw at status.equals.
     */
    public String status;

    /**
     * Holds the same coupon type strings that convert compares as literals, with runtime
     * retention.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ApplyType {
        String cashType = "cash";
        String partsDiscountType = "partsDiscount";
        String hoursDiscountType = "hoursDiscount";
        String physicalExchangeType = "physicalExchange";
        String workOrderWaiverType = "workOrderWaiver";
    }

    public DisableCoinCertificateAdapter() {
        // Every row inflates the same layout; registering these three ids routes their clicks to
        // the adapter's child-click listener, including tv_mine_instructions, which convert gives
        // no listener of its own.
        super(R.layout.mine_item_coin_certifiate);
        addChildClickViewIds(R.id.ll_used_instructions,R.id.tv_mine_instructions,R.id.iv_mine_pack_up);
    }

    @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables"})
    @Override
    public void convert(@NotNull BaseViewHolder helper, CoinCertifiateTypeBean item) {
        // A null item returns before any view is touched, so the recycled row keeps whatever it
        // last showed.
        if (item == null) {
            return;
        }
        int textColor;
        int desColor;

        // textColor is used for the title, dates, instructions and status label; desColor is used
        // for the coupon value views and the description.
        textColor = getContext().getResources().getColor(R.color.text_color);

        desColor = getContext().getResources().getColor(R.color.item_text_gay);

        ImaginaryLineView imaginaryLineView = helper.getView(R.id.line_view_mine);
        // 设置虚线颜色和样式
        imaginaryLineView.setLineStyle(getContext().getResources().getColor(R.color.c_FFF7F7F7), 4, new float[]{10, 2, 5, 5});
        // Rows are recycled, so every value view is hidden first and only the one matching this
        // item's type is shown again below; without this a row could keep a value view from a
        // coupon of another type.
        helper.setVisible(R.id.tv_mine_afte_sale,false);
        helper.getView(R.id.tv_mine_cash_coupon).setVisibility(View.GONE);
        helper.getView(R.id.tv_mine_coin_certificate).setVisibility(View.GONE);
        helper.getView(R.id.tv_mine_matter).setVisibility(View.GONE);
        helper.getView(R.id.tv_mine_matter_work).setVisibility(View.GONE);
        // Only the exact string "used" lands here; both branches fill the same views and differ
        // mainly in the status label and the type label colour.
        if (status.equals("used")) {
            // With an empty type no value view is revealed, but the status label and shared fields
            // below are still set.
            if(!TextUtils.isEmpty(item.getType())){
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.mine_shape_coin_certifiate_type_gay);
                helper.getView(R.id.mine_tv_coin_type).setBackground(drawable);
                ((TextView)helper.getView(R.id.mine_tv_coin_type)).setTextColor(getContext().getResources().getColor(R.color.textColor));
                // Cash coupons show the amount behind a currency sign whose first character is
                // enlarged, e.g. amount "30" becomes "￥30" with only "￥" resized; an empty amount
                // keeps the value view hidden.
                if("cash".equals(item.getType())){
                    helper.getView(R.id.mine_tv_coin_type).setVisibility(View.VISIBLE);
                    helper.setText(R.id.mine_tv_coin_type,"售后现金券");
                    ((TextView)helper.getView(R.id.tv_mine_afte_sale)).setTextColor(desColor);
                    if(!TextUtils.isEmpty(item.getAmount())){
                        String discount="￥" +item.getAmount();
                        helper.setVisible(R.id.tv_mine_afte_sale,true);
                        helper.setText(R.id.tv_mine_afte_sale,createLeadingSizeSpan(discount));
                    }else{
                        helper.setVisible(R.id.tv_mine_afte_sale,false);
                    }
                }else if("partsDiscount".equals(item.getType())){
                    helper.getView(R.id.mine_tv_coin_type).setVisibility(View.VISIBLE);
                    helper.setText(R.id.mine_tv_coin_type,"零件折扣券");
                    helper.getView(R.id.tv_mine_cash_coupon).setVisibility(View.VISIBLE);
                    // Discount coupons show the discount followed by a percent sign whose last
                    // character is enlarged, e.g. "85" becomes "85%" with only "%" resized; an
                    // empty discount shows empty text.
                    helper.setText(R.id.tv_mine_cash_coupon, TextUtils.isEmpty(item.getDiscount()) ? "" : createTrailingSizeSpan(item.getDiscount() + "%"));
                    ((TextView)helper.getView(R.id.tv_mine_cash_coupon)).setTextColor( desColor);
                }else if("hoursDiscount".equals(item.getType())){
                    helper.setText(R.id.mine_tv_coin_type,"工时折扣券");
                    helper.getView(R.id.tv_mine_cash_coupon).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_mine_cash_coupon, TextUtils.isEmpty(item.getDiscount()) ? "" : createTrailingSizeSpan(item.getDiscount() + "%"));
                    ((TextView)helper.getView(R.id.tv_mine_cash_coupon)).setTextColor(desColor);
                }else if("physicalExchange".equals(item.getType())){
                    helper.setText(R.id.mine_tv_coin_type,"实物兑换券");
                    // A "gift" target shows the part number; any other non-empty target shows the
                    // part name in a separate view; an empty target shows the part-number view
                    // with empty text.
                    if(!TextUtils.isEmpty(item.getTargetType())){
                        if("gift".equals(item.getTargetType())){
                            helper.getView(R.id.tv_mine_coin_certificate).setVisibility(View.VISIBLE);
                            helper.setText(R.id.tv_mine_coin_certificate,item.getPartNumber());
                            ((TextView)helper.getView(R.id.tv_mine_coin_certificate)).setTextColor(desColor);
                        }else{
                            helper.getView(R.id.tv_mine_matter).setVisibility( View.VISIBLE);
                            helper.setText(R.id.tv_mine_matter,item.getPartName());
                            ((TextView)helper.getView(R.id.tv_mine_matter)).setTextColor( desColor);
                        }
                    }else{
                        helper.getView(R.id.tv_mine_coin_certificate).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_mine_coin_certificate,"");
                        ((TextView)helper.getView(R.id.tv_mine_coin_certificate)).setTextColor(desColor);
                    }
                }else if("workOrderWaiver".equals(item.getType())){
                    helper.setText(R.id.mine_tv_coin_type,"工单免保券");
                    // The amount goes in as plain text here, with no size span.
                    helper.setText(R.id.tv_mine_matter_work,TextUtils.isEmpty(item.getAmount()) ? "" : item.getAmount());
                    helper.getView(R.id.tv_mine_matter_work).setVisibility( View.VISIBLE);
                    ((TextView)helper.getView(R.id.tv_mine_matter_work)).setTextColor( desColor);
                }
            }



            // Set after the type branch, so the status label is written even for empty or
            // unmatched types.
            helper.setText(R.id.tv_mine_check_up,"已使用");
            ((TextView)helper.getView(R.id.tv_mine_check_up)).setTextColor(textColor);
        }else{
            // Every status other than "used" is styled as expired; the steps mirror the used
            // branch.
            if(!TextUtils.isEmpty(item.getType())){
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.mine_shape_coin_certifiate_type_gay);
                helper.getView(R.id.mine_tv_coin_type).setBackground(drawable);
                ((TextView)helper.getView(R.id.mine_tv_coin_type)).setTextColor(R.color.textColor);
                if("cash".equals(item.getType())){
                    helper.getView(R.id.mine_tv_coin_type).setVisibility(View.VISIBLE);
                    helper.setText(R.id.mine_tv_coin_type,"售后现金券");
                    ((TextView)helper.getView(R.id.tv_mine_afte_sale)).setTextColor(desColor);
                    if(!TextUtils.isEmpty(item.getAmount())){
                        String discount="￥" +item.getAmount();
                        helper.setVisible(R.id.tv_mine_afte_sale,true);
                        helper.setText(R.id.tv_mine_afte_sale,createLeadingSizeSpan(discount));
                    }else{
                        helper.setVisible(R.id.tv_mine_afte_sale,false);
                    }
                }else if("partsDiscount".equals(item.getType())){
                    helper.getView(R.id.mine_tv_coin_type).setVisibility(View.VISIBLE);
                    helper.setText(R.id.mine_tv_coin_type,"零件折扣券");
                    helper.getView(R.id.tv_mine_cash_coupon).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_mine_cash_coupon, TextUtils.isEmpty(item.getDiscount()) ? "" : createTrailingSizeSpan(item.getDiscount() + "%"));
                    ((TextView)helper.getView(R.id.tv_mine_cash_coupon)).setTextColor(desColor);
                }else if("hoursDiscount".equals(item.getType())){
                    helper.setText(R.id.mine_tv_coin_type,"工时折扣券");
                    helper.getView(R.id.tv_mine_cash_coupon).setVisibility( View.VISIBLE);
                    helper.setText(R.id.tv_mine_cash_coupon, TextUtils.isEmpty(item.getDiscount()) ? "" : createTrailingSizeSpan(item.getDiscount() + "%"));
                    ((TextView)helper.getView(R.id.tv_mine_cash_coupon)).setTextColor(desColor);
                }else if("physicalExchange".equals(item.getType())){
                    helper.setText(R.id.mine_tv_coin_type,"实物兑换券");
                    if(!TextUtils.isEmpty(item.getTargetType())){
                        if("gift".equals(item.getTargetType())){
                            helper.getView(R.id.tv_mine_coin_certificate).setVisibility( View.VISIBLE);
                            helper.setText(R.id.tv_mine_coin_certificate,item.getPartNumber());
                            ((TextView)helper.getView(R.id.tv_mine_coin_certificate)).setTextColor(desColor);
                        }else{
                            helper.getView(R.id.tv_mine_matter).setVisibility( View.VISIBLE);
                            helper.setText(R.id.tv_mine_matter,item.getPartName());
                            ((TextView)helper.getView(R.id.tv_mine_matter)).setTextColor( desColor);
                        }
                    }else{
                        helper.getView(R.id.tv_mine_coin_certificate).setVisibility( View.VISIBLE);
                        helper.setText(R.id.tv_mine_coin_certificate,"");
                        ((TextView)helper.getView(R.id.tv_mine_coin_certificate)).setTextColor(desColor);
                    }
                }else if("workOrderWaiver".equals(item.getType())){
                    helper.setText(R.id.mine_tv_coin_type,"工单免保券");
                    helper.setText(R.id.tv_mine_matter_work,TextUtils.isEmpty(item.getAmount()) ? " " : item.getAmount());
                    helper.getView(R.id.tv_mine_matter_work).setVisibility( View.VISIBLE);
                    ((TextView)helper.getView(R.id.tv_mine_matter_work)).setTextColor( desColor);
                }
            }
            ((TextView)helper.getView(R.id.mine_tv_coin_type)).setTextColor(getContext().getResources().getColor(R.color.c_FFFFFF));
            helper.setText(R.id.tv_mine_check_up,"已过期");
            ((TextView)helper.getView(R.id.tv_mine_check_up)).setTextColor(textColor);
            ((TextView)helper.getView(R.id.tv_mine_check_up)).setTextColor(textColor);
        }
        // The card itself takes no clicks; only the pack-up icon and the instructions row respond.
        helper.getView(R.id.cd_mine_cardview).setEnabled(false);
        // Each bind resets the icon to the image that toggleUsageDetail uses for the collapsed
        // state.
        helper.getView(R.id.iv_mine_pack_up).setBackgroundResource(R.mipmap.iv_mine_pack_top);
        helper.getView(R.id.iv_mine_pack_up).setEnabled(true);
        // The listener captures this holder, so toggling acts on the row it was bound to; the
        // instructions row below shares the same toggle.
        helper.getView(R.id.iv_mine_pack_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleUsageDetail(helper);
            }
        });

        helper.getView(R.id.ll_used_instructions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleUsageDetail(helper);
            }
        });

        // Title, dates and description text are written only when non-empty, while their colours
        // are set on every bind.
        if(!TextUtils.isEmpty(item.getTitle())){
            helper.setText(R.id.tv_mine_valid_title,item.getTitle());
            ((TextView)helper.getView(R.id.tv_mine_valid_title)).setTextColor(textColor);
        }

        ((TextView)helper.getView(R.id.tv_mine_valid_start_time)).setTextColor( textColor);
        if(!TextUtils.isEmpty(item.getStartTime())){
            helper.setText(R.id.tv_mine_valid_start_time,item.getStartTime());
        }

        ((TextView)helper.getView(R.id.tv_mine_valid_end_time)).setTextColor( textColor);
        if(!TextUtils.isEmpty(item.getEndTime())){
            // The end date is prefixed with "至" so it reads as the end of a range after the start
            // time.
            helper.setText(R.id.tv_mine_valid_end_time,"至" + item.getEndTime());
        }

        ((TextView)helper.getView(R.id.tv_mine_instructions)).setTextColor( textColor);
        ((TextView)helper.getView(R.id.tv_mine_valid_effective_time)).setTextColor(  textColor);

        helper.setTextColor(R.id.tv_mine_desc, desColor);
        if(!TextUtils.isEmpty(item.getDesc())){
            // The description is appended to the usage-scope label from the string resources.
            helper.setText(R.id.tv_mine_desc, getContext().getString(R.string.mine_my_card_use_scope) + item.getDesc());
        }
    }
    /**
     * 切换使用说明的显示/隐藏状态并更新UI
     */
    private void toggleUsageDetail(BaseViewHolder helper) {
        // Visibility is read rather than tracked in a field, so any state other than VISIBLE
        // counts as collapsed; expanding shows the block and switches the icon, and collapsing
        // hides it and restores the collapsed icon.
        if(helper.getView(R.id.rl_mine_use_book).getVisibility() != View.VISIBLE){
            helper.getView(R.id.rl_mine_use_book).setVisibility( View.VISIBLE);
            helper.getView(R.id.iv_mine_pack_up).setBackgroundResource(R.mipmap.iv_mine_pack_up);
        }else{
            helper.getView(R.id.rl_mine_use_book).setVisibility( View.GONE);
            helper.getView(R.id.iv_mine_pack_up).setBackgroundResource(R.mipmap.iv_mine_pack_top);
        }
    }

    /**
     * Enlarges only the first character; the span covers index 0 to 1, so the text must be at
     * least one character long or setSpan fails. The cash branch always passes "￥" plus a
     * non-empty amount.
     */
    private SpannableString createLeadingSizeSpan(String text) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new AbsoluteSizeSpan(55), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE); // 第一个字符字号设为55px
        return span;
    }

    /**
     * Enlarges only the last character, e.g. "85%" gets a span over index 2 to 3; the text must be
     * non-empty, which both callers ensure by appending "%".
     */
    private SpannableString createTrailingSizeSpan(String text) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new AbsoluteSizeSpan(55), text.length() - 1, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE); // 最后一个字符字号设为55px
        return span;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Applies to each row at its next bind; rows already on screen keep their old styling until
     * they are rebound.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
