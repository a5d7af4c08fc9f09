/*
 * Each test builds the player with Robolectric from an explicit intent carrying type "suv", then
 * calls its static Unity callbacks as the engine would. The first test reads UnityPlayer's record
 * of sent messages, and the second calls back on a separate thread. After each callback the main
 * looper is idled, so anything the callback posted there has run before the outcome is checked.
 */
package com.welvilin.carlib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ds.baselib.AppTestCase;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The model player opened by an explicit intent passes its "type" to Unity as Load.Mes;
 * Unity's point tap opens the web page of that point, and Unity's back quits the player.
 */
public class ModelPlayerActivityTest extends AppTestCase {

    @Test
    public void typeReachesUnityPointOpensWebAndBackQuits() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModelPlayerActivity.class).putExtra("type", "suv");
        ModelPlayerActivity player = Robolectric.buildActivity(ModelPlayerActivity.class, intent).setup().get();
        List<String[]> sent = UnityPlayer.getMessagesSent();
        // Only the newest recorded message is compared, so messages sent earlier during setup do
        // not affect the check.
        assertArrayEquals(new String[]{"Load", "Mes", "suv"}, sent.get(sent.size() - 1));

        ModelPlayerActivity.UnityTAd("7");
        // Runs whatever the tap callback queued on the main looper; without it no started activity
        // may be recorded yet.
        ShadowLooper.idleMainLooper();
        Intent web = shadowOf(player).getNextStartedActivity();
        // The web screen is reached by action name, not by component.
        assertEquals("com.welvilin.carlib.WebActivity", web.getAction());
        assertEquals("#/instructions/point?point_id=7", web.getStringExtra("openUrl"));

        ModelPlayerActivity.back();
        ShadowLooper.idleMainLooper();
        assertTrue(ModelPlayerActivity.getUnityPlayer(player).hasQuit());
        assertTrue(player.isFinishing());
    }

    @Test
    public void backFromTheEngineThreadQuitsBeforeTheScreenCloses() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModelPlayerActivity.class).putExtra("type", "suv");
        ModelPlayerActivity player = Robolectric.buildActivity(ModelPlayerActivity.class, intent).setup().get();

        Thread engine = new Thread(ModelPlayerActivity::back, "engine");
        engine.start();
        engine.join();
        // Right after join, quit and finishing must agree: both done or neither, so the screen is
        // never finishing while the player still runs.
        assertEquals(ModelPlayerActivity.getUnityPlayer(player).hasQuit(), player.isFinishing());
        // Lets work posted to the main thread complete before checking both flags.
        ShadowLooper.idleMainLooper();
        assertTrue(ModelPlayerActivity.getUnityPlayer(player).hasQuit());
        assertTrue(player.isFinishing());
    }
}
