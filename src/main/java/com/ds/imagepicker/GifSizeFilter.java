/*
 * Matisse filter for images that refuses any item whose pixel bounds fall below the given width or
 * height, or whose byte size exceeds the limit.
 */
package com.ds.imagepicker;

import android.content.Context;
import android.graphics.Point;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.Set;

/**
 * 尺寸过滤,只能选择宽高不小于指定值、且大小不超过指定字节数的图片
 */
public class GifSizeFilter extends Filter {

    private int maxWidth;
    private int maxHeight;
    private int maxSize;

    public GifSizeFilter(int maxWidth, int maxHeight, int maxSizeInBytes) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.maxSize = maxSizeInBytes;
    }

    @Override
    public Set<MimeType> constraint() {
        return MimeType.ofImage();
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // Items outside the image constraint skip the check, and null means the item can be
        // chosen.
        if (!needFiltering(context, item)) return null;
        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());

        // Take (320, 320, 5 MB) as the limits. A 300x500 image is too small because its width is
        // under 320. A 1000x1000 image of 6 MB is too large. Either case yields an IncapableCause.
        boolean tooSmall = !(size.x >= maxWidth && size.y >= maxHeight);
        boolean tooLarge = item.size > maxSize;
        if (tooSmall || tooLarge) {
            return new IncapableCause(1, "size问题");
        }
        return null;

    }
}
