/*
 * Builds an Intent that opens PicturePreviewActivity. Its setters put the start position, the
 * photo list and a hide-bottom-bar flag into extras under fixed string keys, which a reader must
 * match with exactly the same spellings.
 */
package com.ds.editor.picker;

import android.content.Context;
import android.content.Intent;

import com.ds.common.activity.PicturePreviewActivity;

import java.util.ArrayList;

public class PhotoPreviewIntents extends Intent {

    public PhotoPreviewIntents(Context packageContext) {
        super(packageContext, PicturePreviewActivity.class);
    }

    public void setCurrentItem(int currentItem) {
        putExtra("pos", currentItem);
    }

    public void setPhotos(ArrayList<String> photos) {
        putStringArrayListExtra("paths", photos);
    }

    public void setHideBottomBar(boolean hideBottomBar) {
        putExtra("extra_hide_bootom_state", hideBottomBar);
    }
}
