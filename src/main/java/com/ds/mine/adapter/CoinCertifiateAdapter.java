/*
 * Binds voucher rows. The type string picks the label and shows an amount, a discount, or a part
 * number or name. Validity dates, title and scope text follow, and an instructions block can be
 * expanded. Each bind first hides all type-specific views and collapses the row, and only the
 * matching type branch shows its own views. Tapping the arrow or the instructions header calls
 * upData, which calls setExpansion on the same holder. Expansion state is kept only in the views'
 * visibility, so a rebind resets it. The ApplyType strings match the literals compared in convert.
 */
package com.ds.mine.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.mine.R;
import com.ds.mine.bean.message.CoinCertifiateTypeBean;
import com.ds.mine.widget.ImaginaryLineView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

/**
 * @Description 券适配器
 */
public class CoinCertifiateAdapter extends BaseQuickAdapter<CoinCertifiateTypeBean, BaseViewHolder> {

    public CoinCertifiateAdapter() {
        super(R.layout.mine_item_coin_certifiate);
        // Registers the two check-up views for the adapter's child-click callbacks.
        addChildClickViewIds(R.id.tv_mine_check_up, R.id.rl_mine_check_up);
    }

    /**
     * Enlarges only the first character to 55 px. For "￥50", only "￥" is resized. Callers always
     * pass text starting with "￥", so the string is never empty here.
     */
    private SpannableString makeLeadingSpan(String amount) {
        SpannableString span = new SpannableString(amount);
        span.setSpan(new AbsoluteSizeSpan(55), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Enlarges only the last character. For "85%", index is 2, so the span covers 2 to 3, which is
     * the "%". Callers always append "%", so the index is never negative.
     */
    private SpannableString makeTrailingSpan(String amountPercent) {
        SpannableString span = new SpannableString(amountPercent);
        int index = amountPercent.length() - 1;
        span.setSpan(new AbsoluteSizeSpan(55), index, amountPercent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CoinCertifiateTypeBean bean) {
        // A null bean returns early, so none of the resets below run for that row.
        if (bean == null) {
            return;
        }

        ImaginaryLineView lineView = holder.getView(R.id.line_view_mine);
        lineView.setLineStyle(getContext().getResources().getColor(R.color.c_FFF7F7F7), 4, new float[]{10, 2, 5, 5});

        // The type-specific views are hidden first, so a recycled holder shows none of a previous
        // row's; a null, empty or unknown type leaves them hidden.
        holder.setVisible(R.id.tv_mine_afte_sale, false);
        holder.setVisible(R.id.tv_mine_coin_certificate, false);
        holder.setVisible(R.id.tv_mine_matter, false);
        holder.setGone(R.id.rl_mine_check_up, true);
        if (!TextUtils.isEmpty(bean.getType())) {
            // A cash voucher shows the "￥" amount only when an amount is present; otherwise the
            // amount text stays hidden.
            if ("cash".equals(bean.getType())) {
                // Only the cash and partsDiscount branches make the type label visible; the other
                // types only change its text.
                holder.getView(R.id.mine_tv_coin_type).setVisibility(View.VISIBLE);
                holder.setText(R.id.mine_tv_coin_type, "售后现金券");
                holder.setVisible(R.id.tv_mine_coin_certificate, false);
                holder.setVisible(R.id.tv_mine_matter, false);
                if (!TextUtils.isEmpty(bean.getAmount())) {
                    String amount = "￥" + bean.getAmount();
                    holder.setVisible(R.id.tv_mine_afte_sale, true);
                    holder.setText(R.id.tv_mine_afte_sale, makeLeadingSpan(amount));
                } else {
                    holder.setVisible(R.id.tv_mine_afte_sale, false);
                }

            } else if ("partsDiscount".equals(bean.getType())) {
                holder.getView(R.id.mine_tv_coin_type).setVisibility(View.VISIBLE);
                holder.setText(R.id.mine_tv_coin_type, "零件折扣券");
                holder.getView(R.id.tv_mine_afte_sale).setVisibility(View.VISIBLE);
                String amountDiscount = "";
                if (!TextUtils.isEmpty(bean.getDiscount())) {
                    amountDiscount = bean.getDiscount() + "%";
                    holder.setText(R.id.tv_mine_afte_sale, makeTrailingSpan(amountDiscount));
                } else {
                    holder.setText(R.id.tv_mine_afte_sale, "");
                }

            } else if ("hoursDiscount".equals(bean.getType())) {
                holder.setText(R.id.mine_tv_coin_type, "工时折扣券");
                holder.getView(R.id.tv_mine_afte_sale).setVisibility(View.VISIBLE);
                String amountDiscount = "";
                if (!TextUtils.isEmpty(bean.getDiscount())) {
                    amountDiscount = bean.getDiscount() + "%";
                    holder.setText(R.id.tv_mine_afte_sale, makeTrailingSpan(amountDiscount));
                } else {
                    holder.setText(R.id.tv_mine_afte_sale, "");
                }
                // Only hoursDiscount and physicalExchange show this area. Other types leave it
                // hidden as set above.
                holder.getView(R.id.rl_mine_check_up).setVisibility(View.VISIBLE);

            } else if ("physicalExchange".equals(bean.getType())) {
                holder.setText(R.id.mine_tv_coin_type, "实物兑换券");
                // A "gift" target shows the part number, and any other non-empty target shows the
                // part name. With no target type, the amount text is cleared and stays hidden.
                if (!TextUtils.isEmpty(bean.getTargetType())) {
                    holder.setVisible(R.id.tv_mine_afte_sale, false);
                    if ("gift".equals(bean.getTargetType())) {
                        holder.setText(R.id.tv_mine_coin_certificate, bean.getPartNumber());
                        holder.setVisible(R.id.tv_mine_coin_certificate, true);
                        holder.setVisible(R.id.tv_mine_matter, false);
                    } else {
                        holder.setText(R.id.tv_mine_matter, bean.getPartName());
                        holder.setVisible(R.id.tv_mine_matter, true);
                        holder.setVisible(R.id.tv_mine_coin_certificate, false);
                    }
                } else {
                    holder.setText(R.id.tv_mine_afte_sale, "");
                }
                holder.getView(R.id.rl_mine_check_up).setVisibility(View.VISIBLE);

            } else if ("workOrderWaiver".equals(bean.getType())) {
                holder.setText(R.id.mine_tv_coin_type, "工单免保券");
                String amount = "";
                if (!TextUtils.isEmpty(bean.getAmount())) {
                    amount = "￥" + bean.getAmount();
                    holder.setText(R.id.tv_mine_afte_sale, makeLeadingSpan(amount));
                } else {
                    holder.setText(R.id.tv_mine_afte_sale, "");
                }
                holder.getView(R.id.tv_mine_afte_sale).setVisibility(View.VISIBLE);
            }
        }

        holder.getView(R.id.rl_mine_check_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Intentionally does nothing
            }
        });

        // Every bind collapses the row: the arrow shows the collapsed image and the instructions
        // block is hidden, so a recycled holder shows none of a previous row's expansion.
        holder.getView(R.id.iv_mine_pack_up).setBackgroundResource(R.mipmap.iv_mine_pack_top);
        holder.setGone(R.id.rl_mine_use_book, true);
        // The arrow and the instructions header both toggle the same holder. A fresh listener
        // bound to the current holder is set on each bind.
        holder.getView(R.id.iv_mine_pack_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upData(CoinCertifiateAdapter.this, holder);
            }
        });

