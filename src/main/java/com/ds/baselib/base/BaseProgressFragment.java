/*
 * Base fragment that wraps a subclass layout in a shell with three panels: progress, content and
 * empty. Only one panel is visible at a time, and the show methods switch between them. In
 * onCreate it injects routing fields and presenters, and it requires the host activity to
 * implement IBackHandledInterface. onCreateView inflates the shell and caches its panels.
 * onActivityCreated then inflates the subclass layout into the content frame and binds
 * ButterKnife. Every onStart registers this fragment with the host and calls init. onDestroy
 * unbinds the views and detaches all presenters.
 */
package com.ds.baselib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.BaseApplication;
import com.ds.baselib.R;
import com.ds.baselib.annotation.PresenterManager;

/**
 * Fragment基类,包括加载、错误、空状态回调
 */

public abstract class BaseProgressFragment extends Fragment implements IBaseView,IBackPressInterface {

    public static final String TAG = "BaseProgressFragment";
    private TextView tipText;
    /**
     * Fills the subclass's presenter fields in onCreate and detaches them in onDestroy. It is set
     * to null after that, so a second onDestroy skips it.
     */
    private PresenterManager presenterManager = new PresenterManager();
    public BaseApplication application;
    private View emptyView;
    private View progressView;
    private FrameLayout contentLayout;
    private FrameLayout rootView;
    private Unbinder unbinder;
    /**
     * The host activity, cast in onCreate; onStart relies on it being set.
     */
    public IBackHandledInterface backHandler;

    /**
     * Attaches the inflated layout directly under contentLayout, so it must run after
     * onCreateView. ButterKnife binds to the subclass content view only.
     */
    private void bindContent() {
        // 绑定ButterKnife
        View view = LayoutInflater.from(getActivity()).inflate(getContentLayoutId(), contentLayout, true);
        unbinder = ButterKnife.bind(this, view);
    }

    /**
     * 显示加载中状态，隐藏内容和空视图
     */
    public void showProgress() {
        // rootView is null until onCreateView, so the panel switchers need the fragment's view to
        // exist.
        rootView.findViewById(R.id.ll_base_progress).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.fl_base_content).setVisibility(View.GONE);
        rootView.findViewById(R.id.view_empty).setVisibility(View.GONE);
    }

    @Override
    public void dismissLoading() {
        // Only hides progress; after showProgress the content panel stays hidden until showContent
        // is called.
        rootView.findViewById(R.id.ll_base_progress).setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The application object must be a BaseApplication subclass, or this cast throws.
        application = (BaseApplication) getActivity().getApplication();
        bindContent();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        presenterManager.injectPresenters(getClass(), this);
        if (!(getActivity() instanceof IBackHandledInterface)) {
            throw new ClassCastException("Hosting Activity must implement BackHandledInterface");
        }
        backHandler = (IBackHandledInterface) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The cast requires the root of base_fragment_progress to be a FrameLayout; it is returned
        // unattached as the fragment view.
        rootView = (FrameLayout) inflater.inflate(R.layout.base_fragment_progress, container, false);
        progressView = rootView.findViewById(R.id.ll_base_progress);
        contentLayout = (FrameLayout) rootView.findViewById(R.id.fl_base_content);
        emptyView = rootView.findViewById(R.id.view_empty);
        tipText = (TextView) rootView.findViewById(R.id.tv_base_tip);
        // Tapping the empty panel goes to the onEmptyClick hook, for example to retry a request.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEmptyClick();
            }
        });

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips unbinding when content was never bound (null) or ButterKnife returned its no-op
        // Unbinder.EMPTY.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        if (presenterManager != null) {
            presenterManager.detachAll();
            presenterManager = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so init is called again each time the fragment restarts. The host
        // always tracks the most recently started fragment.
        backHandler.setSelectedFragment(this);
        init();
    }

    /**
     * No-op by default; subclasses override it to react to taps on the empty panel.
     */
    public void onEmptyClick() {

    }

    @Override
    public void showError(String code, String errMsg) {
        // Errors are shown on the empty panel with errMsg as the tip text; the code is not used.
        showEmptyMessage(errMsg);
    }

    @Override
    public void showLoading() {
        // The linear interpolator keeps the animation speed constant; the animation runs on the
        // progress image before the progress panel is shown.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.base_progress_anim);
        animation.setInterpolator(new LinearInterpolator());
        rootView.findViewById(R.id.iv_base_progress).startAnimation(animation);
        showProgress();
    }

    /**
     * Inflated into the content frame during onActivityCreated.
     */
    public abstract int getContentLayoutId();

    public abstract void init();

    public void showContent() {
        rootView.findViewById(R.id.ll_base_progress).setVisibility(View.GONE);
        rootView.findViewById(R.id.fl_base_content).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.view_empty).setVisibility(View.GONE);
    }

    public void showEmpty() {
        rootView.findViewById(R.id.ll_base_progress).setVisibility(View.GONE);
        rootView.findViewById(R.id.fl_base_content).setVisibility(View.GONE);
        rootView.findViewById(R.id.view_empty).setVisibility(View.VISIBLE);
    }

    /**
     * Same as showEmptyMessage, but the tip comes from a string resource.
     */
    public void showEmptyRes(int strResId) {
        showEmpty();
        tipText.setText(strResId);
    }

    public void showEmptyMessage(String errMsg) {
        showEmpty();
        tipText.setText(errMsg);
    }

    /**
     * 是否消费BackPressed事件，子类实现该方法
     */
    @Override
    public boolean onBackPressed(){
        // Returning false means the back press is not consumed.
        return false;
    }
}
