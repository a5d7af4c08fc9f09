/*
 * Shows a result screen built from launch extras: a title, an icon, tip texts, up to two action
 * buttons, an optional warm-tip block, an underlined cancel link and an optional customer-service
 * entry in the title bar. A click on a button or the cancel link first uses a caller-supplied
 * listener from the static fields. Otherwise it navigates to that button's route path or, when
 * there is none, closes according to actionType. goToPage stores those static listeners before
 * launching, and onDestroy clears them. The static instance lets close() trigger back on the live
 * screen from other code.
 */
package com.ds.common.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ActivityUtils;
import com.ds.baselib.util.JsonUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.common.R;
import com.ds.common.R2;
import com.ds.common.bean.GuestInfo;
import com.ds.common.bean.UserInfoCacheBean;
import com.ds.common.util.LinkUtils;
import com.ds.common.util.UserInfoCacheUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 操作结果页面
 */
@Route(path = "/common/result")
public class ResultActivity extends BaseActivity {
    /**
     * These are the extra keys for launching this screen, and each must match the key the injector
     * reads for the same field.
     */
    public static final String TITLE = "title";
    public static final String ICON_ID = "iconId";
    public static final String TIPS = "tips";
    public static final String HINT = "hint";
    public static final String ACTION_FIRST = "actionFirst";
    public static final String ACTION_SECOND = "actionSecond";
    public static final String ACTION_FIRST_HINT = "actionFirstTip";
    public static final String ACTION_SECOND_HINT = "actionSecondTip";
    public static final String WARM_TIPS = "warmTips";
    public static final String CUSTOMER_SERVICE = "customerService";
    public static final String ACTION_TYPE = "actionType";
    public static final String ACTION_CANCEL = "actionCancel";

    /**
     * These are the values for actionType. handleAction finishes this screen for pop and calls
     * ActivityUtils.finishTopActivities for popAll. It has no case for action, so with no route
     * path a click then does nothing.
     */
    public static final int action = 0;
    public static final int pop = 1;
    public static final int popAll = 2;

    @BindView(R2.id.tb_common_result_title)
    public TitleBar tbTitle; // 头部

    @BindView(R2.id.iv_common_result_icon)
    public ImageView ivIcon; // 图标

    @BindView(R2.id.tv_common_result_tips)
    public TextView tvTips; // 提示文案
    @BindView(R2.id.tv_common_result_hint)
    public TextView tvHint; // 提示文案



    @BindView(R2.id.tv_common_result_warm_tips)
    public TextView tvWarmTips; // 提示文案
    @BindView(R2.id.tv_common_result_warm_content)
    public TextView tvWarmTipsContent; // 提示文案

    @BindView(R2.id.btn_common_result_join)
    public Button btnJoin;

    @BindView(R2.id.btn_common_result_more)
    public Button btnMore;

    @BindView(R2.id.tv_common_result_cancel)
    public TextView tvCancel;

    @Autowired
    public String title; // 标题
    @Autowired
    public int iconId; // 图标id
    @Autowired
    public String tips; // 提示
    @Autowired
    public String hint; // 强调
    @Autowired
    public String actionFirst; // 第一个按钮动作
    @Autowired
    public String actionSecond; // 第二个按钮动作
    @Autowired
    public String actionFirstTip; // 第一个按钮提示
    @Autowired
    public String actionSecondTip; // 第二个按钮提示
    @Autowired
    public String warmTips; // 提示内容
    @Autowired
    public int actionType; // 设置按钮动作 0 表示页面跳转，1 返回上一页，2 结束所有页面
    @Autowired
    public boolean customerService = false; // 是否需要客服
    @Autowired
    public String actionCancel; // 页面取消动作

    // 监听
    private static View.OnClickListener firstListener, secondListener, backListener, cancelListener;

    /**
     * Assigned in onCreate and released in onDestroy only while it still points at the closing
     * screen, so a newer screen's reference survives an older one being destroyed.
     */
    private static ResultActivity instance;

