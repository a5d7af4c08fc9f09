/*
 * Stand-in for PhotoView 1.x's attacher (uk.co.senab.photoview): only its tap listener type.
 */
package uk.co.senab.photoview;

import android.view.View;

public class PhotoViewAttacher {

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }
}
