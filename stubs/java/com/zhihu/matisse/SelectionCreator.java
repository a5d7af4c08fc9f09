/*
 * Stand-in for the crop-enabled Matisse fork (com.zhihu.matisse), which no registry here serves:
 * only the members the app calls. Each setter writes the shared SelectionSpec; forResult opens the
 * system picker for the chosen media types.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.ui.widget.CropImageView;

import java.util.ArrayList;
import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final SelectionSpec spec;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.matisse = matisse;
        this.spec = SelectionSpec.getCleanInstance();
        spec.mimeTypeSet = mimeTypes;
        spec.mediaTypeExclusive = mediaTypeExclusive;
    }

    public SelectionCreator showSingleMediaType(boolean b) { spec.showSingleMediaType = b; return this; }
    public SelectionCreator theme(int themeId) { spec.themeId = themeId; return this; }
    public SelectionCreator countable(boolean b) { spec.countable = b; return this; }
    /**
     * Takes any count here, where Matisse throws IllegalArgumentException below one.
     */
    public SelectionCreator maxSelectable(int n) { spec.maxSelectable = n; return this; }
    public SelectionCreator maxSelectablePerMediaType(int maxImage, int maxVideo) {
        spec.maxImageSelectable = maxImage;
        spec.maxVideoSelectable = maxVideo;
        return this;
    }
    public SelectionCreator addFilter(Filter filter) {
        if (spec.filters == null) {
            spec.filters = new ArrayList<>();
        }
        spec.filters.add(filter);
        return this;
    }
    public SelectionCreator capture(boolean enable, CaptureMode mode) { spec.capture = enable; spec.captureMode = mode; return this; }
    public SelectionCreator captureStrategy(CaptureStrategy strategy) { spec.captureStrategy = strategy; return this; }
    public SelectionCreator originalEnable(boolean b) { spec.originalable = b; return this; }
    public SelectionCreator restrictOrientation(int orientation) { spec.orientation = orientation; return this; }
    public SelectionCreator gridExpectedSize(int size) { spec.gridExpectedSize = size; return this; }
    public SelectionCreator thumbnailScale(float scale) { spec.thumbnailScale = scale; return this; }
    public SelectionCreator imageEngine(ImageEngine engine) { spec.imageEngine = engine; return this; }
    public SelectionCreator setVideoMinDuration(int millis) { spec.videoMinDuration = millis; return this; }
    public SelectionCreator isZoom(boolean b) { spec.isZoom = b; return this; }
    public SelectionCreator isCrop(boolean b) { spec.isCrop = b; return this; }
    public SelectionCreator isCropAutoFinish(boolean b) { spec.isCropAutoFinish = b; return this; }
    public SelectionCreator isCropSaveRectangle(boolean b) { spec.isCropSaveRectangle = b; return this; }
    public SelectionCreator cropStyle(CropImageView.Style style) { spec.cropStyle = style; return this; }
    public SelectionCreator cropFocusWidthPx(int px) { spec.cropFocusWidthPx = px; return this; }
    public SelectionCreator cropFocusHeightPx(int px) { spec.cropFocusHeightPx = px; return this; }
    public SelectionCreator cropOutPutX(int px) { spec.cropOutPutX = px; return this; }
    public SelectionCreator cropOutPutY(int px) { spec.cropOutPutY = px; return this; }

    /**
     * Opens the system content picker instead of Matisse's own screens, so theme, filters,
     * counting, capture and crop settings stored above have no effect.
     */
    public void forResult(int requestCode) {
        Activity activity = matisse.getActivity();
        if (activity == null) {
            return;
        }
        boolean images = false;
        boolean videos = false;
        for (MimeType type : spec.mimeTypeSet) {
            if (type.isVideo()) {
                videos = true;
            } else {
                images = true;
            }
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(images && videos ? "*/*" : videos ? "video/*" : "image/*");
        // Only maxSelectable and the image limit decide multi-select here, e.g.
        // maxSelectablePerMediaType(1, 9) with maxSelectable 1 still allows one pick.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, spec.maxSelectable > 1 || spec.maxImageSelectable > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