    private void handleAction(String action) {
        // A non-empty route path takes priority over actionType. For example, actionType 1 with a
        // path navigates and leaves this screen open.
        if (!TextUtils.isEmpty(action)) {
            ARouter.getInstance().build(action).navigation();
        } else {
            switch (actionType) {
                case pop:
                    finish();
                    break;
                case popAll:
                    ActivityUtils.getInstance().finishTopActivities(-1);
                    break;
            }
        }
    }

    @OnClick({R2.id.btn_common_result_join, R2.id.btn_common_result_more, R2.id.tv_common_result_cancel})
    public void onViewClicked(View view) {
        // A registered listener replaces the default routing entirely for its view, and
        // handleAction runs only when none is set.
        if (view.getId() == R.id.btn_common_result_join) {
            if (null != firstListener) {
                firstListener.onClick(view);
            } else {
                handleAction(actionFirst);
            }
        } else if (view.getId() == R.id.btn_common_result_more) {
            if (null != secondListener) {
                secondListener.onClick(view);
            } else {
                handleAction(actionSecond);
            }
        } else if (view.getId() == R.id.tv_common_result_cancel) {
            if (null != cancelListener) {
                cancelListener.onClick(view);
            } else {
                handleAction(actionSecond);
            }
        }
    }

    public static void setFirstListener(View.OnClickListener listener) {
        firstListener = listener;
    }

    public static void setSecondListener(View.OnClickListener listener) {
        secondListener = listener;
    }

    /**
     * Read only in init, so a back listener set after the screen has initialized is not applied.
     */
    public static void setBackListener(View.OnClickListener listener) {
        backListener = listener;
    }

    public static void setCancelListener(View.OnClickListener listener) {
        cancelListener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.common_activity_result;
    }

