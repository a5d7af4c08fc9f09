/*
 * Template activity for screens. onCreate locks portrait, sets the layout, runs preInit, styles
 * the status bar, injects ARouter extras, binds ButterKnife views, optionally registers with
 * EventBus, injects presenters and finally calls init, and onDestroy undoes those registrations.
 * It also routes back presses to the fragment that last reported itself, hides the soft keyboard
 * on taps outside a focused EditText, and keeps at most one loading dialog.
 */
package com.ds.baselib.base;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.R;
import com.ds.baselib.annotation.PresenterManager;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.EventBusUtils;
import com.ds.baselib.util.StatusBarUtils;
import com.ds.baselib.widget.ToastDialog;
import com.ds.log.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明：activity基类
 */

public abstract class BaseActivity extends AppCompatActivity implements IBaseView, IBackHandledInterface {
    /**
     * 用于log输出的TAG，默认为类名
     */
    public final String tag = this.getClass().getSimpleName();

    /**
     * The fragment most recently passed to setSelectedFragment. BaseFragment sets itself here in
     * onStart, so the fragment started last gets the first chance at a back press.
     */
    private IBackPressInterface backPressListener;

    private PresenterManager presenterManager = new PresenterManager();

    public Unbinder unbinder;

    public ToastDialog loadingDialog;

    /**
     * 获取布局文件id
     */
    public abstract int getLayoutResId();


    /**
     * 在setContentView之后、注入和presenter初始化之前调用
     */
    public void preInit() {
    }

    /**
     * 默认不设置eventbus注册
     */
    public boolean isRegisterEventBus() {
        // Both onCreate and onDestroy read this, so an override must return the same value each
        // time or registering and unregistering will not pair up.
        return false;
    }

    ;

    /**
     * 接收到分发到事件
     */
    public void onReceiveEvent(BaseEvent event) {
        LogUtils.info(tag, "receiveEvent code=" + event.getCode());
    }

    ;

    /**
     * 接收到分发到粘性事件
     */
    public void onReceiveStickyEvent(BaseEvent event) {
        LogUtils.info(tag, "receiveStickyEvent code=" + event.getCode());
    }

    ;

