/*
 * Car diagnosis screen. loadData fills the adapter with a fixed list of 19 placeholder items
 * (3+4+4+2+2+4) carrying state codes 0 to 3, then starts a looping scan that slides ivScan across
 * the car image. The showDiagnosisStatus override shows ivScan only while the status is
 * DIAGNOSING. For any other status it cancels the animator and drops it, so the next scan builds a
 * new one. onDestroy stops the adapter's animations and the scan.
 */
package com.ds.iov.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.ds.iov.adapter.CarDiagnosisAdapter;
import com.ds.iov.bean.CarDiagnosisBean;
import com.ds.iov.bean.Status;

import java.util.ArrayList;
import java.util.List;

/**
 * 车况检测
 */
@Route(path = "/iov/carDiagnosis")
public class CarDiagnosisFragment extends CarConditionBaseFragment {

    /**
     * Created lazily and kept null whenever no scan is in progress.
     */
    private ObjectAnimator scanAnimator;

    private void startScanAnimation() {
        // Setting DIAGNOSING first shows ivScan and hides the status label before the scan moves.
        showDiagnosisStatus(Status.DIAGNOSING, "");
        if (scanAnimator == null) {
            // Travel distance is the car image width minus 81dp. For example, 900px at density 3
            // gives 900 - 243 = 657px.
            float width = (float) ivCarImg.getMeasuredWidth() - DensityUtil.dp2px(getContext(), 81.0F);
            // A single target value animates from the current translationX to that distance.
            scanAnimator = ObjectAnimator.ofFloat(ivScan, "translationX", width);
            // Each 3-second pass jumps back to the start and repeats until cancelled.
            scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scanAnimator.setRepeatMode(ValueAnimator.RESTART);
            scanAnimator.setDuration(3000);
        }
        // Keeps a repeated loadData from restarting a scan that is already running.
        if (!scanAnimator.isRunning()) {
            scanAnimator.start();
        }
    }

    @Override
    public void loadData() {
        List<CarDiagnosisBean> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add(new CarDiagnosisBean("测试", 0));
        }
        for (int i = 0; i < 4; i++) {
            list.add(new CarDiagnosisBean("测试", 1));
        }
        for (int i = 0; i < 4; i++) {
            list.add(new CarDiagnosisBean("测试", 2));
        }
        for (int i = 0; i < 2; i++) {
            list.add(new CarDiagnosisBean("测试", 0));
        }
        for (int i = 0; i < 2; i++) {
            list.add(new CarDiagnosisBean("测试", 3));
        }
        for (int i = 0; i < 4; i++) {
            list.add(new CarDiagnosisBean("测试", 0));
        }
        getAdapter().setList(list);
        getAdapter().notifyDataSetChanged();
        startScanAnimation();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new CarDiagnosisAdapter();
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        recyclerView.setBackground(ResourcesUtils.getDrawable(R.drawable
                .iov_base_shape_white_c7));
    }

    @Override
    public void showDiagnosisStatus(Status status, String showTipDate) {
        super.showDiagnosisStatus(status, showTipDate);
        // The scan image is visible only during DIAGNOSING.
        ivScan.setVisibility(status == Status.DIAGNOSING ? View.VISIBLE : View.GONE);
        // Nulling the animator makes the next scan recompute its distance from the current image
        // width.
        if (scanAnimator != null && status != Status.DIAGNOSING) {
            scanAnimator.cancel();
            scanAnimator = null;
        }
    }

    @Override
    public void onDestroy() {
        ((CarDiagnosisAdapter) getAdapter()).stopAllAnimations();
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator = null;
        }
        super.onDestroy();
    }
}
