/*
 * Exercises VideoNetUtils against the local server. getVideoUrl takes a video id, a consumer for
 * the URL and a retry count; the upload constructor takes video and cover paths and reports
 * through a listener. While a video is not marked uploaded, the first test expects a retry to be
 * scheduled on the main looper and the URL to arrive once the flag is set. The second test expects
 * a retry count of 0 to report an empty string instead. The third points the upload at a missing
 * file and expects an empty video id.
 */
package com.ds.videoeditor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ds.baselib.util.EnvUtils;
import com.ds.main.StartTestCase;
import com.ds.server.Server;
import com.ds.server.State;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The fault path: a video whose upload has not come in yet. */
public class VideoNetUtilsTest extends StartTestCase {

    private static void waitForRetryScheduled() {
        // A positive time for the next scheduled main-looper task shows that the first answer was
        // handled and a delayed retry was posted.
        waitUntil("the empty answer", () -> shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().compareTo(Duration.ZERO) > 0);
    }

    @Test
    public void aVideoStillUploadingIsAskedAgainAndPlaysOnceItIsIn() {
        State.Video video = Server.state().addVideo("试驾");
        List<String> urls = new ArrayList<>();
        new VideoNetUtils(RuntimeEnvironment.getApplication(), EnvUtils.getEnvProperty("API_URL"))
                .getVideoUrl(video.videoId, urls::add, 1);
        waitForRetryScheduled();
        assertTrue(urls.isEmpty());

        video.uploaded = true;
        // Moves the looper clock 3 s forward so the scheduled retry runs and finds the video
        // uploaded.
        idleFor(3000);
        waitUntil("play url on the retry", () -> !urls.isEmpty());
        assertEquals("http://127.0.0.1:" + Server.port() + "/static/vod/" + video.videoId + ".mp4", urls.get(0));
    }

    @Test
    public void noRetriesLeftMeansNoUrl() {
        State.Video video = Server.state().addVideo("试驾");
        List<String> urls = new ArrayList<>();
        new VideoNetUtils(RuntimeEnvironment.getApplication(), EnvUtils.getEnvProperty("API_URL"))
                .getVideoUrl(video.videoId, urls::add, 0);
        waitForRetryScheduled();
        video.uploaded = true;
        idleFor(3000);
        // Gives any network call time to answer before a last idle, so a late second URL would
        // land in the list.
        pause(300);
        idle();
        // No second request: the empty answer is reported as no URL.
        assertEquals(List.of(""), urls);
    }

    @Test
    public void anUploadWhoseVideoFileIsGoneIsReportedAsFailed() throws IOException {
        File cover = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.jpg");
        // Only the cover is written; the video path below names a file that is never created.
        Files.write(cover.toPath(), "jpg-bytes".getBytes());
        List<String> results = new ArrayList<>();
        VideoNetUtils upload = new VideoNetUtils(RuntimeEnvironment.getApplication(), EnvUtils.getEnvProperty("API_URL"),
                new File(cover.getParent(), "gone.mp4").getPath(), cover.getPath());
        upload.setListener((videoId, image) -> results.add(videoId));
        upload.start();
        waitUntil("the upload's result", () -> !results.isEmpty());
        assertEquals(List.of(""), results);
    }
}
