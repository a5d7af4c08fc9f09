/*
 * Runs the settings screen: it shows the app version, a new-version badge, the cache size, the
 * push and recommendation switches and the bound invite code, and sends each tap to another route,
 * a web article or a dialog. Three presenters do the back-end work, and their results come back
 * through the View callbacks: sign-out, log-file upload and the inviter lookup. Each onResume
 * reads the stored token to set isLogin and the exit button label, then refreshes inviter info,
 * which fills the inviterInfo field that showInviteDialog reads later. A log upload starts from a
 * long press on the version row or from the retry button of a failed-upload dialog, and it ends in
 * another result dialog.
 */
package com.ds.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.EventBusUtils;
import com.ds.baselib.util.FastClickUtils;
import com.ds.baselib.util.FileUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.baselib.util.StringUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.bean.FileInfoBean;
import com.ds.common.bean.TokenBean;
import com.ds.common.component.push.PushComponent;
import com.ds.common.presenter.MultiFilesPresnter;
import com.ds.common.presenter.SettingPresenter;
import com.ds.common.presenter.contract.MultiFilesContract;
import com.ds.common.presenter.contract.SettingContract;
import com.ds.common.util.AppUpdateUtils;
import com.ds.common.util.CacheUtils;
import com.ds.common.util.LinkUtils;
import com.ds.common.util.TokenUtils;
import com.ds.dialog.CommonDialog;
import com.ds.dialog.NoticeDialog;
import com.ds.iov.IovSdk;
import com.ds.log.LogUtils;
import com.ds.mine.R;
import com.ds.mine.R2;
import com.ds.mine.bean.InviterInfoBean;
import com.ds.mine.dialog.DriveInviteDialog;
import com.ds.mine.presenter.InviterPresenter;
import com.ds.mine.presenter.contract.InviterContract;
import com.ds.push.PushInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under the router path "/mine/setting", so other modules open it by path. It
 * implements all three presenter view contracts, and it is the one checked-change listener for
 * both switches.
 */
@Route(path = "/mine/setting")
public class SettingActivity extends BaseActivity implements SettingContract.View, MultiFilesContract.View, InviterContract.View, CompoundButton.OnCheckedChangeListener {


    @BindView(R2.id.tv_mine_setting_cache_size)
    public TextView tvMineSettingCacheSize;
    @BindView(R2.id.tv_mine_setting_agreement_user)
    public TextView tvAgrUser;
    @BindView(R2.id.tv_mine_setting_agreement_privacy)
    public TextView tvPrivacy;
    @BindView(R2.id.tv_mine_setting_version_number)
    public TextView tvVersion;
    @BindView(R2.id.tv_mine_setting_invite_number)
    public TextView tvInviteNumber;
    @BindView(R2.id.iv_mine_setting_version_icon)
    public ImageView ivVersionNew;
    /**
     * Sends the sign-out request; its result comes back through onSignOutSuccess or onSignOutFail.
     */
    @AutoPresenter
    public SettingPresenter settingPresenter;
    @BindView(R2.id.btn_mine_setting_exit)
    public Button btnExit;
    @BindView(R2.id.sw_mine_setting_push)
    public SwitchCompat swMineSettingPush;
    @BindView(R2.id.sw_mine_setting_individual)
    public SwitchCompat swMineSettingIndividual;

    /**
     * Uploads log files; the outcome arrives in onUploadFilesSuccess or onUploadFilesFailed.
     */
    @AutoPresenter
    public MultiFilesPresnter multiFilesPresenter;
    /**
     * Queries the current inviter; the answer arrives in onGetInviterInfoSuccess or
     * onGetInviterInfoFail.
     */
    @AutoPresenter
    public InviterPresenter inviterPresenter;

    /**
     * Set only in onResume from the stored token, and read by handleExitClick to choose between
     * signing out and opening login.
     */
    private boolean isLogin = false;
    /**
     * Preference key for the push switch; a missing value reads as true in initView.
     */
    private final String pushKey = "isPush";
    /**
     * Preference key for the personalised-recommendation switch, also defaulting to true.
     */
    private final String showRecommendKey = "isShowRecommend";
    /**
     * Stays null until a non-null bean arrives in onGetInviterInfoSuccess; while it is null,
     * showInviteDialog offers code input instead of inviter details.
     */
    private InviterInfoBean inviterInfo;

