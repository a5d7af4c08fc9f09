package com.ds.mine;

import android.app.Activity;
import android.content.Intent;

import com.ds.common.bean.TokenBean;
import com.ds.common.util.TokenUtils;
import com.ds.main.StartTestCase;
import com.ds.main.activity.MainActivity;
import com.ds.server.Server;

import org.robolectric.Robolectric;

/** Steps of the mine tests: a signed-in user, the me tab, a screen the app opened. */
public abstract class MineTestCase extends StartTestCase {

    protected static final String PHONE = "13800000021";

    /** Signs PHONE in with a token the stand-in issued; returns the user's id there. */
    protected static String signIn() {
        TokenUtils.saveToken(new TokenBean(Server.state().issueToken(PHONE), PHONE));
        return Server.state().user(PHONE).id;
    }

    /** A later start, on the me tab. */
    protected static MainActivity openMineTab() {
        laterStart();
        MainActivity main = startApp().get();
        main.findViewById(com.ds.main.R.id.ll_main_tab_mine).performClick();
        idle();
        return main;
    }

    /**
     * The screen the app started last, created and resumed; returns once a next navigation will pass
     * MainInterceptor's fast-click check (500 ms).
     */
    protected static <T extends Activity> T open(Class<T> screen) {
        Intent intent = expectStarted(screen);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        pause(600);
        return activity;
    }
}
