/*
 * Shows the result of a prize draw: nothing won, an object prize with its image and name, or
 * points. The close icon only dismisses; the main button marks the prize claimed and dismisses,
 * and onDismiss then opens linkUrl. The link defaults to the red-bag page for the prize's
 * activity, and an object prize switches it to the prize record page.
 */
package com.ds.home.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ds.baselib.util.ImageLoadUtils;
import com.ds.common.util.LinkUtils;
import com.ds.home.R;
import com.ds.home.bean.PrizeBean;
import com.lxj.xpopup.core.CenterPopupView;

public class PrizeDialog extends CenterPopupView {

    private ImageView closeView;
    private TextView titleView;
    private TextView nameView;
    private TextView btnView;
    private PrizeBean prize;
    private ImageView picView;
    private ImageView notPicView;
    private String linkUrl;
    /**
     * Set only by the main button; onDismiss checks it, so closing with the icon never opens the
     * link.
     */
    private boolean claimed = false;

    public PrizeDialog(@NonNull Context context, PrizeBean prize) {
        super(context);
        this.prize = prize;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.home_dialog_prize;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        bindPrize();
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_home_prize_title);
        nameView = findViewById(R.id.tv_home_prize_name);
        btnView = findViewById(R.id.tv_home_prize_btn);
        picView = findViewById(R.id.iv_home_prize_pic);
        notPicView = findViewById(R.id.iv_home_prize_not);
        closeView = findViewById(R.id.iv_home_prize_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                claimAndDismiss();
            }
        });
    }

    private void bindPrize() {
        // A null prize closes the dialog at once and leaves linkUrl null.
        if (prize == null) {
            dismiss();
            return;
        }
        // Default link with the activity id formatted into %1$d; only type 1 replaces it.
        linkUrl = LinkUtils.buildUrl("/act/red-bag?activityId=%1$d", prize.getActivityId());
        switch (prize.getPrizeType()) {
            case 0:
                showNotPrize();
                break;
            case 1:
                linkUrl = LinkUtils.buildUrl("/act/price-record");
                showObjectPrize(prize.getImage(), prize.getName());
                break;
            case 2:
                showIntegralPrize(prize.getPoints());
                break;
            // Any other type leaves the layout as inflated and keeps the default link.
            default:
                break;

        }
    }

    /**
     * The same integral fills both the title and name strings, and the button reuses the no-prize
     * label.
     */
    private void showIntegralPrize(int integral) {
        showPrizeLayout();
        picView.setImageResource(R.mipmap.home_prize_integral);
        titleView.setText(getContext().getString(R.string.home_dialog_prize_integral, integral));
        nameView.setText(getContext().getString(R.string.home_dialog_prize_integral_name, integral));
        btnView.setText(getContext().getString(R.string.home_dialog_prize_not_btn));
    }

    private void showObjectPrize(String image, String name) {
        showPrizeLayout();
        ImageLoadUtils.loadWithDefaultPlaceholder(getContext(), image, picView);
        nameView.setText(name);
        titleView.setText(getContext().getString(R.string.home_dialog_prize_thing));
        btnView.setText(getContext().getString(R.string.home_dialog_prize_get_btn));
    }

    /**
     * Swaps the prize picture for the no-prize picture and hides the name.
     */
    private void showNotPrize() {
        notPicView.setVisibility(VISIBLE);
        picView.setVisibility(GONE);
        nameView.setVisibility(GONE);
        titleView.setText(getContext().getString(R.string.home_dialog_prize_not_title));
        btnView.setText(getContext().getString(R.string.home_dialog_prize_not_btn));
    }

    /**
     * Undoes showNotPrize's visibility changes, so the prize paths show the picture and name
     * again.
     */
    private void showPrizeLayout() {
        notPicView.setVisibility(GONE);
        picView.setVisibility(VISIBLE);
        nameView.setVisibility(VISIBLE);
    }

    private void claimAndDismiss() {
        claimed = true;
        dismiss();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (claimed) {
            LinkUtils.openLink(linkUrl);
        }
    }
}
