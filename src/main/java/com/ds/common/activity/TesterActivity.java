/*
 * A test screen shows the current backend environment from the "ENV" preference, or EnvUtils's
 * default when none is stored. It hands a typed URL to WebViewComponent, triggers the crash
 * component's test crash, and shares the log file through the system chooser. Choosing a new
 * environment deletes every preference, stores the choice, and one second later signs out with the
 * push device token. Both sign-out callbacks end by exiting the app: at once on failure, and after
 * two seconds on success.
 */
package com.ds.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ActivityUtils;
import com.ds.baselib.util.EnvUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.R;
import com.ds.common.R2;
import com.ds.common.component.crashreport.CrashReportComponent;
import com.ds.common.component.push.PushComponent;
import com.ds.common.component.webview.WebViewComponent;
import com.ds.common.presenter.SettingPresenter;
import com.ds.common.presenter.contract.SettingContract;
import com.ds.common.util.CaptchaUtils;
import com.ds.dialog.ActionSheet;
import com.ds.log.LogUtils;

import java.io.File;

@Route(path = "/common/test")
public class TesterActivity extends BaseActivity implements SettingContract.View {

    @AutoPresenter
    public SettingPresenter settingPresenter;

    /**
     * Preference key for the chosen environment name; it is written right after every other
     * preference is deleted.
     */
    private static final String COMMON_ENV = "ENV";
    @BindView(R2.id.et_common_test_h5)
    public EditText etCommonTestH5;
    @BindView(R2.id.tv_common_env)
    public TextView etCommonEnv;

    @Override
    public int getLayoutResId() {
        return R.layout.common_activity_test;
    }

    @Override
    public void init() {
        // An empty or missing stored value falls back to EnvUtils's default for display.
        String env = (String) SPUtils.get(COMMON_ENV);
        if (TextUtils.isEmpty(env)){
            env = EnvUtils.getDefaultEnv();
        }
        etCommonEnv.setText("当前环境:"+env);
    }

    @OnClick(R2.id.btn_common_h5_open)
    public void onClick(){
        // Blank input does nothing. Other text is passed to WebViewComponent exactly as typed,
        // with no trimming or check for a scheme.
        if (null == etCommonTestH5.getText()){
            return;
        }
        String text = etCommonTestH5.getText().toString();
        if (TextUtils.isEmpty(text)){
            return;
        }
        WebViewComponent.getInstance().openUrl(this,text);
    }

    @OnClick(R2.id.btn_common_change_env)
    public void onChangeEnv(){
        new ActionSheet.Builder(this)
                .setItemTexts("DEV", "TEST", "PRE","PROD")
                .setItemClickListener(new ActionSheet.OnItemClickListener() {
                    @Override
                    public void onItemClick(ActionSheet.Item item, int itemPosition) {
                        //切换开发环境 清除所有缓存数据
                        SPUtils.deleteAll();
                        // The choice is written after deleteAll; in the reverse order, the wipe
                        // would erase it too.
                        SPUtils.put(COMMON_ENV,item.getText());
                        etCommonEnv.setText("当前环境:"+item.getText());
                        ToastUtils.showToastText("环境切换成功，请重新启动进入");
                        // Sign-out runs one second after the switch, posted through the TextView
                        // so it runs on the main thread.
                        etCommonEnv.postDelayed(() -> logoutWithPushToken(), 1000);
                    }

                    /**
                     * 使用推送token退出登录
                     */
                    private void logoutWithPushToken() {
                        String deviceToken = PushComponent.getInstance().getDeviceToken(getApplicationContext());
                        // onSignOutFail and onSignOutSuccess below handle the outcome, and both
                        // exit the app.
                        settingPresenter.signOut(deviceToken);
                    }
                })
                .show();
    }

    @OnClick(R2.id.btn_common_exception)
    public void onNewException(){
        CrashReportComponent.getInstance().testJavaCrash();
    }

    @OnClick(R2.id.btn_common_captcha)
    public void onShareLog(){
        try {
            String outPutLoggerFile = LogUtils.getLogFilePath(this);
            File file = new File(outPutLoggerFile);
            if(file.exists()){
                Intent intentShareFile = new Intent(Intent.ACTION_SEND);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intentShareFile.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, this.getPackageName()+".fileprovider", file));
                    intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    intentShareFile.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                }
                intentShareFile.setType("application/text");
                // setFlags replaces all earlier flags, including the read grant added above, so
                // the grant is added again on the next line.
                intentShareFile.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intentShareFile, "分享文件"));

            } else {
                Toast.makeText(this, "分享文件不存在", Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(this, "分享文件失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSignOutFail() {
        // The environment has already been switched, so the app exits even though sign-out failed.
        ActivityUtils.getInstance().exitApp();
        ToastUtils.showToastText("调用退出登录接口失败");
    }

    @Override
    public void onSignOutSuccess() {
        etCommonEnv.postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityUtils.getInstance().exitApp();
            }
        },2000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any captcha CaptchaUtils is still showing when this screen is destroyed.
        CaptchaUtils.dismissCaptcha();
    }
}
