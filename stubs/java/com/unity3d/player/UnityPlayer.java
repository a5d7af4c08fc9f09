/*
 * Stand-in for the Unity engine's player view (com.unity3d.player.UnityPlayer), which no registry
 * serves: no scene runs; the messages sent to it and its quitting are recorded.
 */
package com.unity3d.player;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    private static final List<String[]> MESSAGES = new ArrayList<>();
    private boolean quit;

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        MESSAGES.add(new String[]{gameObject, method, message});
    }

    /** The messages sent so far, each {game object, method, message}, oldest first. */
    public static List<String[]> getMessagesSent() {
        return MESSAGES;
    }

    public void quit() {
        quit = true;
    }

    public boolean hasQuit() {
        return quit;
    }
}