        holder.getView(R.id.ll_used_instructions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upData(CoinCertifiateAdapter.this, holder);
            }
        });

        // Title, start time, end time and scope are set only when not empty. An empty field keeps
        // whatever text the view already has.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            holder.setText(R.id.tv_mine_valid_title, bean.getTitle());
        }

        if (!TextUtils.isEmpty(bean.getStartTime())) {
            holder.setText(R.id.tv_mine_valid_start_time, bean.getStartTime());
        }

        if (!TextUtils.isEmpty(bean.getEndTime())) {
            // An end time X is shown as "至X".
            holder.setText(R.id.tv_mine_valid_end_time, "至" + bean.getEndTime());
        }

        if (!TextUtils.isEmpty(bean.getDesc())) {
            // The scope string resource is placed in front of the description.
            holder.setText(R.id.tv_mine_desc, getContext().getString(R.string.mine_my_card_use_scope) + bean.getDesc());
        }
    }

    /**
     * A static entry point used by both click listeners. Its first parameter is the adapter, and
     * the call goes straight to setExpansion on it.
     */
    public static void upData(CoinCertifiateAdapter holder, BaseViewHolder helper) {
        holder.setExpansion(helper);
    }

    /**
     * A row whose instructions block is hidden expands: the block shows and the arrow image swaps.
     * A row whose block shows collapses.
     */
    private void setExpansion(BaseViewHolder helper) {
        if (helper.getView(R.id.rl_mine_use_book).getVisibility() != View.VISIBLE) {
            helper.getView(R.id.rl_mine_use_book).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_mine_pack_up).setBackgroundResource(R.mipmap.iv_mine_pack_up);
        } else {
            // Collapsing uses GONE, the same state that each bind sets.
            helper.getView(R.id.rl_mine_use_book).setVisibility(View.GONE);
            helper.getView(R.id.iv_mine_pack_up).setBackgroundResource(R.mipmap.iv_mine_pack_top);
        }
    }

    /**
     * Kept at runtime. convert compares the same values as string literals rather than through
     * these constants.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ApplyType {
        String CASH = "cash";
        String PARTS_DISCOUNT = "partsDiscount";
        String HOURS_DISCOUNT = "hoursDiscount";
        String PHYSICAL_EXCHANGE = "physicalExchange";
        String WORK_ORDER_WAIVER = "workOrderWaiver";
    }
}
