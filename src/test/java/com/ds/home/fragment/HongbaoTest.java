package com.ds.home.fragment;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.view.View;

import com.ds.baselib.util.SPUtils;
import com.ds.dialog.util.JobQueueUtils;
import com.ds.home.dialog.HongbaoDialog;
import com.ds.home.HomeTestCase;
import com.ds.main.activity.MainActivity;
import com.ds.server.Server;
import com.ds.server.State;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The hongbao on the 精选 tab: its cost, the draw, the prize; once a day. */
public class HongbaoTest extends HomeTestCase {

    @Test
    public void hongbaoDrawsAndShowsThePrizeOnceADay() throws ReflectiveOperationException {
        State.Lottery lottery = hongbaoOffered();
        startApp();
        View hongbao = root(dialogShowing("消耗10积分"));
        spinsUntilStopped(find(hongbao, HongbaoDialog.class));
        click(hongbao, "消耗10积分");
        click(root(dialogShowing("不了")), "开");
        waitUntil("the draw on the stand-in", () -> lottery.draws.size() == 1);
        // the spin lasts a second, the opened packet half a second more (from when the draw answers)
        waitUntil("the prize", () -> {
            idleFor(500);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && String.join("|", texts(root(ShadowDialog.getLatestDialog()))).contains("恭喜获得8积分");
        });
        String me = Server.state().user(PHONE).id;
        assertEquals(List.of(8), lottery.draws.get(me));
        assertEquals(48, (int) Server.state().points.get(me));
        // the day is noted: a later result today shows no dialog
        assertEquals(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()), SPUtils.get("nowDate"));
    }

    @Test
    public void aSecondResultTheSameDayLetsTheQueueGoOn() {
        hongbaoOffered();
        Server.state().setPageConfig("ACTIVITY_SYX_02", Map.of("spec",
                List.of(Map.of("appUrl", "https://h5.local/act/float", "thumbnailImg", "https://h5.local/float.png"))));
        SPUtils.put("nowDate", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()));
        SPUtils.put("GUIDE_SHOW", true); // the guide seen on an earlier start
        MainActivity main = startApp().get();
        // no dialog today: the float shows at once and the queued jobs go on
        waitUntil("the float", () -> fragment(main, SelectFragment.class) != null
                && fragment(main, SelectFragment.class).llFloat.getVisibility() == View.VISIBLE);
        waitUntil("the queue drained", () -> JobQueueUtils.getInstance().isIdle());
    }

    /** Signs in with 50 points; the 精选 tab offers a hongbao costing 10 points with a prize of 8. */
    private static State.Lottery hongbaoOffered() {
        laterStart();
        signIn();
        State.Lottery lottery = Server.state().addLottery(10, 8);
        Server.state().setPoints(PHONE, 50);
        Server.state().setPageConfig("ACTIVITY_SYX_01", Map.of("spec",
                List.of(Map.of("appUrl", "https://h5.local/act/red-bag?activityId=" + lottery.activityId))));
        return lottery;
    }

    /** Robolectric turns an endless animator into two turns; the hongbao's spin runs on till stopped, as on a device. */
    private static void spinsUntilStopped(View hongbao) throws ReflectiveOperationException {
        Field spin = HongbaoDialog.class.getDeclaredField("animator");
        Field repeat = ValueAnimator.class.getDeclaredField("mRepeatCount");
        spin.setAccessible(true);
        repeat.setAccessible(true);
        repeat.setInt(spin.get(hongbao), ValueAnimator.INFINITE);
    }
}
