/*
 * Shows a centred app-update popup on XPopup's CenterPopupView, 300 dp wide. A Builder gathers
 * texts, flags and listeners. Its build() wraps a new dialog in an XPopup.Builder whose back-press
 * and outside-touch dismissal depend on the force-update and dismissEnabled flags. On create, the
 * dialog finds its views, copies the Builder's values into them and then wires the buttons. A
 * forced update shows only the layout with the single update button; otherwise the two bottom
 * buttons show.
 */
package com.ds.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class AppUpdateDialog extends CenterPopupView {

  private TextView titleView; //标题
  private TextView versionView; //版本
  private TextView versionDescView; //版本描述
  private TextView featureView; //功能特性
  private TextView featureDescView; //功能特性描述
  private TextView forceUpdateContentView; //强制升级提示内容
  private TextView networkStatusView; //当前的网络状态
  private TextView forceUpdateButton; //相应的按钮
  private TextView bottomLeftButton; //返回按钮
  private TextView bottomRightButton; //确认按钮
  /**
   * Source of all texts, flags and listeners; set once in the constructor.
   */
  private Builder builder;
  private ConstraintLayout forceUpdateLayout; //强制最新版本layout
  private ConstraintLayout unforceUpdateLayout; //不强制更新版本layout

  /**
   * Converts dp to whole pixels, rounding half up: 300 dp at density 2.625 is 787.5, plus 0.5
   * gives 788.0, truncated to 788.
   */
  public static int dp2px(Context context, float dp) {
    float density = context.getResources().getDisplayMetrics().density;
    return (int) (dp * density + 0.5f);
  }

  public static Builder getBuilder(AppUpdateDialog appUpdateDialog) {
    return appUpdateDialog.builder;
  }

  private AppUpdateDialog(Builder builder) {
    super(Builder.getContext(builder));
    this.builder = builder;
  }

  @Override public void onCreate() {
    super.onCreate();
    // findViews must run first, since bindData and setListeners use the fields it fills.
    findViews();
    bindData();
    setListeners();
  }

  @Override public int getImplLayoutId() {
    return R.layout.dialog_app_update;
  }

  @Override public int getPopupWidth() {
    // The width is fixed at 300 dp, converted to pixels for the current screen density.
    return dp2px(getContext(), 300);
  }

  private void findViews() {
    titleView = findViewById(R.id.tv_dialog_title);
    versionView = findViewById(R.id.tv_dialog_version);
    versionDescView = findViewById(R.id.tv_dialog_version_description);
    featureView = findViewById(R.id.tv_dialog_version_feature);
    featureDescView = findViewById(R.id.tv_dialog_version_feature_description);
    forceUpdateContentView = findViewById(R.id.tv_dialog_force_update_content);
    networkStatusView = findViewById(R.id.tv_dialog_network_status);
    forceUpdateButton = findViewById(R.id.tv_dialog_force_update);
    bottomLeftButton = findViewById(R.id.tv_dialog_bottom_left);
    bottomRightButton = findViewById(R.id.tv_dialog_bottom_right);
    forceUpdateLayout = findViewById(R.id.cl_dialog_force_update);
    unforceUpdateLayout = findViewById(R.id.cl_dialog_unforce_update);
  }

  private void bindData() {
    // An empty or null text keeps whatever the layout shows, except the APK size, whose view is
    // hidden when empty.
    if (!TextUtils.isEmpty(builder.getTitle(builder))) {
      titleView.setText(builder.getTitle(builder));
    }
    if (!TextUtils.isEmpty(builder.getVersion(builder))) {
      // The version, and below it the APK size, are inserted into format strings from resources.
      versionView.setText(String.format(getContext().getString(R.string.dialog_app_version), builder.getVersion(builder)));
    }
    if (!TextUtils.isEmpty(builder.getApkSize(builder))) {
      versionDescView.setText(String.format(getContext().getString(R.string.dialog_app_apk_size), builder.getApkSize(builder)));
    } else {
      versionDescView.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(builder.getFeature(builder))) {
      featureView.setText(builder.getFeature(builder));
    }
    if (!TextUtils.isEmpty(builder.getFeatureDescription(builder))) {
      featureDescView.setText(builder.getFeatureDescription(builder));
    }
    if (!TextUtils.isEmpty(builder.getForceUpdateButtonText(builder))) {
      forceUpdateButton.setText(builder.getForceUpdateButtonText(builder));
    }
    if (!TextUtils.isEmpty(builder.getBottomLeftText(builder))) {
      bottomLeftButton.setText(builder.getBottomLeftText(builder));
    }
    if (!TextUtils.isEmpty(builder.getBottomRightText(builder))) {
      bottomRightButton.setText(builder.getBottomRightText(builder));
    }
    if (!TextUtils.isEmpty(builder.getForceUpdateContent(builder))) {
      forceUpdateContentView.setText(builder.getForceUpdateContent(builder));
    }
    // The network note is always set from the wifi flag, which defaults to false.
    String netWorkText =
        builder.isWifi(builder) ? "(当前WIFI环境)" : "(当前非WIFI环境)";
    networkStatusView.setText(netWorkText);
    // Only one of the two button layouts is visible, chosen by the force-update flag.
    forceUpdateLayout.setVisibility(builder.isForceUpdate(builder) ? View.VISIBLE : GONE);
    unforceUpdateLayout.setVisibility(builder.isForceUpdate(builder) ? GONE : View.VISIBLE);
  }

  private void setListeners() {
    // 设置按钮的点击事件
    forceUpdateButton.setOnClickListener(new OnClickListener() {
      // The force-update button runs its listener but never dismisses, so the dialog stays up.
      @Override public void onClick(View v) {
        // 处理强制更新按钮的点击事件
        if (builder.getForceConfirmListener(builder) != null) {
          builder.getForceConfirmListener(builder).onConfirm();
        }
      }
    });
    // Each bottom button runs its callback, if any, and then calls dismiss().
    bottomLeftButton.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (builder.getCancelListener(builder) != null) {
          builder.getCancelListener(builder).onCancel();
        }
        AppUpdateDialog.this.dismiss();
      }
    });

    bottomRightButton.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (builder.getConfirmListener(builder) != null) {
          builder.getConfirmListener(builder).onConfirm();
        }
        AppUpdateDialog.this.dismiss();
      }
    });
  }

  /**
   * Each setter returns this Builder for chaining; strings left unset stay null and keep the
   * layout's text.
   */
  public static class Builder {

    private Context context;
    private String title;
    private String version;
    private String apkSize;
    private String feature;
    private String featureDescription;
    private String forceUpdateButtonText;
    private String bottomLeftText;
    private String bottomRightText;
    private boolean wifi = false;
    private String forceUpdateContent; // 升级提示内容
    /**
     * Runs from the force-update button; confirmListener belongs to the right bottom button and
     * cancelListener to the left one.
     */
    private OnConfirmListener forceConfirmListener;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    /**
     * When true, back press and outside touch never dismiss, whatever dismissEnabled says.
     */
    private boolean forceUpdate = false;
    /**
     * Has effect only when forceUpdate is false.
     */
    private boolean dismissEnabled = true;
    /**
     * Defaults to false here, so there is no dimmed background unless it is set.
     */
    private boolean hasShadowBg = false;

    public Builder(Context context) {
      this.context = context;
    }

    /**
     * These static accessors take the Builder as an argument and let the dialog read its private
     * fields.
     */
    public static Context getContext(Builder builder) {
      return builder.context;
    }

    public static String getTitle(Builder builder) {
      return builder.title;
    }

    public static boolean isWifi(Builder builder) {
      return builder.wifi;
    }

    public static boolean isForceUpdate(Builder builder) {
      return builder.forceUpdate;
    }

    public static OnConfirmListener getForceConfirmListener(Builder builder) {
      return builder.forceConfirmListener;
    }

    public static OnCancelListener getCancelListener(Builder builder) {
      return builder.cancelListener;
    }

    public static OnConfirmListener getConfirmListener(Builder builder) {
      return builder.confirmListener;
    }

    public static String getVersion(Builder builder) {
      return builder.version;
    }

    public static String getApkSize(Builder builder) {
      return builder.apkSize;
    }

    public static String getFeature(Builder builder) {
      return builder.feature;
    }

    public static String getFeatureDescription(Builder builder) {
      return builder.featureDescription;
    }

    public static String getForceUpdateButtonText(Builder builder) {
      return builder.forceUpdateButtonText;
    }

    public static String getBottomLeftText(Builder builder) {
      return builder.bottomLeftText;
    }

    public static String getBottomRightText(Builder builder) {
      return builder.bottomRightText;
    }

    public static String getForceUpdateContent(Builder builder) {
      return builder.forceUpdateContent;
    }

    public Builder setForceUpdateContent(String content) {
      this.forceUpdateContent = content;
      return this;
    }

    public Builder setWifi(boolean isWifi) {
      this.wifi = isWifi;
      return this;
    }

    public Builder setDismissEnabled(boolean enabled) {
      this.dismissEnabled = enabled;
      return this;
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public Builder setVersion(String version) {
      this.version = version;
      return this;
    }

    public Builder setApkSize(String apkSize) {
      this.apkSize = apkSize;
      return this;
    }

    public Builder setFeatureDescription(String featureDescription) {
      this.featureDescription = featureDescription;
      return this;
    }

    public Builder setFeature(String feature) {
      this.feature = feature;
      return this;
    }

    public Builder setForceUpdateButtonText(String forceUpdateButtonText) {
      this.forceUpdateButtonText = forceUpdateButtonText;
      return this;
    }

    public Builder setBottomLeftText(String bottomLeftText) {
      this.bottomLeftText = bottomLeftText;
      return this;
    }

    public Builder setBottomRightText(String bottomRightText) {
      this.bottomRightText = bottomRightText;
      return this;
    }

    public Builder setForceUpdate(boolean forceUpdate) {
      this.forceUpdate = forceUpdate;
      return this;
    }

    public Builder setForceConfirmListener(OnConfirmListener forceConfirmListener) {
      this.forceConfirmListener = forceConfirmListener;
      return this;
    }

    public Builder setConfirmListener(OnConfirmListener confirmListener) {
      this.confirmListener = confirmListener;
      return this;
    }

    public Builder setCancelListener(OnCancelListener cancelListener) {
      this.cancelListener = cancelListener;
      return this;
    }

    public Builder setHasShadowBg(boolean hasShadowBg) {
      this.hasShadowBg = hasShadowBg;
      return this;
    }

    /**
     * Returns nothing, unlike ActionSheet.Builder.show, so a caller that needs to dismiss the
     * dialog later should use build().
     */
    public void show() {
      BasePopupView basePopupView = build();
      basePopupView.show();
    }

    public BasePopupView build() {
      // Example: forceUpdate false and dismissEnabled true allow both kinds of dismissal;
      // forceUpdate true blocks both. Each call creates a new dialog.
      BasePopupView basePopupView = new XPopup.Builder(context)
          .dismissOnBackPressed(!forceUpdate && dismissEnabled)
          .dismissOnTouchOutside(!forceUpdate && dismissEnabled)
          .hasShadowBg(hasShadowBg)
          .asCustom(new AppUpdateDialog(Builder.this));
      return basePopupView;
    }
  }
}
