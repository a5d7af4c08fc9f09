/*
 * Gates use of the app behind a privacy agreement whose version string is stored in preferences.
 * checkPrivacyAgreement compares the stored version with the app's minimum and, if the user has
 * not agreed, queues a CenterDialog through the pop queue; showPrivacyDialog does the same for a
 * version and text given by the caller. Agreeing stores the version and calls the listener 300 ms
 * later on the UI thread, and disagreeing exits the app. The listener sits in one static field
 * shared by both entry points, so the most recent call's listener is the one notified.
 */
package com.ds.main.util;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ThreadUtils;
import com.ds.baselib.util.ActivityUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.common.util.LinkUtils;
import com.ds.dialog.CenterDialog;
import com.ds.dialog.base.WrapXPopView;
import com.ds.dialog.util.PopQueueUtils;
import com.ds.main.R;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

public class UserAgreeUtils {
    public static final String PRIVACY_VERSION_KEY = "AGREEMENT_PRIVACY_VERSION";

    public interface OnPrivacyListener {
        void onAgreed();
    }

    /**
     * Overwritten by each check or show call, and the agree button reads it at click time, so a
     * later call replaces the listener an earlier open dialog would notify.
     */
    private static OnPrivacyListener privacyListener;

    public static OnPrivacyListener getPrivacyListener(){
        return privacyListener;
    }

    /**
     * 是否同意了协议 判断版本是否一致
     * @param mVersion
     * @return
     */
    public static boolean isAgreedVersion(String mVersion) {
        // Any exception from reading or casting the stored value is swallowed and counts as not
        // agreed.
        try {
            String oldVersion = (String) SPUtils.get(PRIVACY_VERSION_KEY);
            if (oldVersion != null && oldVersion.equals(mVersion)) {
                return true;
            }
        }catch(Exception e){

        }
        return false;
    }

    /**
     * 检查隐私协议，未同意时弹窗
     *
     * @param activity
     * @param privacyListener
     */
    public static void checkPrivacyAgreement(Activity activity, OnPrivacyListener privacyListener) {
        UserAgreeUtils.privacyListener = privacyListener;
        String oldVersion = (String) SPUtils.get(PRIVACY_VERSION_KEY);
        // With no stored version, or one older than this app's policy version, the app's version
        // is asked for, so a newer policy prompts again. A stored version at least as new passes.
        if ( oldVersion == null || oldVersion.compareTo("2021-12-15 14:24:25") < 0 ) {
            //初始化判断版本
            oldVersion = "2021-12-15 14:24:25";
        }
        // The version test uses string order, which matches time order only while versions keep
        // this fixed "yyyy-MM-dd HH:mm:ss" width.
        boolean agree = isAgreedVersion(oldVersion);
        if (agree) {
            // When agreed but the listener is null, there is no early return; the dialog call
            // below then does nothing, because agree is true.
            if ( privacyListener != null ) {
                privacyListener.onAgreed();
                return;
            }
        }
        showAgreementDialog(activity, ResourcesUtils.getString(R.string.dialog_privacy_agreement), agree, oldVersion);
    }

    /**
     * 显示自行版本的隐私协议弹窗
     *
     * @param activity
     * @param content
     * @param mVersionKey
     * @param privacyListener
     */
    public static void showPrivacyDialog(Activity activity, String content, String mVersionKey, OnPrivacyListener privacyListener) {
        // No minimum applies here: the dialog shows unless the stored value equals mVersionKey
        // exactly, and agreeing stores that key, which checkPrivacyAgreement later compares
        // against its minimum.
        UserAgreeUtils.privacyListener = privacyListener;
        String oldVersion = mVersionKey;
        boolean agree = isAgreedVersion(oldVersion);
        showAgreementDialog(activity, content, agree, oldVersion);
    }

    private static void showAgreementDialog(Activity activity,String content, boolean agree, String version) {
        // Nothing shows for a null activity or an agreed version, and the listener is not called
        // in either case.
        if (activity == null||agree) {
            return;
        }
        CenterDialog.OnClickTextListener serviceListener = new CenterDialog.OnClickTextListener() {
            @Override
            public void onTextClick() {
                // Opens article id 43 in the native web page; the privacy link below opens id 42.
                ARouter.getInstance().build("/common/nativeWeb").withString("url", LinkUtils.buildUrl("/art?id=%1$d",43)).navigation();
            }
        };
        // This local shadows the static field of the same name, which is why the agree button
        // reaches the field through getPrivacyListener().
        CenterDialog.OnClickTextListener privacyListener = new CenterDialog.OnClickTextListener() {
            @Override
            public void onTextClick() {
                ARouter.getInstance().build("/common/nativeWeb").withString("url", LinkUtils.buildUrl("/art?id=%1$d",42)).navigation();
            }
        };
        CenterDialog.OnClickButtonListener agreeListener = new CenterDialog.OnClickButtonListener() {
            @Override
            public void onButtonClick() {
                // The version is saved before the callback, so a check made right after agreeing
                // finds it agreed.
                SPUtils.put(PRIVACY_VERSION_KEY, version);

                // 回调
                if ( getPrivacyListener() != null ) {

                    // The field is read again when the task runs 300 ms later, so whichever
                    // listener is current at that point is the one called.
                    ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getPrivacyListener().onAgreed();
                        }
                    },300L);

                }
            }
        };
        CenterDialog.OnClickButtonListener disAgreeListener = new CenterDialog.OnClickButtonListener() {
            @Override
            public void onButtonClick() {
                // Declining exits the whole app; the only way to continue is to agree.
                ActivityUtils.getInstance().exitApp();
            }
        };

        // Texts and listeners are paired by position: the first text opens the service link and
        // the second the privacy link.
        List<CenterDialog.OnClickTextListener> customTextListenerList = new ArrayList<>();
        customTextListenerList.add(serviceListener);
        customTextListenerList.add(privacyListener);

        List<String> customTextList = new ArrayList<>();
        customTextList.add(ResourcesUtils.getString(R.string.main_agreement_service));
        customTextList.add(ResourcesUtils.getString(R.string.main_agreement_privacy));

        if (TextUtils.isEmpty(content)) {
            // Null or empty content becomes "", so only the common privacy text is shown.
            content = "";
        }

        // Touching outside does not dismiss the dialog, so it closes only through agree or
        // disagree.
        BasePopupView basePopupView = new CenterDialog.Builder(activity)
                .setContent(content + ResourcesUtils.getString(R.string.dialog_privacy_common))
                .setDismissOnTouchOutside(false)
                .setLeftText(ResourcesUtils.getString(R.string.main_agreement_disagree))
                .setRightText(ResourcesUtils.getString(R.string.main_agreement_agree))
                .setRightListener(agreeListener)
                .setLeftListener(disAgreeListener)
                .setTexts(customTextList, customTextListenerList)
                .create();

        // Wrapped for the pop queue and enqueued under the tag "privacy" instead of being shown
        // directly.
        PopQueueUtils.getInstance().enqueuePop(new WrapXPopView(basePopupView), "privacy", 100000000);


    }
}