    /**
     * Long presses on both the about row and the version row land here, but only the version row
     * acts: it opens a confirm dialog whose button starts the log upload.
     */
    @OnLongClick({R2.id.cl_mine_setting_about, R2.id.cl_mine_setting_version})
    public void OnLongClick(View v) {
        if (v.getId() == R.id.cl_mine_setting_about) {
        } else if (v.getId() == R.id.cl_mine_setting_version) {
            String dialogTitle = ResourcesUtils.getString(R.string.mine_upload_log_title);
            String dialogContent = ResourcesUtils.getString(R.string.mine_upload_log_desc);
            // Touching outside does not close this dialog, so the user has to tap the upload
            // button or the close icon.
            new NoticeDialog.Builder(this)
                    .setHeadBgRes(R.mipmap.mine_upload_log_head_bg)
                    .setCloseRes(R.mipmap.dialog_ic_close)
                    .setTitleText(dialogTitle)
                    .setContentText(dialogContent)
                    .setContentColor("#2B303C")
                    .setFirstButtonText(ResourcesUtils.getString(R.string.mine_upload_log_sure_upload))
                    .setDismissOnTouchOutside(false)
                    .setFirstClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startLogUpload();
                        }
                    })
                    .setFirstDismiss(true)
                    .show();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.mine_activity_setting;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Sets only state that is fixed for the screen's life; login-dependent state is set in
     * onResume, so it refreshes on return from other screens.
     */
    @Override
    public void init() {
        initView();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        if (id == R.id.sw_mine_setting_push) {

            if (isChecked) {
                PushInterface.getInstance().resumePush(getBaseContext());
            } else {
                PushInterface.getInstance().stopPush(getBaseContext());
            }
            // Saving the choice lets initView restore the switch position the next time the screen
            // opens.
            SPUtils.put(pushKey, isChecked);

        } else if (id == R.id.sw_mine_setting_individual) {

            // 隐私 用户个性化服务推荐
            SPUtils.put(showRecommendKey, isChecked);
        }
    }


    @OnClick({R2.id.tv_mine_setting_agreement_user,
            R2.id.tv_mine_setting_agreement_privacy,
            R2.id.tv_mine_personal_info,
            R2.id.tv_mine_third_sdk})
    public void onClickAgreement(View view) {
        int id = view.getId();
        if (id == R.id.tv_mine_setting_agreement_user) {

            // 服务使用协议
            openUserAgreement();

        } else if (id == R.id.tv_mine_setting_agreement_privacy) {

            // 隐私政策
            openPrivacyPolicy();

        } else if (id == R.id.tv_mine_personal_info) {

            // 个人信息
            openPersonalInfo();

        } else if (id == R.id.tv_mine_third_sdk) {

            // 第三方SDK
            openThirdSdkList();
        }
    }

    @Override
    public void onGetInviterInfoFail(String code, String msg) {
        // A failure is only logged, so the invite text keeps whatever it showed before.
        LogUtils.log(tag, "msg: " + msg + " code:" + code);
    }

    @Override
    public void onGetInviterInfoSuccess(InviterInfoBean inviterInfoBean) {
        // A null result leaves both the earlier inviterInfo and the displayed text as they were.
        if (inviterInfoBean == null) {
            return;
        }
        this.inviterInfo = inviterInfoBean;

        // When a code exists, the line reads code, a slash, then the mobile number with only its
        // first three and last four characters left visible by maskMiddle.
        if (!TextUtils.isEmpty(inviterInfoBean.getInviteCode())) {
            // 如果绑定邀请码，则展示绑定的邀请码（手机号只展示前三位和后四位）
            tvInviteNumber.setText(inviterInfoBean.getInviteCode() + "/" + StringUtils.maskMiddle(inviterInfoBean.getMobile(), 3, 4));
        } else {
            // 如果没绑定邀请码，则不展示
            tvInviteNumber.setText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();


        // An empty token counts as logged out. onSignOutSuccess stores an empty token, so this
        // branch is taken after signing out.
        if (TextUtils.isEmpty(TokenUtils.getToken())) {

            // 未登录
            btnExit.setText(ResourcesUtils.getString(R.string.mine_sign_in));
            isLogin = false;
        } else {
            btnExit.setText(ResourcesUtils.getString(R.string.mine_sign_out));
            isLogin = true;
        }
        // fetchInviterInfo checks login itself, so calling it while logged out does nothing.
        fetchInviterInfo();
    }

    @Override
    public void onSignOutFail() {
        ToastUtils.showToastText("退出失败~");
    }

    @Override
    public void onSignOutSuccess() {
        // An empty token signs out; the phone is kept.
        TokenUtils.saveToken(new TokenBean("", TokenUtils.getTel()));
        CacheUtils.clearUserCache(this);

        // This screen handles code 1001 itself in onReceiveStickyEvent by blanking the invite
        // text.
        EventBusUtils.postSticky(new BaseEvent<>(1001));

        EventBusUtils.post(new BaseEvent<>(1009, false));

        IovSdk.getInstance().clear();
        finish();
    }

    @Override
    public void onUploadFilesFailed(String apiName, String msg) {
        LogUtils.log(tag, "日志文件上传失败");
        dismissLoading();
        showUploadResultDialog(R.mipmap.dialog_fail_black, R.string.mine_upload_log_fail, R.string.mine_upload_log_reUpload, true);
    }

    @Override
    public void onUploadFilesSuccess(List<FileInfoBean> list) {
        LogUtils.log(tag, "日志文件上传成功");
        dismissLoading();
        // Passing false makes the dialog button only close the dialog.
        showUploadResultDialog(R.mipmap.dialog_success_black, R.string.mine_upload_log_success, R.string.mine_upload_log_sure, false);
    }

    @OnClick({R2.id.cl_mine_setting_security, R2.id.cl_mine_setting_bind, R2.id.cl_mine_setting_address,
            R2.id.cl_mine_setting_cache, R2.id.cl_mine_setting_about, R2.id.btn_mine_setting_exit,
            R2.id.cl_mine_setting_version, R2.id.cl_mine_setting_invite_bind, R2.id.cl_mine_device_account_manage})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.cl_mine_setting_security) {

            // 账号与安全
            ARouter.getInstance()
                    .build("/account/accountSecurity")
                    .withBoolean("needLogin", true)
                    .navigation();
        } else if (id == R.id.cl_mine_setting_bind) {

            // 账号绑定
            ARouter.getInstance()
                    .build("/account/accountBinding")
                    .withBoolean("needLogin", true)
                    .navigation();

        } else if (id == R.id.cl_mine_setting_address) {

            // 地址管理
            ARouter.getInstance()
                    .build("/mine/addressManage")
                    .withBoolean("needLogin", true)
                    .withBoolean("clickItemCanBack",false)
                    .navigation();
        } else if (id == R.id.cl_mine_setting_cache) {

            // 清理缓存
            showClearCacheDialog();

        } else if (id == R.id.cl_mine_setting_about) {

            // 关于我们
            ARouter.getInstance().build("/mine/aboutUs").navigation();

        } else if (id == R.id.btn_mine_setting_exit) {

            // 退出登录,注销帐号
            handleExitClick();

        } else if (id == R.id.cl_mine_setting_version) {

            // 检查版本
            checkAppUpdate();

        } else if (id == R.id.cl_mine_setting_invite_bind) {

            // 邀请绑定
            showInviteDialog();

        } else if (id == R.id.cl_mine_device_account_manage) {
            openCarDeviceManage();
        }
    }

    @Override
    public void onReceiveStickyEvent(BaseEvent event) {
        super.onReceiveStickyEvent(event);
        if (event.getCode() == 1000) {
            fetchInviterInfo();
        }
        if (event.getCode() == 1001) {
            tvInviteNumber.setText("");
        }
    }

    /**
     * 退出登录，或者注销用户
     */
    private void handleExitClick() {
        if (isLogin) {
            signOutAccount();
        } else {
            TokenUtils.jumpToLogin();
            finish();
        }
    }

    private void initView() {


        // set version
        tvVersion.setText(getString(R.string.mine_setting_version_number, AppUpdateUtils.getVersionName(this)));

        // The badge shows only while AppUpdateUtils.upgradeEnabled is true; checkAppUpdate uses
        // the same flag.
        if (AppUpdateUtils.upgradeEnabled) {
            ivVersionNew.setVisibility(View.VISIBLE);
        } else {
            ivVersionNew.setVisibility(View.GONE);
        }

        // set cache
        try {
            // If the size lookup throws, the exception is printed and the text keeps its layout
            // default.
            tvMineSettingCacheSize.setText(CacheUtils.getCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 初始化 push 和 推荐
        Boolean ispush = SPUtils.getOrDefault(pushKey, true);
        swMineSettingPush.setChecked(ispush);
        // The listener is attached only after setChecked, so restoring the saved state does not
        // call resumePush or stopPush and does not rewrite the preference.
        swMineSettingPush.setOnCheckedChangeListener(this);
        Boolean isRecommend = SPUtils.getOrDefault(showRecommendKey, true);
        swMineSettingIndividual.setChecked(isRecommend);
        swMineSettingIndividual.setOnCheckedChangeListener(this);
    }

    private void fetchInviterInfo() {
        // The query runs only for a logged-in user, so logged-out callers leave inviterInfo
        // untouched.
        if (TokenUtils.isLoggedIn()) {
            inviterPresenter.queryCurrentInviter();
        }
    }

    /**
     * 退出当前登录
     */
    private void signOutAccount() {
        // The device push token is sent with the sign-out request, and the result comes back
        // through the SettingContract callbacks.
        String pushToken = PushComponent.getInstance().getDeviceToken(this);
        settingPresenter.signOut(pushToken);
    }

    /**
     * 清理缓存对话框
     */
    private void showClearCacheDialog() {
        // Only the right button clears; both buttons close the dialog.
        new CommonDialog.Builder(this)
                .setTitle("")
                .setContent(ResourcesUtils.getString(R.string.mine_setting_cache_hint))
                .setLeftDismiss(true)
                .setRightDismiss(true)
                .setLeftText("取消")
                .setRightText("确定")
                .setRightListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        try {
                            CacheUtils.clearAllCache(SettingActivity.this);

                            // The size label and the toast update only when the cache reports
                            // exactly "0K" after clearing; any other value leaves the old size
                            // shown.
                            if (CacheUtils.getCacheSize(SettingActivity.this).equals("0K")) {
                                tvMineSettingCacheSize.setText(CacheUtils.getCacheSize(SettingActivity.this));
                                ToastUtils.showToastText(ResourcesUtils.getString(R.string.mine_cache_already_clean));
                            }
                            // 同时清理日志
                            FileUtils.deleteFile(LogUtils.getInstance(SettingActivity.this).getLogDir());
                        } catch (Exception e) {
                            // An exception from clearing or from the size read skips the
                            // log-directory deletion that follows, and the dialog simply closes.
                            e.printStackTrace();
                        }
                    }
                }).showDialog();
    }

    /**
     * 注册协议
     */
    private void openUserAgreement() {
        // The article id fills the %1$d placeholder of the path given to buildUrl.
        LinkUtils.openLink(LinkUtils.buildUrl("/art?id=%1$d", 43));
    }

    /**
     * 隐私政策
     */
    private void openPrivacyPolicy() {
        LinkUtils.openLink(LinkUtils.buildUrl("/art?id=%1$d", 42));
    }

    private void openPersonalInfo() {
        LinkUtils.openLink(LinkUtils.buildUrl("/art?id=%1$d", 5184));
    }

    private void openThirdSdkList() {
        LinkUtils.openLink(LinkUtils.buildUrl("/art?id=%1$d", 5185));
    }


    /**
     * 上传结果 Dialog
     */
    private void showUploadResultDialog(int iconRes, int contentRes, int btnRes, final boolean upload) {
        // The icon, message and button text are given by the caller. The upload flag decides
        // whether the button retries.
        new NoticeDialog.Builder(this)
                .setHeadIconRes(iconRes)
                .setCloseRes(R.mipmap.dialog_ic_close)
                .setContentText(ResourcesUtils.getString(contentRes))
                .setContentColor("#2B303C")
                .setDismissOnTouchOutside(false)
                .setFirstButtonText(ResourcesUtils.getString(btnRes))
                .setFirstButtonStyle(new NoticeDialog.ViewStyleListener() {
                    @Override
                    public void applyStyle(View view) {
                        // 设置按钮宽
                        ViewGroup.LayoutParams params = view.getLayoutParams();
                        // Converts 150dp to pixels for the screen density, for example 450px at a
                        // density of 3.
                        params.width = DensityUtil.dp2px(SettingActivity.this, 150.0F);
                        view.setLayoutParams(params);

                        // 设置按钮样式
                        view.setBackgroundResource(R.drawable.mine_shape_upload_log_btn_bg);
                        // The style callback receives a plain View, so the text colour is set only
                        // after checking that it is a TextView.
                        if (view instanceof TextView) {
                            TextView btnView = (TextView) view;
                            btnView.setTextColor(ResourcesUtils.getColor(R.color.c_2B303C));
                        }
                    }
                })
                .setFirstClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (upload) {
                            startLogUpload();
                        }
                    }
                })
                .setFirstDismiss(true)
                .show();
    }

    /**
     * 开启日志上传
     */
    private void startLogUpload() {
        // A null or empty list stops with a toast, before any presenter call or loading indicator.
        List<String> logList = LogUtils.getInstance(getApplicationContext()).getLogFiles(0, 5);

        if (logList == null || logList.isEmpty()) {
            ToastUtils.showToastText("当前无日志文件！");
            return;
        }

        List<String> logNameList = new ArrayList<>();

        for (String logPath : logList) {

            // A stored phone number becomes a suffix starting with "_"; without one, the suffix is
            // empty.
            String userName = TokenUtils.getTel();
            if (TextUtils.isEmpty(userName)) userName = "";
            else userName = "_" + userName;

            String logName = FileUtils.getFileName(logPath, false);
            // A file with the default log name is renamed after the current log path's file name.
            if (LogUtils.getDefaultLogName().equals(logName)) {
                logName = FileUtils.getFileName(LogUtils.getInstance(this).getCurrentLogPath(), false);
            }

            // Names follow the pattern name_millis_phone, for example crash_<millis>_<phone>, or
            // crash_<millis> when no phone is stored.
            logNameList.add(logName + "_" + System.currentTimeMillis() + userName);

        }

        // Sends the files under "log/android" starting at index 0; each name in logNameList
        // matches logList by position.
        multiFilesPresenter.uploadFileAt("log/android", logList, 0, false, logNameList);
        // The loading indicator shown here is dismissed in both upload callbacks.
        showLoading(false);

    }

    private void openCarDeviceManage() {
        // A logged-out user goes to login, and this screen stays open.
        if (!TokenUtils.isLoggedIn()){
            TokenUtils.jumpToLogin();
            return;
        }
        ARouter.getInstance()
                .build("/iov/carDeviceManage")
                .navigation();
    }

    /**
     * 显示邀请绑定弹框
     */
    private void showInviteDialog() {
        // Repeated rapid taps are dropped, so only one dialog opens.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        if (!TokenUtils.isLoggedIn()) {
            TokenUtils.jumpToLogin();
            return;
        }
        // While inviterInfo is null, the input dialog opens. After a successful bind,
        // fetchInviterInfo refreshes the field, so the next tap shows the info dialog.
        if (inviterInfo == null) {
            // 无邀请码
            new DriveInviteDialog.Builder(this)
                    .withInviteType(DriveInviteDialog.DialogInviteType.INPUT_CODE)
                    .withListener(new DriveInviteDialog.OnBindInviteListener() {
                        @Override
                        public void onBindInvite() {
                            // 获取邀请人信息
                            fetchInviterInfo();
                        }
                    }).show();
        } else {
            // 有邀请码
            new DriveInviteDialog.Builder(this)
                    .withInviteType(DriveInviteDialog.DialogInviteType.INFO)
                    .withInviterInfo(inviterInfo)
                    .show();
        }
    }

    /**
     * 检查是否有新版本app
     */
    private void checkAppUpdate() {
        // The URL comes from preferences. It opens in the browser only when upgradeEnabled is true
        // and the URL is non-empty; otherwise the tap does nothing.
        String url = (String) SPUtils.get("versionUpdateUrl");
        // 检查版本
        if (AppUpdateUtils.upgradeEnabled && !TextUtils.isEmpty(url)) {
            AppUpdateUtils.openInBrowser(this, url);
        }
    }
}
