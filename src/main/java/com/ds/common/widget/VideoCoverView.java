/*
 * Shows a video cover image in one of two layouts, vertical or horizontal, and forwards taps on
 * their buttons to one VideoCoverListener. Each layout has its own delete button, edit label, play
 * button and cover image. Construction inflates the layout into this view, looks up the child
 * views, then attaches this view as their click handler. That order matters because the handlers
 * are set on the fields the lookup fills. showCover picks the orientation, toggles the two
 * containers and loads the image, and reset hides the whole view again.
 */
package com.ds.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.signature.ObjectKey;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.common.R;

public class VideoCoverView extends ConstraintLayout implements View.OnClickListener {
    private ConstraintLayout verticalContainer;
    private ImageView deleteVerticalView;
    private TextView editVerticalText;
    private ImageView coverVerticalImage;
    private ConstraintLayout horizontalContainer;
    private ImageView deleteHorizontalView;
    private TextView editHorizontalText;
    private ImageView coverHorizontalImage;
    private ImageView playVerticalView;
    private ImageView playHorizontalView;
    /**
     * Receives the tap callbacks; it may stay null, in which case taps have no effect.
     */
    private VideoCoverListener listener;

    public VideoCoverView(@NonNull Context context) {
        this(context, null);
    }

    public VideoCoverView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoCoverView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor ends here, so inflation and wiring happen exactly once whichever
     * constructor is used.
     */
    public VideoCoverView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Attaches the inflated children directly to this view, so the findViewById calls in
        // bindViews search them.
        inflate(getContext(), R.layout.common_include_video_cover, this);
        bindViews();
        setClickListeners();
    }

    /**
     * Routes all eight child clicks to onClick; it must run after bindViews, or the fields are
     * still null.
     */
    private void setClickListeners() {
        deleteHorizontalView.setOnClickListener(this);
        deleteVerticalView.setOnClickListener(this);
        editHorizontalText.setOnClickListener(this);
        editVerticalText.setOnClickListener(this);
        playVerticalView.setOnClickListener(this);
        playHorizontalView.setOnClickListener(this);
        coverVerticalImage.setOnClickListener(this);
        coverHorizontalImage.setOnClickListener(this);
    }

    private void bindViews() {
        verticalContainer = findViewById(R.id.cl_common_vertical);
        deleteVerticalView = findViewById(R.id.iv_common_vertical_delete);
        editVerticalText = findViewById(R.id.tv_common_vertical_edit);
        coverVerticalImage = findViewById(R.id.iv_common_vertical_img);
        horizontalContainer = findViewById(R.id.cl_common_horizontal);
        deleteHorizontalView = findViewById(R.id.iv_common_horizontal_delete);
        editHorizontalText = findViewById(R.id.tv_common_horizontal_edit);
        coverHorizontalImage = findViewById(R.id.iv_common_horizontal_img);
        playVerticalView = findViewById(R.id.iv_common_vertical_play);
        playHorizontalView = findViewById(R.id.iv_common_horizontal_play);
    }

    /**
     * Crops to fill first, then applies ImageLoadUtils.GlideRoundTransform with the given radius
     * to the cropped result; both callers pass 0.
     */
    private void loadCover(String url, int radius, ImageView imageView) {
        // Memory and disk caches are skipped and the signature changes per call, so the image is always reloaded
        Glide.with(getContext())
                .load(url)
                .skipMemoryCache(true)
                .signature(new ObjectKey(System.currentTimeMillis()))
                .transform(new CenterCrop(), new ImageLoadUtils.GlideRoundTransform(radius))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * The two inner containers keep their last visibility, which does no harm because showCover
     * sets both before loading.
     */
    public void reset() {
        coverHorizontalImage.refreshDrawableState();
        coverVerticalImage.refreshDrawableState();
        setVisibility(GONE);
    }

    /**
     * A null or empty url does nothing, so a view hidden by reset stays hidden. For example,
     * showCover(url, true) makes this view visible, shows the vertical container, hides the
     * horizontal one and loads url into the vertical image.
     */
    public void showCover(String url, boolean isVertical) {
        if (!TextUtils.isEmpty(url)) {
            setVisibility(VISIBLE);
            if (isVertical) {
                verticalContainer.setVisibility(VISIBLE);
                horizontalContainer.setVisibility(GONE);
                loadCover(url, 0, coverVerticalImage);
            } else {
                verticalContainer.setVisibility(GONE);
                horizontalContainer.setVisibility(VISIBLE);
                loadCover(url, 0, coverHorizontalImage);
            }
        }

    }

    @Override
    public void onClick(View view) {
        // The vertical and horizontal copies of each button share one callback, so the listener
        // cannot tell which orientation was tapped; clicks whose id matches no branch have no
        // effect.
        int id = view.getId();
        if (id == R.id.iv_common_vertical_delete ||
                id == R.id.iv_common_horizontal_delete) {
            if (listener != null) {
                listener.onDelete();
            }
        }
        if (id == R.id.tv_common_vertical_edit ||
                id == R.id.tv_common_horizontal_edit) {
            if (listener != null) {
                listener.onEdit();
            }
        }

        if (id == R.id.iv_common_vertical_play ||
                id == R.id.iv_common_horizontal_play) {
            if (listener != null) {
                listener.onPlay();
            }
        }
    }

    public void setListener(VideoCoverListener listener) {
        this.listener = listener;
    }

    /**
     * Called from onClick, so each method runs on the UI thread.
     */
    public interface VideoCoverListener {
        void onEdit();

        void onDelete();

        void onPlay();
    }
}
