/*
 * Shows a centered prompt for a user whose vehicle is not certified and offers three choices: go
 * to certification, skip for now, or stop being reminded. The count given to the constructor
 * decides whether the tips line appears and supplies the number shown in it. Every button closes
 * the popup, and the "stop reminding" choice also records the user's choice in SPUtils first.
 */
package com.ds.mine.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.util.SPUtils;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.mine.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.HashMap;

/**
 * 未认证提示弹窗
 */
public class CarCertificationDialog extends CenterPopupView {
    /**
     * Number put into the tips string; zero hides the tips line instead of showing a count.
     */
    private int certificationCount;

    public CarCertificationDialog(Context context, int certificationCount) {
        super(context);
        this.certificationCount = certificationCount;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.mine_dialog_car_certification;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
    }

    /**
     * The buttons and the tips line are looked up from the layout returned by getImplLayoutId, and
     * each button is mapped to one private action.
     */
    private void initViews() {
        TextView tvRemind = findViewById(R.id.tv_mine_dialog_certification_remind);
        TextView tvTips = findViewById(R.id.tv_mine_dialog_certification_tips);
        TextView tvConfirm = findViewById(R.id.tv_mine_dialog_certification_confirm);
        TextView tvJump = findViewById(R.id.tv_mine_dialog_certification_jump);
        tvRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableRemind();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goCertification();
            }
        });
        tvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeWithoutAction();
            }
        });

        // For example, a count of 3 is passed as the format argument of
        // mine_dialog_certification_tips, while a count of 0 sets the view to GONE so no "0" is
        // ever shown.
        if (certificationCount == 0) {
            tvTips.setVisibility(GONE);
        } else {
            tvTips.setText(getContext().getString(R.string.mine_dialog_certification_tips, certificationCount));
        }
    }

    /**
     * Navigation to the certification route starts before dismiss() is called.
     */
    private void goCertification() {
        //跳转到车辆认证
        ARouter.getInstance().build("/certification/certification")
                .withBoolean("needLogin", true)
                .navigation();
        dismiss();
    }

    private void closeWithoutAction() {
        dismiss();
    }

    /**
     * Reads the map stored under "certification_remind", or starts an empty one when the key is
     * absent. It then sets false for the current user id and writes the whole map back, so entries
     * for other user ids stay as they were.
     */
    private void disableRemind() {
        HashMap map;
        if (SPUtils.contains("certification_remind")) {
            map = (HashMap) SPUtils.getObject("certification_remind");
        } else {
            map = new HashMap();
        }
        map.put(UserInfoCacheUtils.getUserId(),false);
        SPUtils.putObject("certification_remind", map);
        dismiss();
    }
}
