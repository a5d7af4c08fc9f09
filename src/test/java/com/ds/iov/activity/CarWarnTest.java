/*
 * Seeds three messages for the signed-in car and opens the warning list by its route. It waits
 * until the list holds exactly the two warnings, with the more recent one at the top. It then
 * clicks the second row and checks the content shown by the detail screen it starts.
 */
package com.ds.iov.activity;

import static org.junit.Assert.assertEquals;

import com.ds.iov.IovTestCase;
import com.ds.iov.bean.warn.WarnDataBean;

import org.junit.Test;

/** The warning list shows the car's warnings; an item opens its detail. */
public class CarWarnTest extends IovTestCase {

    @Test
    public void warningsListedAndOneOpensItsDetail() {
        signInWithCar(1);
        iov().addMessage(VIN, 301, "车门未关", "左前门未关闭", System.currentTimeMillis());
        iov().addMessage(VIN, 305, "胎压异常", "右后胎压低", System.currentTimeMillis() - 60000);
        // Code 308 is the message the list is expected to leave out, which is why the wait below
        // asks for exactly two rows rather than three.
        iov().addMessage(VIN, 308, "其他消息", "不在告警列表", System.currentTimeMillis());
        startMain();
        CarWarnListActivity list = open("/iov/carWarnList", CarWarnListActivity.class);
        waitUntil("the warnings", () -> list.getAdapter().getData().size() == 2);
        assertEquals("车门未关", ((WarnDataBean) list.getAdapter().getData().get(0)).getTitle());

        // Waits longer than the 500 ms during which a navigation right after the list's own is
        // dropped, so the item click can start the detail screen.
        pause(600);
        list.onItemClick(list.getAdapter(), list.getWindow().getDecorView(), 1);
        CarWarnDetailActivity detail = started(CarWarnDetailActivity.class);
        assertEquals("右后胎压低", detail.tvIovBaseWarnContent.getText().toString());
    }
}
