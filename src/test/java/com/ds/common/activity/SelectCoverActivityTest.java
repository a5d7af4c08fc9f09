/*
 * Writes a blue 600×900 PNG as the album cover of a video bean and opens the cover picker with it
 * and a save directory. The test then switches to the video's first frame, a red 720×1280 frame
 * registered with Robolectric's media retriever for the bean's output path, and applies. The
 * returned bean must point at a new file whose pixels are red and whose size is 335×335. That
 * shows the applied cover came from the frame and was cropped, rather than being the album
 * picture.
 */
package com.ds.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.main.StartTestCase;
import com.ds.videoeditor.bean.VideoBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;

/** The cover (album picture or the video's first frame) is cropped to 335×335 and returned in the videoBean. */
public class SelectCoverActivityTest extends StartTestCase {

    @Test
    public void applyCropsTheCoverAndReturnsIt() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File album = new File(dir, "album.png");
        Bitmap picture = Bitmap.createBitmap(600, 900, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        // try-with-resources closes the stream, so the PNG is complete before the screen reads it.
        try (FileOutputStream out = new FileOutputStream(album)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        VideoBean video = new VideoBean();
        // The clip file need not exist, because its path only keys the frame registered below.
        video.setOutputPath(new File(dir, "clip.mp4").getPath());
        video.setCoverURL(album.getPath());

        laterStart();
        startApp();
        pause(600);
        ARouter.getInstance().build("/common/selectCover").withSerializable("videoBean", video)
                .withString("saveDir", dir.getPath()).navigation();
        SelectCoverActivity cover = Robolectric.buildActivity(SelectCoverActivity.class,
                expectStarted(SelectCoverActivity.class)).setup().get();
        idleFor(1000);
        // While the album picture is the cover, the first-frame button is offered.
        assertEquals(View.VISIBLE, cover.btnFirstFrame.getVisibility());

        // The user goes back to the video's first frame (the phone's media retriever gives it), then applies.
        Bitmap frame = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        // The frame is registered for this path at time 1, so the retriever hands it back when the
        // screen asks for a frame.
        ShadowMediaMetadataRetriever.addFrame(video.getOutputPath(), 1, frame);
        pause(600);
        cover.btnFirstFrame.performClick();
        idleFor(1000);
        assertEquals(View.VISIBLE, cover.tvFirstFrameHint.getVisibility());
        // Choosing the first frame swaps the button for its hint.
        assertEquals(View.GONE, cover.btnFirstFrame.getVisibility());
        pause(600);
        cover.findViewById(com.ds.common.R.id.btn_apply).performClick();
        waitUntil("the cropped cover", cover::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(cover).getResultCode());
        VideoBean result = (VideoBean) shadowOf(cover).getResultIntent().getSerializableExtra("videoBean");
        // The result is a new file, not the album picture's path.
        assertNotEquals(album.getPath(), result.getCoverURL());
        int pixel = BitmapFactory.decodeFile(result.getCoverURL()).getPixel(100, 100);
        // Red above 200 and blue below 50 match the red frame and rule out the blue album picture.
        assertTrue(Color.red(pixel) > 200 && Color.blue(pixel) < 50);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(result.getCoverURL(), size);
        assertEquals(335, size.outWidth);
        // Both sides are 335 even though the frame is 720×1280, so the cover was cropped and
        // scaled.
        assertEquals(335, size.outHeight);
    }
}
