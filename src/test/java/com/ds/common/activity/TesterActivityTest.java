package com.ds.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.util.EnvUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.common.R;
import com.ds.common.bean.TokenBean;
import com.ds.common.util.TokenUtils;
import com.ds.main.StartTestCase;
import com.ds.server.Server;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The tester screen switches the environment, signs out at the backend; the next start runs on it. */
public class TesterActivityTest extends StartTestCase {

    @Test
    public void envSwitchClearsPreferencesStoresEnvAndSignsOut() throws ReflectiveOperationException {
        String token = Server.state().issueToken("13800000001");
        TokenUtils.saveToken(new TokenBean(token, "13800000001"));
        laterStart();
        startApp();
        pause(600);
        ARouter.getInstance().build("/common/test").navigation();
        TesterActivity tester = Robolectric.buildActivity(TesterActivity.class, expectStarted(TesterActivity.class)).setup().get();
        assertEquals("当前环境:PROD", tester.etCommonEnv.getText().toString());

        tester.findViewById(R.id.btn_common_change_env).performClick();
        Dialog sheet = dialogShowing("TEST");
        click(root(sheet), "TEST");
        assertEquals("当前环境:TEST", tester.etCommonEnv.getText().toString());
        assertEquals("TEST", SPUtils.get("ENV"));
        assertNull(SPUtils.get("firstStart_20201109"));

        // A second later it signs out; the app then exits (System.exit, two seconds on: not run here).
        idleFor(1000);
        waitUntil("the sign-out at the backend", () -> Server.state().userIdOf(token) == null);

        // the next start (a fresh process) reads the stored environment and runs on its settings
        try {
            freshProcess();
            RuntimeEnvironment.getApplication().onCreate();
            assertEquals("TEST", EnvUtils.getEnv());
            laterStart();
            startApp();
            assertEquals("http://127.0.0.1:" + Server.port(), EnvUtils.getEnvProperty("API_URL"));
        } finally {
            EnvUtils.setEnv("PROD");
        }
    }
}
