/*
 * Saves a 4×4 bitmap under a folder name and a file name while external storage is reported as
 * mounted, then expects loadSavedBitmap with the same two names to return a bitmap.
 */
package com.ds.baselib.util;

import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.os.Environment;

import com.ds.baselib.AppTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * A picture saved the way Android below 10 saves it is found again by loadSavedBitmap.
 */
public class ImageSaveUtilsTest extends AppTestCase {

    @Test
    public void aPictureSavedToAFileLoadsBack() throws Exception {
        // Reports external storage as mounted, so the save path sees storage available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);

        ImageSaveUtils.saveBitmapToFile(picture, "MySpace", "poster");

        assertNotNull(ImageSaveUtils.loadSavedBitmap("MySpace", "poster"));
    }
}
