/*
 * Stand-in for the crop-enabled Matisse fork (com.zhihu.matisse), which no registry here serves:
 * only the members the app calls.
 */
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {
    /** The media types this filter looks at. */
    protected abstract Set<MimeType> constraint();

    /** Why the item cannot be chosen, or null when it can. */
    public abstract IncapableCause filter(Context context, Item item);

    /** Whether the item's type is one of constraint(). */
    protected boolean needFiltering(Context context, Item item) {
        for (MimeType type : constraint()) {
            if (type.toString().equals(item.mimeType)) {
                return true;
            }
        }
        return false;
    }
}
