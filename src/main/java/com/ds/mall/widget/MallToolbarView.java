/*
 * Animates toolbar content as its enclosing AppBarLayout collapses: registered views are shifted,
 * faded in, faded out or have their backgrounds faded by a progress value. On attach it finds the
 * AppBarLayout and a sibling toolbar and subscribes to offset changes. The first offset callback
 * only measures; later ones turn the offset into progress and apply it. The set methods register
 * views, and applyDelayedOffset re-applies a state after 100 ms.
 */
package com.ds.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ds.baselib.util.DensityUtil;
import com.ds.mall.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description 随AppBarLayout滑动对控件做平移和透明度渐变的Toolbar内容
 */
public class MallToolbarView extends ConstraintLayout implements AppBarLayout.OnOffsetChangedListener {

    private AppBarLayout appBarLayout;
    private Toolbar toolbar;
    private int statusBarHeight;
    /**
     * Offset span over which progress falls from 1 to 0: the AppBarLayout height minus the toolbar
     * height, the status bar height and 40dp.
     */
    private float expandedHeight;
    //文字靠左移动距离
    private int translateXDistance;
    //文字上下移动距离
    private int translateYDistance;

    //展开时隐藏哪些控件
    private List<View> pullHideViews = new ArrayList<>();
    //展开时显示哪些控件
    private List<View> pullShowViews = new ArrayList<>();
    //哪些控件跟随toolbar内容平移
    private List<View> translateViews = new ArrayList<>();
    //哪些控件需要背景透明度渐变
    private List<View> alphaViews = new ArrayList<>();
    private boolean initialized = false;

    public MallToolbarView(@NonNull Context context) {
        super(context);
    }

    public MallToolbarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MallToolbarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void getExpandedHeight() {
        this.expandedHeight =
            appBarLayout.getHeight() - toolbar.getHeight() - statusBarHeight - DensityUtil.dp2px(getContext(), 40);
    }

    private void initDimensions() {
        // The status bar height is read from the platform's status_bar_height dimen, looked up by
        // name.
        this.statusBarHeight = getResources().getDimensionPixelSize(
            getResources().getIdentifier("status_bar_height", "dimen", "android"));
        getExpandedHeight();
        this.translateXDistance = DensityUtil.dp2px(getContext(), 60);
        this.translateYDistance = DensityUtil.dp2px(getContext(), 70);
    }

    private AppBarLayout findAppBarLayout() {
        ViewParent parent = getParent();
        // Only the parent and grandparent are checked; anything deeper throws.
        if (parent instanceof AppBarLayout) {
            // Direct parent is `AppBarLayout`
            return (AppBarLayout) parent;

        } else if (parent.getParent() instanceof AppBarLayout) {
            // View embedded in a wrapper view (e.g. FrameLayout, LinearLayout, etc
            return (AppBarLayout) parent.getParent();
        }

        throw new IllegalStateException("Must be inside an AppBarLayout");
    }

    private Toolbar findToolbar() {
        // The toolbar must be a sibling with id tb_mall_index_toolbar, and the parent must be a
        // ViewGroup.
        ViewGroup vg = ((ViewGroup) getParent());
        int childCount = vg.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = vg.getChildAt(i);
            if (view.getId() == R.id.tb_mall_index_toolbar) {
                return (Toolbar) view;
            }
        }
        throw new IllegalStateException("No toolbar found as sibling");
    }

    private void applyOffset(float progress, int verticalOffset) {
        // Negative progress is treated as 0, the collapsed end.
        if (progress > 0) {
        } else progress = 0;

        float inverseAlpha = 1 - progress;

        // At progress 1, when expanded, translated views sit 60dp left and 70dp down, show views
        // are opaque, hide views are transparent and backgrounds are fully transparent; at 0,
        // views return to their laid-out place and the alphas reverse.
        for (View v : translateViews) {
            v.setTranslationX(-translateXDistance * (progress));
            v.setTranslationY(translateYDistance * (progress));
        }
        for (View v : pullShowViews) {
            v.setAlpha(progress);//0-1
        }
        for (View v : pullHideViews) {
            v.setAlpha(inverseAlpha);//0-1
        }
        for (View v : alphaViews) {
            if (v.getBackground() != null) {
                // mutate gives this view its own drawable state, so the alpha change does not
                // reach other views sharing the background.
                v.getBackground().mutate().setAlpha((int) (255 * inverseAlpha));
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        appBarLayout = findAppBarLayout();
        toolbar = findToolbar();
        // In the layout editor no offsets arrive, so dimensions are set up directly and the
        // expanded state is drawn.
        if (!isInEditMode()) {
            appBarLayout.addOnOffsetChangedListener(this);
        } else {
            initDimensions();
            applyOffset(1, 0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (initialized) {
            // verticalOffset is 0 when expanded and negative while collapsing: with expandedHeight
            // 400 and offset -100, progress is -0.25 + 1 = 0.75, so show views get alpha 0.75,
            // hide views 0.25 and backgrounds 63 of 255.
            float progress = (verticalOffset) / expandedHeight;
            applyOffset(progress + 1, verticalOffset);
        } else {
            // The first callback measures instead of applying, so its own offset is not drawn.
            initialized = true;
            initDimensions();
        }
    }

    /**
     * These static wrappers reach private members for the delayed runnable in applyDelayedOffset.
     */
    public static void refreshExpandedHeight(MallToolbarView instance) {
        instance.getExpandedHeight();
    }

    public static void applyProgress(MallToolbarView instance, float progress, int verticalOffset) {
        instance.applyOffset(progress, verticalOffset);
    }

    public static List getPullHideViews(MallToolbarView instance) {
        return instance.pullHideViews;
    }

    public static List getAlphaViews(MallToolbarView instance) {
        return instance.alphaViews;
    }

    /**
     * 基于上一个offset重新布局
     *
     * @param lastVerticalOffset
     */

    public void applyDelayedOffset(final int lastVerticalOffset) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                MallToolbarView.refreshExpandedHeight(MallToolbarView.this);
                // The stored offset itself is passed as the progress, so 0 or less draws the
                // collapsed state and 1 or more the expanded one.
                MallToolbarView.applyProgress(MallToolbarView.this, lastVerticalOffset, 0);
                // After an offset of 0, the fade-out and background lists are emptied, so later
                // scrolling no longer changes those views.
                if (lastVerticalOffset == 0) {
                    MallToolbarView.getPullHideViews(MallToolbarView.this).clear();
                    MallToolbarView.getAlphaViews(MallToolbarView.this).clear();
                }
            }
        }, 100);
    }

    /**
     * 设置背景透明度渐变的view集
     *
     * @param views
     */
    public void setPollAddAlphaView(View... views) {
        // Each set method appends without removing earlier entries, so registering a view twice
        // applies its change twice.
        this.alphaViews.addAll(Arrays.asList(views));
    }

    /**
     * 设置渐变消失的view集
     *
     * @param views
     */
    public void setPullHideView(View... views) {
        this.pullHideViews.addAll(Arrays.asList(views));
    }

    /**
     * 设置渐变出现的view集
     *
     * @param views
     */
    public void setPullShowView(View... views) {
        this.pullShowViews.addAll(Arrays.asList(views));
    }

    /**
     * 设置随toolbar移动但不渐变的view集
     *
     * @param views
     */
    public void setTranslateView(View... views) {
        this.translateViews.addAll(Arrays.asList(views));
    }
}
