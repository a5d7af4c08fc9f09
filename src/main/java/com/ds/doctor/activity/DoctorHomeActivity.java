/*
 * Home screen for the consultation service. init sets the title bar's right-hand action to open an
 * article and, until the user has accepted, shows a privacy dialog. The quick and record tiles
 * only show a toast. Presenter callbacks form a chain: a true remain-times result requests the
 * consult status. A status that is not blacklisted routes to the archives page when the current
 * user has no "confirmArchives" entry, and otherwise to the quick page. Both routes pass the
 * integral cost. Failures are logged and shown as a toast.
 */
package com.ds.doctor.activity;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.common.util.LinkUtils;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.doctor.R;
import com.ds.doctor.R2;
import com.ds.doctor.bean.resp.BeforeBean;
import com.ds.doctor.dialog.PrivacyDialog;
import com.ds.doctor.presenter.HomePresenter;
import com.ds.doctor.presenter.contract.HomeContract;
import com.ds.log.LogUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.HashMap;

/**
 * 首页
 */
@Route(path = "/doctor/doctorHome")
public class DoctorHomeActivity extends BaseActivity implements HomeContract.View {

    @BindView(R2.id.tb_doctor_home_title)
    public TitleBar tbTitle;
    @BindView(R2.id.iv_doctor_home_quick)
    public ImageView ivQuick;
    @BindView(R2.id.iv_doctor_home_record)
    public ImageView ivRecord;

    @AutoPresenter
    public HomePresenter presenter;

    @Override
    public void init() {
        initView();
        showPrivacyDialog();
    }

    @Override
    public int getLayoutResId() { return R.layout.doctor_activity_home; }

    private void initView() {
        // 查看须知
        tbTitle.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openArticle();
            }
        });
    }

    @OnClick(R2.id.iv_doctor_home_quick)
    public void onClickQuick(View view) {
        // Neither tile calls the presenter. Both only show a fixed toast that the service is being
        // upgraded.
        ToastUtils.showToastText("该服务升级中，暂不可用");
    }

    @OnClick(R2.id.iv_doctor_home_record)
    public void onClickRecord(View view) {
        ToastUtils.showToastText("该服务升级中，暂不可用");
    }

    @Override
    public void onGetConsultStatusFail(String errorCode, String errorMsg) {
        LogUtils.error(tag, "onGetConsultStatusFail: " + errorCode + " " + errorMsg);

        ToastUtils.showToastText(errorMsg);
    }

    @Override
    public void onGetConsultStatusSuccess(BeforeBean result) {
        // A blacklisted account gets a popup and no navigation.
        if (result.isBlacklist()) {
            showConfirmPopup("账号不可用");
            return;
        }

        LogUtils.debug(tag, "onGetConsultStatusSuccess: 不是黑名单，消耗积分为 " + result.getUseIntegral());
        // useIntegral is forwarded as the "integral" extra to whichever page is opened.
        navigateByArchiveStatus(result.getUseIntegral());
    }

    @Override
    public void onGetRemainTimesFail(String errorCode, String errorMsg) {
        LogUtils.error(tag, "onGetRemainTimesFail: " + errorCode + " " + errorMsg);

        ToastUtils.showToastText(errorMsg);
    }

    @Override
    public void onGetRemainTimesSuccess(boolean result) {
        // false stops the chain with a popup, and the consult status is not requested.
        if (!result) {
            showConfirmPopup("服务不可用");
            return;
        }

        presenter.loadConsultStatus();
    }

    private void navigateByArchiveStatus(int useIntegral) {
        // An empty default map means a user with no stored entry is sent to the archives page
        // first. Only the key's presence matters. DoctorArchivesActivity stores false as the
        // value.
        HashMap<String, Boolean> map = SPUtils.getOrDefault("confirmArchives" , new HashMap<String, Boolean>(1));
        if (!map.containsKey(String.valueOf(UserInfoCacheUtils.getUserId()))) {
            ARouter.getInstance()
                .build("/doctor/doctorArchives")
                .withBoolean("needLogin", true)
                .withInt("integral", useIntegral)
                .navigation();
            return;
        }

        ARouter.getInstance()
            .build("/doctor/doctorQuick")
            .withBoolean("needLogin", true)
            .withInt("integral", useIntegral)
            .navigation();
    }

    private void showPrivacyDialog() {
        // Any stored value under "doctorPrivacy" suppresses the dialog. Only its presence is
        // checked.
        if (SPUtils.contains("doctorPrivacy")) {
            return;
        }

        String link = ResourcesUtils.getString(R.string.doctor_privacy_link);
        // The link text is inserted into the formatted info string, which becomes the dialog's
        // link content.
        String dlg=ResourcesUtils.getFormattedString(R.string.doctor_privacy_info,link);

        new PrivacyDialog.Builder(this)
            .setContent(ResourcesUtils.getString(R.string.doctor_privacy_content))
            .setLinkContent(dlg)
            .setLinkText(link)
            .setLinkSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    openArticle();
                }
            })
            .setListener(new PrivacyDialog.OnBtnClickListener() {
            @Override
            public void cancel() {
                // Cancelling closes the home screen without storing a flag, so the dialog appears
                // again on the next visit.
                finish();
            }

            @Override
            public void confirm() {
                // Confirming stores the flag that showPrivacyDialog checks.
                SPUtils.put("doctorPrivacy", "true");
            }
        })
            .show();
    }

    private void showConfirmPopup(String str){
        new XPopup.Builder(this)
            .asConfirm("", str,null,"我知道了", new OnConfirmListener(){
                @Override
                public void onConfirm() {
                }
            },null,true
            ).show();
    }

    private void openArticle() {
        // The same article opens from the title bar and from the privacy dialog link. The id 249
        // fills the %1$d in the path template.
        LinkUtils.openLink(LinkUtils.buildUrl("/art?id=%1$d", 249), true);
    }

}
