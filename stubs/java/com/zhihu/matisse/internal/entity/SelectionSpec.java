/*
 * Stand-in for the crop-enabled Matisse fork (com.zhihu.matisse), which no registry here serves:
 * only the members the app calls. The settings of the current pick, shared by the picker's parts.
 */
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.CaptureMode;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.ui.widget.CropImageView;

import java.util.List;
import java.util.Set;

public final class SelectionSpec {
    private static SelectionSpec instance = new SelectionSpec();

    public Set<MimeType> mimeTypeSet;
    public boolean mediaTypeExclusive;
    public boolean showSingleMediaType;
    public int themeId;
    public int orientation;
    public boolean countable;
    public int maxSelectable = 1;
    public int maxImageSelectable;
    public int maxVideoSelectable;
    public List<Filter> filters;
    public boolean capture;
    public CaptureMode captureMode = CaptureMode.IMAGE;
    public CaptureStrategy captureStrategy;
    public int gridExpectedSize;
    public float thumbnailScale = 0.5f;
    public ImageEngine imageEngine;
    public boolean originalable;
    public int videoMinDuration;
    public boolean isZoom;
    public boolean isCrop;
    public boolean isCropAutoFinish;
    public boolean isCropSaveRectangle;
    public CropImageView.Style cropStyle = CropImageView.Style.RECTANGLE;
    public int cropFocusWidthPx;
    public int cropFocusHeightPx;
    public int cropOutPutX;
    public int cropOutPutY;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return instance;
    }

    /**
     * Matisse resets the one shared instance in place; this stub swaps in a new object, so a
     * reference taken earlier keeps its old settings.
     */
    public static SelectionSpec getCleanInstance() {
        instance = new SelectionSpec();
        return instance;
    }
}
