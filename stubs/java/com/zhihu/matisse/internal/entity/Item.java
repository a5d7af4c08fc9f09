/*
 * Stand-in for the crop-enabled Matisse fork (com.zhihu.matisse), which no registry here serves:
 * only the members the app calls.
 */
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

/** One media file offered by the picker. */
public class Item {
    public final Uri uri;
    public final String mimeType;
    /** Size in bytes. */
    public final long size;

    public Item(Uri uri, String mimeType, long size) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.size = size;
    }

    public Uri getContentUri() {
        return uri;
    }
}
