/*
 * Base for dialog fragments. onCreate injects ARouter extras and presenters, onCreateView removes
 * the dialog title, inflates the layout and binds ButterKnife views, and onActivityCreated calls
 * init. As a result, init runs with views bound and presenters present. onDestroy unbinds views
 * and detaches presenters, and the loading and error callbacks do nothing here.
 */
package com.ds.baselib.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.BaseApplication;
import com.ds.baselib.annotation.PresenterManager;

/**
 * 说明：基础dialogFragment
 */

public abstract class BaseDialogFragment extends DialogFragment implements IBaseView {
    public static final String TAG = "BaseDialogFragment";

    public abstract int getLayoutResId();

    private PresenterManager presenterManager = new PresenterManager();

    public abstract void init();

    private Unbinder unbinder;
    private View rootView;
    private BaseApplication application;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "onActivityCreated");
        // The cast requires the host application to be a BaseApplication and throws
        // ClassCastException otherwise.
        application = (BaseApplication) getActivity().getApplication();
        init();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d(TAG, "onAttach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        presenterManager.injectPresenters(getClass(), this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        // The title feature has to be requested before the dialog's content is set, and the
        // DialogFragment sets that content only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(getLayoutResId(), container);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        // unbinder is set only in onCreateView, so it may still be null here.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        // Nulling the manager keeps a repeated onDestroy from detaching twice.
        if (presenterManager != null) {
            presenterManager.detachAll();
            presenterManager = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(TAG, "onDetach");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop");
    }

    /**
     * Returns the view inflated in onCreateView, or null before it has run.
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * Loading and error display are empty here. Subclasses that need them override these.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String errCode, String msg) {

    }

}
