/*
 * Checks video rows in the combined search results. withUploadedVideo seeds a person, a post with
 * searchable text and a video marked uploaded, links them through videoId, and returns the URL the
 * server serves for that video. player waits for the first list row to hold the jz_home_video
 * view. The tests then poll that view's jzDataSource until its current URL matches. The second
 * test also reports a connected Wi-Fi network and cycles onPause and onResume, expecting the video
 * to become Jzvd.CURRENT_JZVD and to be released on pause.
 */
package com.ds.video.util;

import static com.ds.complex.activity.SearchResultPageActivityTest.complexTab;
import static com.ds.complex.activity.SearchResultPageActivityTest.openResults;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.complex.R;
import com.ds.complex.activity.SearchResultPageActivity;
import com.ds.complex.fragment.ComplexFragment;
import com.ds.main.StartTestCase;
import com.ds.server.Server;
import com.ds.server.State;
import com.ds.video.widget.MiniVideoView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import cn.jzvd.Jzvd;

/** A post's VOD video gets the stand-in's play URL; autoplay in 综合. */
public class AutoPlayUtilsTest extends StartTestCase {
    /**
     * Filled by withUploadedVideo, which links it to the seeded video after creating it.
     */
    private State.Post post;

    private static MiniVideoView player(ComplexFragment complex) {
        RecyclerView list = complex.recyclerView;
        // Rows are laid out asynchronously, so the check repeats until a first child exists and
        // holds the player view.
        waitUntil("the video row", () -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.jz_home_video) != null);
        return list.getChildAt(0).findViewById(R.id.jz_home_video);
    }

    @Test
    public void aVodVideoPlaysTheUrlTheBackendGives() {
        String url = withUploadedVideo();
        // The keyword 冰雪 appears in the seeded post text 冬季冰雪试驾视频, so the post is among the hits.
        MiniVideoView video = player(complexTab(openResults("冰雪", 0)));
        waitUntil("play url", () -> video.jzDataSource != null && url.equals(video.jzDataSource.getCurrentUrl()));
    }

    /** A phone tall enough to show the whole video row under the search bar and tabs. */
    @Test
    @Config(qualifiers = "h900dp")
    public void aFullyVisibleVideoPlaysOnReturnAndStopsOnPause() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any code reading the ConnectivityManager now sees an active, connected Wi-Fi network.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        String url = withUploadedVideo();
        SearchResultPageActivity results = openResults("冰雪", 0);
        ComplexFragment complex = complexTab(results);
        MiniVideoView video = player(complex);
        waitUntil("play url", () -> video.jzDataSource != null && url.equals(video.jzDataSource.getCurrentUrl()));

        // the user leaves the screen and comes back: the fully visible video starts
        complex.onPause();
        complex.onResume();
        // Moves the main looper 1.5 s forward so delayed work posted on resume can run before
        // polling.
        idleFor(1500);
        // A state other than STATE_NORMAL shows the player has left its initial, idle state.
        waitUntil("playing", () -> Jzvd.CURRENT_JZVD == video && video.state != Jzvd.STATE_NORMAL);
        assertEquals(url, Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl());

        complex.onPause();
        // Pausing the fragment clears the global current player.
        assertNull(Jzvd.CURRENT_JZVD);
    }

    /** A post whose video was uploaded to the VOD stand-in; answers its play URL. */
    private String withUploadedVideo() {
        State.Person author = Server.state().addPerson("视频达人");
        post = Server.state().addPost(author, "冬季冰雪试驾视频");
        State.Video video = Server.state().addVideo("试驾");
        video.uploaded = true;
        post.videoId = video.videoId;
        // The URL is built from the server's port and the video id under the /static/vod path.
        return "http://127.0.0.1:" + Server.port() + "/static/vod/" + video.videoId + ".mp4";
    }
}
