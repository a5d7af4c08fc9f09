/*
 * Starts the app against a test server offering version 9.9.9 and checks the update dialog it
 * shows. Tapping 立即更新 downloads the served package and starts the installer on the saved file. A
 * forced offer keeps the dialog open when the view around its body is tapped.
 */
package com.ds.common.http.appupdate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.ds.baselib.util.EnvUtils;
import com.ds.main.StartTestCase;
import com.ds.server.Server;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The update dialog's button downloads the version on offer and hands it to the installer. */
public class AppUpdateDownloadTest extends StartTestCase {

    @Test
    public void updateNowDownloadsTheOfferedPackage() throws Exception {
        byte[] apk = "PK-the-9.9.9-package".getBytes(StandardCharsets.UTF_8);
        Server.state().files.put("app-9.9.9.apk", apk);
        // The final false makes the offer optional, and the URL points at the apk bytes stored
        // just above.
        Server.state().setUpgrade("9.9.9", EnvUtils.getEnvProperty("API_URL") + "/files?name=app-9.9.9.apk", "新版本", false);
        laterStart();
        startApp();
        idleFor(300);
        // idleFor(300) before this gives the started app time to ask for updates and show the
        // dialog found by its message.
        Dialog update = dialogShowing("新版本");
        click(root(update), "立即更新");

        Intent install = nextStarted("the installer");
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer intent's data path points to the downloaded file, whose bytes must equal
        // those served.
        assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }

    /** A forced update stays when the user taps outside it. */
    @Test
    public void forcedUpdateStaysOnATapOutside() {
        Server.state().setUpgrade("9.9.9", EnvUtils.getEnvProperty("API_URL") + "/files?name=app-9.9.9.apk", "新版本", true);
        laterStart();
        startApp();
        idleFor(300);
        // The forced offer's dialog is found by its text 本次为重要更新; the click below lands on the
        // first child of the window content, and the dialog must still be showing.
        Dialog update = dialogShowing("本次为重要更新");
        ((ViewGroup) root(update).findViewById(android.R.id.content)).getChildAt(0).performClick();
        idle();
        assertTrue(update.isShowing());
    }
}
