/*
 * Abstract base for the car condition list screens, which draws a car image and one diagnosis
 * label above the list that subclasses fill. showDiagnosisStatus picks a car image, a label
 * background, a label text and a leading icon for a Status and hands all four to
 * updateDiagnosisView to apply. The four view fields are bound by
 * CarConditionBaseFragment_ViewBinding from the layout that getLayoutResId returns.
 */
package com.ds.iov.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ds.baselib.base.BaseListLazyFragment;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.ds.iov.R2;
import com.ds.iov.bean.Status;

public abstract class CarConditionBaseFragment extends BaseListLazyFragment {

    @BindView(R2.id.iv_iov_car_diagnosis_img)
    public ImageView ivCarImg;
    @BindView(R2.id.iv_iov_car_diagnosis_scan)
    public ImageView ivScan;
    @BindView(R2.id.tv_iov_car_diagnosing_hint)
    public TextView tvDiagnosingHint;
    @BindView(R2.id.tv_iov_car_diagnosis_status_hint)
    public TextView tvDiagnosisStatue;
    
    /**
     * showTipDate is not read here. A status with no case below leaves every view as it was.
     */
    public void showDiagnosisStatus(Status status, String showTipDate) {
        switch (status) {
            case NO_DATA:
                updateDiagnosisView(R.mipmap.iov_base_car_diagnosis_nodata, R.drawable
                        .iov_base_shape_gray_c18, ResourcesUtils
                        .getString(R.string.iov_base_diagnosis_result_noData), R.mipmap.iov_base_icon_car_diagnosis_no_data);
                break;
            case ABNORMAL:
                updateDiagnosisView(R.mipmap.iov_base_car_diagnosis_abnormal, R.drawable
                        .iov_base_shape_red_c18, ResourcesUtils.getFormattedString(R.string
                        .iov_base_diagnosis_result_abnormal, 3),
                        R.mipmap.iov_base_icon_car_diagnosis_abnormal);
                break;
            case NORMAL:
                updateDiagnosisView(R.mipmap.iov_base_car_diagnosing, R.drawable
                        .iov_base_shape_blue_c18, ResourcesUtils.getString(R.string
                        .iov_base_diagnosis_result_normal), R.mipmap.iov_base_icon_car_diagnosis_normal);
                break;
            case DIAGNOSING:
                // The -1 resource ids are safe because updateDiagnosisView resolves drawables only
                // when the text is non-empty. The empty text hides the label instead.
                updateDiagnosisView(R.mipmap.iov_base_car_diagnosing, -1,
                        "", -1);
                break;
        }
    }

    /**
     * 修改文案
     */
    public void updateDiagnosisView(int nodata, int gray_c18, String noData, int
            noDataIcon) {
        ivCarImg.setImageResource(nodata);
        // With empty or null text the label is hidden, and its background and icon keep whatever
        // the last visible status set.
        if (TextUtils.isEmpty(noData)) {
            tvDiagnosisStatue.setVisibility(View.GONE);
        } else {
            tvDiagnosisStatue.setVisibility(View.VISIBLE);
            tvDiagnosisStatue.setText(noData);
            tvDiagnosisStatue.setBackground(ResourcesUtils.getDrawable(gray_c18));
            // Places the icon at the start of the label at its intrinsic size, with no drawable on
            // the other three sides.
            tvDiagnosisStatue.setCompoundDrawablesWithIntrinsicBounds(ResourcesUtils
                    .getDrawable(noDataIcon), null, null, null);
        }
    }

    @Override
    public int getLayoutResId() {
        // This layout must contain all four ids bound above, or binding throws.
        return R.layout.iov_base_fragment_car_diagnosis;
    }
}