    @Override
    public void init() {
        // Replaces the title bar's left-view click only when a listener was supplied; otherwise
        // the title bar keeps its own handling.
        if (null != backListener) {
            tbTitle.getLeftView().setOnClickListener(backListener);
        }

        if (!TextUtils.isEmpty(title)) {
            tbTitle.setTitle(title);
        }

        // A value of 0 means no icon was passed, so the layout's image stays.
        if (iconId != 0) {
            ivIcon.setImageResource(iconId);
        }

        if (TextUtils.isEmpty(hint)) {
            tvHint.setVisibility(View.GONE);
        } else {
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText(hint);
        }

        if (!TextUtils.isEmpty(tips)) {
            tvTips.setText(tips);
        }

        // Each button is hidden when it has no label, so a screen with neither tip shows no action
        // buttons.
        if(!TextUtils.isEmpty(actionFirstTip)) {
            btnJoin.setText(actionFirstTip);
        } else {
            btnJoin.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(actionSecondTip)) {
            btnMore.setText(actionSecondTip);
        } else {
            btnMore.setVisibility(View.GONE);
        }

        // Adds a text link on the right of the title bar that opens the in-app service page
        // through openCustomerService.
        if (customerService) {
            TextView tvRight = tbTitle.getRightView();
            tvRight.setText("客服");
            tvRight.setTextSize(14);
            tvRight.setTextColor(ContextCompat.getColor(this, R.color.c_2B303C));
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCustomerService(ResultActivity.this);
                }
            });
        }

        if (!TextUtils.isEmpty(warmTips)) {
            tvWarmTips.setVisibility(View.VISIBLE);
            tvWarmTipsContent.setVisibility(View.VISIBLE);
            tvWarmTipsContent.setText(warmTips);
        } else {
            tvWarmTips.setVisibility(View.GONE);
            tvWarmTipsContent.setVisibility(View.GONE);
        }

        // setPaintFlags replaces the view's paint flags with just the underline flag.
        if(TextUtils.isEmpty(actionCancel)) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(actionCancel);
            tvCancel.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    private String buildServiceUrl() {
        // Appends orderData, which is always empty here, and setGuestInfo, the URL-encoded JSON of
        // the cached user, to the service path. If encoding throws, setGuestInfo is sent empty.
        String url = LinkUtils.buildUrl("/service?");

        GuestInfo guestInfo = buildGuestInfo();
        String orderInfo = "";
        String guestInfoStr = "";

        try {
            guestInfoStr = URLEncoder.encode(JsonUtils.toJsonNoHtmlEscape(guestInfo), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        url += "orderData=" + orderInfo + "&setGuestInfo=" + guestInfoStr;
        return url;
    }

    private GuestInfo buildGuestInfo() {
        // Returns null when no user is cached.
        UserInfoCacheBean userInfoBean = UserInfoCacheUtils.getUserInfoCache();
        if (userInfoBean != null) {
            // Certified owners are described by car name and model joined by a space, and other
            // users get a fixed label. The display name is the nickname followed by the real name
            // in parentheses, as in nick(real).
            String carInfo = userInfoBean.isHasCertCar() ?
                    userInfoBean.getCarName() + " " + userInfoBean.getCarModelName() : "非认证车主";
            return new GuestInfo(String.valueOf(userInfoBean.getUserId()), userInfoBean.getPhone(),
                    carInfo, userInfoBean.getNickname() + "(" + userInfoBean.getRealName() + ")", userInfoBean.getAddress());
        }
        return null;
    }

    public static void close() {
        // Does nothing when no screen is alive; otherwise it runs the back behaviour of the most
        // recently created screen.
        if (null != instance) {
            instance.onBackPressed();
        }
    }

    private void openServicePage() {
        String url = buildServiceUrl();
        // Opens the service URL in the shared web view screen with its navigation bar hidden; the
        // other flags are passed through as given.
        ARouter.getInstance().build("/common/webview").
                withString("url", url).
                withBoolean("backPopWebView", true).
                withBoolean("fitsStatusBar", true).
                withBoolean("showNavBar", false).
                navigation();
    }

    public static void openCustomerService(final ResultActivity self) {
        self.openServicePage();
    }

    /**
     * Wraps both listeners in null-checking ones, so after this call the static fields are
     * non-null. A click whose listener was null therefore does nothing instead of falling back to
     * handleAction. Customer service is always enabled, and no route paths, second button or
     * actionType are passed.
     */
    public static void goToPage(final View.OnClickListener firstListener, Integer iconId, String title, String tips, String hint, String actionFirstHint,
                                String warmTips, String cancelHint, final View.OnClickListener cancelListener) {
        setFirstListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != firstListener) {
                    firstListener.onClick(v);
                }
            }
        });

        setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != cancelListener) {
                    cancelListener.onClick(v);
                }
            }
        });

        // Null or negative ids become 0 so that init keeps the layout's icon. For example, null
        // and -5 become 0, while 7 stays 7.
        iconId = null != iconId && iconId >= 0 ? iconId : 0;
        ARouter.getInstance().build("/common/result")
                .withInt(ResultActivity.ICON_ID, iconId)
                .withString(ResultActivity.TITLE, title)
                .withString(ResultActivity.TIPS, tips)
                .withString(ResultActivity.HINT, hint)
                .withString(ResultActivity.ACTION_FIRST_HINT, actionFirstHint)
                .withString(ResultActivity.WARM_TIPS, warmTips)
                .withBoolean(ResultActivity.CUSTOMER_SERVICE, true)
                .withString(ResultActivity.ACTION_CANCEL,cancelHint)
                .navigation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records the latest created screen for close().
        instance = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears these four shared listeners so a later launch does not reuse them.
        firstListener = null;
        secondListener = null;
        backListener = null;
        cancelListener = null;
        // Prevents an older screen's destroy from clearing a newer screen's reference.
        if (instance == this) {
            instance = null;
        }
    }
}
