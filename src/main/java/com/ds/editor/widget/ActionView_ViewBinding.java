/*
 * Connects an ActionView to its layout with ButterKnife: the constructor looks up each required
 * view by id, stores it in the target's public fields and installs one debouncing click listener
 * per clickable view, and each of those listeners calls onViewClicked. The clickable views are
 * also kept here so that unbind can remove their listeners later. After unbind clears the target's
 * fields and the listeners, a second unbind throws.
 */
package com.ds.editor.widget;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.editor.R;

public class ActionView_ViewBinding implements Unbinder {
    private ActionView target;

    /**
     * These hold only views that got a click listener; the location container and the word count
     * label get no listener, so they are not kept here.
     */
    private View tvLocationView;
    private View tvTopic1View;
    private View tvTopic2View;
    private View ivAddTitleView;
    private View ivAddParagraphView;
    private View ivAddImageView;
    private View ivAddLocationView;
    private View ivAddTopicView;
    private View ivHideKeyboardView;

    /**
     * Looks up the views inside the ActionView itself.
     */
    @UiThread
    public ActionView_ViewBinding(ActionView target) {
        this(target, target);
    }

    /**
     * Utils.findRequiredView throws if the id is missing from source, so a layout without any one
     * of these views fails here.
     */
    @UiThread
    public ActionView_ViewBinding(final ActionView target, View source) {
        this.target = target;

        target.mLlLocationContainer = Utils.findRequiredViewAsType(source, R.id.llLocationContainer, "field 'mLlLocationContainer'", HorizontalScrollView.class);
        // The lookup message names both the field and the method, because this view is injected
        // and also clickable.
        View view = Utils.findRequiredView(source, R.id.tvLocation, "field 'mTvLocation' and method 'onViewClicked'");
        target.mTvLocation = Utils.castView(view, R.id.tvLocation, "field 'mTvLocation'", TextView.class);
        tvLocationView = view;
        // DebouncingOnClickListener drops taps that arrive quickly after one it has just handled,
        // so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTopic1, "field 'mTvTopic1' and method 'onViewClicked'");
        target.mTvTopic1 = Utils.castView(view, R.id.tvTopic1, "field 'mTvTopic1'", TextView.class);
        tvTopic1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTopic2, "field 'mTvTopic2' and method 'onViewClicked'");
        target.mTvTopic2 = Utils.castView(view, R.id.tvTopic2, "field 'mTvTopic2'", TextView.class);
        tvTopic2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The word count label is only injected and never listens for clicks.
        target.mTvWordCount = Utils.findRequiredViewAsType(source, R.id.tvWordCount, "field 'mTvWordCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivAddTitle, "field 'mIvAddTitle' and method 'onViewClicked'");
        target.mIvAddTitle = Utils.castView(view, R.id.ivAddTitle, "field 'mIvAddTitle'", ImageView.class);
        ivAddTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAddParagraph, "field 'mIvAddParagraph' and method 'onViewClicked'");
        target.mIvAddParagraph = Utils.castView(view, R.id.ivAddParagraph, "field 'mIvAddParagraph'", ImageView.class);
        ivAddParagraphView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAddImage, "field 'mIvAddImage' and method 'onViewClicked'");
        target.mIvAddImage = Utils.castView(view, R.id.ivAddImage, "field 'mIvAddImage'", ImageView.class);
        ivAddImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAddLocation, "field 'mIvAddLocation' and method 'onViewClicked'");
        target.mIvAddLocation = Utils.castView(view, R.id.ivAddLocation, "field 'mIvAddLocation'", ImageView.class);
        ivAddLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAddTopic, "field 'mIvAddTopic' and method 'onViewClicked'");
        target.mIvAddTopic = Utils.castView(view, R.id.ivAddTopic, "field 'mIvAddTopic'", ImageView.class);
        ivAddTopicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivHideKeyboard, "field 'mIvHideKeyboard' and method 'onViewClicked'");
        target.mIvHideKeyboard = Utils.castView(view, R.id.ivHideKeyboard, "field 'mIvHideKeyboard'", ImageView.class);
        ivHideKeyboardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The sort button is found only to attach its click listener; ActionView has no field for
        // it, so only ivActionSortView keeps a reference to it.
        view = Utils.findRequiredView(source, R.id.ivActionSort, "method 'onViewClicked'");
        ivActionSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ActionView target = this.target;
        // Clearing target first means a second unbind fails here instead of dereferencing views
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the injected fields lets the views be released, and any later setter call on the
        // ActionView will then fail on a null field.
        target.mLlLocationContainer = null;
        target.mTvLocation = null;
        target.mTvTopic1 = null;
        target.mTvTopic2 = null;
        target.mTvWordCount = null;
        target.mIvAddTitle = null;
        target.mIvAddParagraph = null;
        target.mIvAddImage = null;
        target.mIvAddLocation = null;
        target.mIvAddTopic = null;
        target.mIvHideKeyboard = null;

        // Each listener is removed before its reference is dropped, so a tap after unbind no
        // longer reaches onViewClicked.
        tvLocationView.setOnClickListener(null);
        tvLocationView = null;
        tvTopic1View.setOnClickListener(null);
        tvTopic1View = null;
        tvTopic2View.setOnClickListener(null);
        tvTopic2View = null;
        ivAddTitleView.setOnClickListener(null);
        ivAddTitleView = null;
        ivAddParagraphView.setOnClickListener(null);
        ivAddParagraphView = null;
        ivAddImageView.setOnClickListener(null);
        ivAddImageView = null;
        ivAddLocationView.setOnClickListener(null);
        ivAddLocationView = null;
        ivAddTopicView.setOnClickListener(null);
        ivAddTopicView = null;
        ivHideKeyboardView.setOnClickListener(null);
        ivHideKeyboardView = null;
        ivActionSortView.setOnClickListener(null);
        ivActionSortView = null;
    }

    /**
     * Stores the sort button that the constructor sets, so unbind can remove its listener.
     */
    private View ivActionSortView;
}
