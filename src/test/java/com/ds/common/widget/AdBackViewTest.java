package com.ds.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ds.baselib.widget.DragableView;
import com.ds.main.StartTestCase;
import com.ds.main.activity.MainActivity;
import com.ds.main.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * AdBackView with the DragableView: an outside app opens a screen with a link that
 * names its package and a back link; the screen shows the back icon, which can be dragged, and a
 * tap on it opens the back link. A link without them shows none.
 */
public class AdBackViewTest extends StartTestCase {

    @Test
    public void linkWithBackUrlShowsDraggableBackIcon() {
        laterStart();
        startApp();

        Activity opened = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("gmmc://app/main/index?package=com.ad.app&backurl=adapp%3A%2F%2Fhome"))).setup().get();
        // The launcher goes on to the main screen as on any start.
        expectStarted(MainActivity.class);
        DragableView icon = find(opened.getWindow().getDecorView());
        assertTrue(icon != null && icon.getVisibility() == View.VISIBLE);

        touch(icon, MotionEvent.ACTION_DOWN, 10, 10);
        touch(icon, MotionEvent.ACTION_MOVE, 210, 310);
        touch(icon, MotionEvent.ACTION_UP, 210, 310);
        assertEquals(200, icon.getLeft());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        touch(icon, MotionEvent.ACTION_DOWN, 5, 5);
        touch(icon, MotionEvent.ACTION_UP, 5, 5);
        Intent back = nextStarted("the back link");
        assertEquals(Intent.ACTION_VIEW, back.getAction());
        assertEquals("adapp://home", back.getDataString());

        Activity plain = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("gmmc://app/main/index?package=com.ad.app"))).setup().get();
        assertNull(find(plain.getWindow().getDecorView()));
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    private static DragableView find(View v) {
        if (v instanceof DragableView) {
            return (DragableView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                DragableView found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
