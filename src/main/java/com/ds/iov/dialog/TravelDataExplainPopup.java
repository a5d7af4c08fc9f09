/*
 * Shows an explanation popup attached to an anchor view, with plain route explanation text from a
 * string resource. onCreate binds a text view with the same id as the driving popup, plus two
 * arrow images. After super.doAttach places the popup, updateArrow shows the down arrow when
 * isShowUp is true and the up arrow otherwise.
 */
package com.ds.iov.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.lxj.xpopup.core.AttachPopupView;

public class TravelDataExplainPopup extends AttachPopupView {
    public TextView tvExplain;
	public ImageView ivArrowUp;
	public ImageView ivArrowDown;
    public TravelDataExplainPopup(@NonNull Context context) {
        super(context);
    }
    

    @Override
    public void onCreate() {
        super.onCreate();
        tvExplain = findViewById(R.id.tv_iov_popup_driving_data_explain);
        tvExplain.setText(
        ResourcesUtils.getString(R.string.iov_base_oil_car_driving_data_route_explain));

        ivArrowUp = findViewById(R.id.iv_iov_popup_arrow);
        ivArrowDown = findViewById(R.id.iv_iov_popup_arrow_down);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.iov_base_popup_travel_data_explain;
    }


    @Override
    public void doAttach() {
        super.doAttach();
        updateArrow();
    }

    /**
     * Needs onCreate to have bound both arrows.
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
