/*
 * Base fragment tied into BaseActivity's back handling. onAttach keeps the context. onCreate
 * injects ARouter extras and presenters, optionally registers with EventBus and requires the host
 * to implement IBackHandledInterface. onCreateView inflates, binds and calls init, and onStart
 * reports the fragment as selected. onDestroy reverses the registrations and closes the loading
 * dialog, and EventBus events pass through onReceiveEvent to receiveEvent.
 */
package com.ds.baselib.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.R;
import com.ds.baselib.annotation.PresenterManager;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.EventBusUtils;
import com.ds.baselib.widget.ToastDialog;
import com.ds.log.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明：fragment基类，回调都有日志打印
 */

public abstract class BaseFragment extends Fragment implements IBackPressInterface, IBaseView {
    /**
     * 用于log输出的TAG，默认为类名
     */
    public String tag = this.getClass().getSimpleName();
    /**
     * 布局绑定
     */
    public Unbinder unbinder;
    /**
     * activity上下文
     */
    public Context context;
    /**
     * 根布局
     */
    public View rootView;
    /**
     * 加载框
     */
    public ToastDialog loadingDialog;

    /**
     * 当前activity的记录
     */
    public IBackHandledInterface backHandler;

    /**
     * Created lazily in onCreate and nulled in onDestroy, so an instance that is created again
     * gets a fresh manager.
     */
    private PresenterManager presenterManager = null;

    private boolean resumed = false;// 当前是否处于resumed状态

    /**
     * 获取布局文件id
     */
    public abstract int getLayoutResId();

    /**
     * 获取布局文件时，是否增加至根布局
     */
    public boolean shouldAttachToRoot() {
        return false;
    }
    /**
     * 是否注册到eventbus
     */
    public boolean isRegisterEventBus() {
        // Both onCreate and onDestroy consult this, so it must not change during the fragment's
        // life.
        return false;
    }

    ;

    /**
     * 接收到分发到事件
     */
    public void onReceiveEvent(BaseEvent event) {
        LogUtils.info(tag, "receiveEvent code=" + event.getCode());
        // Overriding onReceiveEvent without calling super skips both this log line and
        // receiveEvent.
        receiveEvent(event);
    }

    /**
     * 接收到分发的事件（onReceiveEvent 的另一个名字，子类重写其一即可）
     */
    public void receiveEvent(BaseEvent event) {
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
     * fragment管理的上下文环境
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        if (isRegisterEventBus()) {
            EventBusUtils.register(this);
        }
        if (presenterManager == null) {
            presenterManager = new PresenterManager();
        }
        //注入MVP
        presenterManager.injectPresenters(getClass(), this);
        // 确保宿主Activity实现了IBackHandledInterface接口
        if (!(getActivity() instanceof IBackHandledInterface)) {
            // Thrown from onCreate, so a fragment in an activity without IBackHandledInterface
            // fails before any view exists. onStart relies on backHandler being set here.
            throw new ClassCastException("Hosting Activity must implement BackHandledInterface");
        } else {
            // 当前Activity
            backHandler = ((IBackHandledInterface) getActivity());
        }
        LogUtils.info(tag, "onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If shouldAttachToRoot returns true, inflate adds the layout to the container and returns
        // the container itself. In that case rootView and the ButterKnife binding refer to the
        // container.
        rootView = inflater.inflate(getLayoutResId(), container,shouldAttachToRoot());

        unbinder = ButterKnife.bind(this, rootView);
        try {
            // init runs from onCreateView, so it runs again each time the view is recreated, while
            // presenters are injected only once in onCreate. Exceptions are logged and swallowed.
            init();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(tag, "onCreateView init error:", e);
        }
        LogUtils.info(tag, "onCreateView");
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        // This pairs with registration in onCreate, so events keep arriving while the view is gone
        // but the fragment is alive.
        if (isRegisterEventBus()) {
            EventBusUtils.unregister(this);
        }
        if (presenterManager != null) {
            presenterManager.detachAll();
            presenterManager = null;
        }
        dismissLoading();
        LogUtils.info(tag, "onDestroy");
    }


    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        LogUtils.info(tag, "onPause");
    }


    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        LogUtils.info(tag, "onResume");
    }

    ;

    @Override
    public void onStart() {
        // After super, the fragment registers with the host, so among several started fragments
        // the last one started receives back presses.
        super.onStart();
        // 告诉Activity,该Fragment在前端
        backHandler.setSelectedFragment(this);
        LogUtils.info(tag, "onStart");
    }

    ;

    /**
     * A sticky event posted before registration is delivered as soon as onCreate registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(BaseEvent baseEvent) {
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


    public void init() {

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
    public void showError(String errCode, String msg) {
        LogUtils.warn(tag, "showError code = " + errCode + " msg=" + msg);
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns quietly before onAttach has set context, and when the context is an Activity that is
     * finishing or destroyed. An earlier dialog still showing is dismissed and replaced, and
     * cancelable only decides dismissal by an outside touch.
     */
    public void showLoadingDialog(String message, boolean cancelable) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            //如果当前页面已经finish，则loading框不再显示
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        try {
            ToastDialog.Builder builder = new ToastDialog.Builder(context)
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
            LogUtils.error(tag, "showLoadingDialog err", e);
        }

    }

    public boolean isFragmentResumed() {
        return resumed;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
