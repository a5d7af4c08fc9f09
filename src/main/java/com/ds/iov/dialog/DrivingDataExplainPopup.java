/*
 * Shows an explanation popup attached to an anchor view, with text loaded from a string resource
 * and its labels recolored. onCreate binds the text and both arrow images. doAttach then lets the
 * superclass place the popup and calls updateArrow, so that only one arrow shows, based on the
 * library's isShowUp flag.
 */
package com.ds.iov.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.lxj.xpopup.core.AttachPopupView;

public class DrivingDataExplainPopup extends AttachPopupView {
    public TextView tvExplain;
	public ImageView ivArrowUp;
	public ImageView ivArrowDown;
    public DrivingDataExplainPopup(@NonNull Context context) {
        super(context);
    }
    

    @Override
    public void onCreate() {
        super.onCreate();
        tvExplain = findViewById(R.id.tv_iov_popup_driving_data_explain);
        tvExplain.setText(getTvExplain());

        ivArrowUp = findViewById(R.id.iv_iov_popup_arrow);
        ivArrowDown = findViewById(R.id.iv_iov_popup_arrow_down);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.iov_base_popup_driving_data_explain;
    }

    public SpannableString getTvExplain() {
        return styleExplainText(ResourcesUtils.getString(R.string.iov_base_oil_car_driving_data_all_explain));
    }

    // Colors each label, from the last '；' up to the next '：'
    private SpannableString styleExplainText(String explain) {
        // Only the full-width '；' and '：' are matched. For "A：x；B：y", the first span covers index
        // 0 to 1 ("A"), then start moves to 5 and the next span covers "B". An empty string yields
        // no spans.
        SpannableString style = new SpannableString(explain);
        int start = 0;
        for (int i = 0; i < explain.length(); i++) {
            Log.e("----", explain.charAt(i) + "");
            if (explain.charAt(i) == '；') {
                start = i + 1;
                continue;
            }
            if (explain.charAt(i) == '：') {
                style.setSpan(new ForegroundColorSpan(
                    ResourcesUtils.getColor(R.color.c_2B303C))
                    , start, i
                    , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return style;
    }

    @Override
    public void doAttach() {
        super.doAttach();
        // Runs after super.doAttach, so the arrow follows the isShowUp value of this attach.
        updateArrow();
    }

    /**
     * Needs onCreate to have bound the arrow views. When isShowUp is true the down arrow is shown,
     * otherwise the up arrow.
     */
    public void updateArrow() {
        if (isShowUp) {
            ivArrowUp.setVisibility(View.GONE);
            ivArrowDown.setVisibility(View.VISIBLE);
        }else {
            ivArrowUp.setVisibility(View.VISIBLE);
            ivArrowDown.setVisibility(View.GONE);
        }
    }

}