    /**
     * 锁定为竖屏后初始化布局、注入及presenter
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        lockPortrait();
        super.onCreate(savedInstanceState);

        setContentView(getLayoutResId());
        try {
            // preInit runs after setContentView but before ButterKnife binding and ARouter
            // injection. Views can be looked up by id, but bound fields and injected extras are
            // still unset. Any exception it throws is logged and creation carries on.
            preInit();
        } catch (Exception e) {
            LogUtils.error(tag, "onCreate init error:", e);
        }
        StatusBarUtils.setLightStatusBarMode(this);
        ARouter.getInstance().inject(this);
        unbinder = ButterKnife.bind(this);
        if (isRegisterEventBus()) {
            EventBusUtils.register(this);
        }
        // Presenters are injected from the runtime class before init, so init can use them. Only
        // fields declared in that concrete class are filled.
        presenterManager.injectPresenters(getClass(), this);
        try {
            // An exception from init is logged, not rethrown, so the activity still appears when
            // its setup fails part way.
            init();
        } catch (Exception e) {
            LogUtils.error(tag, "onCreate init error:", e);
        }
        LogUtils.info(tag, "onCreate");
    }

    ;

    @Override
    public void onRestart() {

        super.onRestart();

        LogUtils.info(tag, "onRestart");
    }

    ;


    @Override
    public void onStart() {
        super.onStart();
        LogUtils.info(tag, "onStart");
    }

    ;

    public void lockPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 初始化视图，基类没有处理，需要mPresenter的，需要自己实现，activity 解注入的mPresenter统一在ondestroy中处理
     */
    public abstract void init();

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.info(tag, "onResume");
    }

    ;


    @Override
    public void onPause() {
        super.onPause();
        LogUtils.info(tag, "onPause");
    }

    ;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        if (isRegisterEventBus()) {
            EventBusUtils.unregister(this);
        }
        if (presenterManager != null) {
            presenterManager.detachAll();
            presenterManager = null;
        }
        // Closing the dialog here keeps a shown dialog from outliving the activity's window.
        dismissLoading();
        LogUtils.info(tag, "onDestroy");
    }

    ;


    /**
     * 消息分发
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(BaseEvent baseEvent) {
        // ThreadMode.MAIN delivers both subscriptions on the main thread, so the onReceive hooks
        // may touch views directly.
        if (baseEvent != null) {
            onReceiveEvent(baseEvent);
        }
    }

    ;

    /**
     * eventbus sticky event 消息分发
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEventBusCome(BaseEvent baseEvent) {
        if (baseEvent != null) {
            onReceiveStickyEvent(baseEvent);
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog(getString(R.string.loading), true);
    }

    @Override
    public void dismissLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoading(boolean can) {
        showLoadingDialog(getString(R.string.loading), can);
    }

    @Override
    public void showLoading(String msg, boolean can) {
        showLoadingDialog(msg, can);
    }

    /**
     * 默认处理
     */
    @Override
    public void showError(String errCode, String msg) {
        LogUtils.warn(tag, "showError code = " + errCode + " msg=" + msg);
    }

    @Override
    public void onBackPressed() {
        // A listener that returns true consumes the press. Otherwise the fragment back stack is
        // popped one entry per press, and only an empty stack reaches the default behaviour. With
        // two entries, three presses pop, pop, then fall through to super.
        if (backPressListener != null && backPressListener.onBackPressed()) {
            // do nothing.fragment已经处理
        } else {
            // Fragment管理栈返回，fragment数量为零时，销毁activity
            if (getSupportFragmentManager().getBackStackEntryCount() == 0)
                super.onBackPressed();
            else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void setSelectedFragment(IBackPressInterface backPressListener) {
        this.backPressListener = backPressListener;
    }

    /**
     * 点击输入框以外的区域时隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_UP is inspected. If the focused view is an EditText and the release falls
        // outside it, the keyboard is hidden, and the event is still dispatched normally.
        InputMethodManager imm = null;
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                }
                if (imm != null && v != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Non-UP actions reach here after the window's views have had the first chance. This falls
        // back to the activity's onTouchEvent when none of them consumed the event.
        return onTouchEvent(ev);
    }

    /**
     * Compares the event position with the EditText's rectangle from getLocationInWindow. The
     * inequalities are strict, so a touch on the edge counts as outside. Example: an EditText at
     * (100, 200) sized 300 by 80 spans x 100 to 400 and y 200 to 280, so (250, 240) returns false
     * and (250, 300) returns true. A true result also changes the view's focus flags, so this is
     * not a pure test.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],//获取输入框当前的location位置
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right//点击EditText的事件，忽略它。
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                v.setFocusable(false);//使强制变成不可以编辑
                v.setFocusableInTouchMode(true);//当重新获得焦点时，使软件盘能重新弹出来
                return true;
            }

        }
        return false;
    }

    public void hideLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing once the activity is finishing or destroyed. A still-visible earlier dialog is
     * dismissed before being replaced. The cancelable argument only governs dismissal by an
     * outside touch, because the builder always sets cancelable to true. Errors are logged, not
     * thrown.
     */
    public void showLoadingDialog(String message, boolean cancelable) {
        try {
            //如果当前页面已经finish，则loading框不再显示
            if (isFinishing() || isDestroyed()) {
                return;
            }
            ToastDialog.Builder builder = new ToastDialog.Builder(this)
                    .setMessage(message)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);

            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = builder.build();
            loadingDialog.setCanceledOnTouchOutside(cancelable);
            loadingDialog.show();
        } catch (Exception e) {
            LogUtils.error(tag, "showLoadingDialog err: ", e);
            e.printStackTrace();
        }

    }
}
