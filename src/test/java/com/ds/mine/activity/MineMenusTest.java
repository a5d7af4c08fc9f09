/*
 * Covers the screens that the me tab's menus open: orders, reservations, coupons and official
 * messages. Each test signs in, seeds Server.state() or MineHandler with the data it needs, opens
 * the mine tab, taps its way to the screen, and asserts on the views, the started intents or the
 * server state. Helpers keep these steps short: row waits for a list child to exist before
 * returning it, openCoupons stores coupons for the user and then opens the coupon screen, and
 * findList searches a view tree depth-first for the list that shows a given text.
 */
package com.ds.mine.activity;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.baselib.util.EnvUtils;
import com.ds.common.component.webview.CommonWebViewActivity;
import com.ds.main.activity.MainActivity;
import com.ds.mall.activity.OrderActivity;
import com.ds.mine.MineTestCase;
import com.ds.mine.R;
import com.ds.server.MineHandler;
import com.ds.server.Server;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Official messages, coupons, orders, reservations, from the me tab. */
public class MineMenusTest extends MineTestCase {

    /**
     * Indexes attached children, not adapter positions, so after scrolling the same index can be a
     * different item.
     */
    private static View row(RecyclerView list, int index) {
        waitUntil("row " + index, () -> list.getChildCount() > index);
        return list.getChildAt(index);
    }

    @Test
    public void ordersOpenTheCarOrderPageAndTheMallOrders() {
        signIn();
        MainActivity main = openMineTab();
        main.findViewById(R.id.tv_mine_order_text).performClick();
        OrderMenuActivity orders = open(OrderMenuActivity.class);
        row(orders.recyclerView, 0).performClick();
        String api = EnvUtils.getEnvProperty("API_URL");
        // The first order row is expected to open the web view on the API host's order list path.
        assertEquals(api + "/drive/order_list", expectStarted(CommonWebViewActivity.class).getStringExtra("url"));
        pause(600);
        row(orders.recyclerView, 1).performClick();
        // The second row opens the mall orders with "myOrder" as its "from" extra.
        assertEquals("myOrder", expectStarted(OrderActivity.class).getStringExtra("from"));
    }

    @Test
    public void reservationsShowTheirCountsAndOpenTheirPages() {
        String me = signIn();
        // Counts are stored per user id; the drive count of 2 is what the title suffix below must
        // show.
        Server.state().mine.reservations.put(me, Map.of("driveTryNumber", 2, "maintenanceNumber", 1));
        MainActivity main = openMineTab();
        main.findViewById(R.id.tv_mine_reserve_text).performClick();
        SubscribeMenuActivity reserved = open(SubscribeMenuActivity.class);
        TextView drive = row(reserved.recyclerView, 0).findViewById(R.id.tv_mine_subscribe_type_title);
        // The count is loaded after the list is shown, so the test polls until the first row's
        // title ends with "(2)".
        waitUntil("the counts", () -> drive.getText().toString().endsWith("(2)"));
        row(reserved.recyclerView, 1).performClick();
        assertEquals(EnvUtils.getEnvProperty("API_URL") + "/car/maintenance-list",
                expectStarted(CommonWebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void couponsAreListedByStatusAndTheirCodeCopied() {
        String me = signIn();
        List<Map<String, Object>> coupons = new ArrayList<>();
        // One granted coupon and one used coupon. Only the granted one is looked for in the list
        // that is shown first.
        coupons.add(new java.util.HashMap<>(Map.of("code", "CP-001", "type", "cash", "amount", "50", "title", "保养代金券", "status", "granted")));
        coupons.add(new java.util.HashMap<>(Map.of("code", "CP-002", "type", "cash", "amount", "20", "title", "洗车券", "status", "used")));
        CoinCertificateActivity card = openCoupons(me, coupons);
        waitUntil("the unused coupon", () -> texts(card.getWindow().getDecorView()).contains("保养代金券"));
        // Finds whichever RecyclerView on the screen holds the granted coupon's title, without
        // relying on a view id.
        RecyclerView list = findList(card.getWindow().getDecorView(), "保养代金券");
        View item = null;
        // Keeps the last row whose texts contain the title. If none matches, item stays null and
        // the click below throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("保养代金券")) {
                item = list.getChildAt(i);
            }
        }
        item.findViewById(R.id.tv_mine_check_up).performClick();
        idle();
        // The copy button in the code dialog is expected to put the coupon's code on the system
        // clipboard.
        click(root(ShadowDialog.getLatestDialog()), "复制");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("CP-001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void deletingAMessageRemovesOnlyItsRow() {
        signIn();
        // Three messages added with the same type, so all three are listed on the screen behind
        // the centre's first row.
        MineHandler.addMessage(PHONE, 20, "新车上市", Map.of("name", "新车上市", "content", "全新车型今日发布"));
        MineHandler.addMessage(PHONE, 20, "保养提醒", Map.of("name", "保养提醒", "content", "您的爱车该保养了"));
        MineHandler.addMessage(PHONE, 20, "年检提醒", Map.of("name", "年检提醒", "content", "您的爱车该年检了"));
        MainActivity main = openMineTab();
        main.findViewById(R.id.cl_mine_my_message).performClick();
        MessageCenterActivity centre = open(MessageCenterActivity.class);
        row(centre.findViewById(R.id.rv_mine_message_center), 0).performClick();
        MessageSystemActivity messages = open(MessageSystemActivity.class);
        waitUntil("the messages", () -> messages.recyclerView.getChildCount() == 3);
        List<String> removed = new ArrayList<>();
        // Records every removal the adapter announces as "start+count", so the test can tell a
        // single-row removal from other updates.
        messages.recyclerView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                removed.add(positionStart + "+" + itemCount);
            }
        });

        // Deletes the middle message, so the third message should move up into index 1.
        row(messages.recyclerView, 1).findViewById(R.id.iv_mine_message_system_delete).performClick();
        idle();
        click(root(ShadowDialog.getLatestDialog()), "确认删除");
        // Both the server's stored messages and the list's children must drop to two before the
        // rows are checked.
        waitUntil("the deletion", () -> Server.state().messages.size() == 2 && messages.recyclerView.getChildCount() == 2);
        assertEquals("年检提醒", ((TextView) row(messages.recyclerView, 1).findViewById(R.id.tv_mine_message_system_type)).getText().toString());
        // Expects exactly one announced removal: position 1, one item. A whole-list refresh would
        // not call onItemRangeRemoved, so this list would stay empty.
        assertEquals("the list is told of the one row removed", List.of("1+1"), removed);
    }

    @Test
    public void anExpandedCouponLeavesTheOthersFolded() {
        String me = signIn();
        List<Map<String, Object>> coupons = new ArrayList<>();
        // Thirty coupons make the list longer than the screen, so scrolling recycles row views and
        // rebinds them to other coupons.
        for (int i = 1; i <= 30; i++) {
            coupons.add(new java.util.HashMap<>(Map.of("code", "CP-" + i, "type", "cash", "amount", "" + i, "title", "代金券" + i, "status", "granted")));
        }
        CoinCertificateActivity card = openCoupons(me, coupons);
        RecyclerView list = fragment(card, com.ds.mine.fragment.UnWorkedCardFragment.class).recyclerView;
        waitUntil("the coupons", () -> texts(list).contains("代金券1"));
        // The first coupon is expected at child 1, with child 0 taken by another row.
        View first = row(list, 1);
        // texts gives a row's strings in order. A cash coupon shows its type label, the amount
        // with a ￥ prefix, the title and then fixed labels, so index 2 is the title.
        assertEquals(List.of("售后现金券", "￥1", "代金券1", "查看券码", "使用说明", "有效期"), texts(first));
        first.findViewById(R.id.iv_mine_pack_up).performClick();
        idle();
        assertEquals(View.VISIBLE, first.findViewById(R.id.rl_mine_use_book).getVisibility());

        java.util.Set<String> unfolded = new java.util.LinkedHashSet<>();
        // Sixty scrolls of 100 px each move the list by up to 6000 px, far enough to pass every
        // coupon and rebind recycled rows.
        for (int step = 0; step < 60; step++) {
            list.scrollBy(0, 100);
            idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Skips the expanded coupon's row by exact title match. Any other row showing its
                // usage area is recorded by its title at index 2.
                if (!texts(row).contains("代金券1") && row.findViewById(R.id.rl_mine_use_book).getVisibility() == View.VISIBLE) {
                    unfolded.add(texts(row).get(2));
                }
            }
        }
        assertEquals("coupons the user did not expand", java.util.Set.of(), unfolded);
    }

    @Test
    public void onlyAnHoursCouponShowsItsCheckUpArea() {
        String me = signIn();
        List<Map<String, Object>> coupons = new ArrayList<>();
        coupons.add(new java.util.HashMap<>(Map.of("code", "CP-1", "type", "cash", "amount", "50", "title", "现金券", "status", "granted")));
        // An hours discount coupon has a discount instead of an amount, and it is the only one
        // expected to show the check-up area.
        coupons.add(new java.util.HashMap<>(Map.of("code", "CP-2", "type", "hoursDiscount", "discount", "85", "title", "工时券", "status", "granted")));
        CoinCertificateActivity card = openCoupons(me, coupons);
        RecyclerView list = fragment(card, com.ds.mine.fragment.UnWorkedCardFragment.class).recyclerView;
        waitUntil("the coupons", () -> texts(list).contains("现金券"));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.rl_mine_check_up).getVisibility());
        // Adapter position 2 holds the hours coupon, one after the cash coupon at position 1.
        list.scrollToPosition(2);
        waitUntil("the hours coupon", () -> texts(list).contains("工时券"));
        // Looks the row up by adapter position, since after scrolling the child index no longer
        // matches it.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_mine_check_up).getVisibility());
    }

    /** The coupon screen from the me tab, with these coupons stored for the user. */
    private static CoinCertificateActivity openCoupons(String me, List<Map<String, Object>> coupons) {
        // Stored before the tab is opened, so the coupon screen finds them on its first load.
        Server.state().mine.coupons.put(me, coupons);
        MainActivity main = openMineTab();
        main.findViewById(R.id.tv_mine_integral_text).performClick();
        return open(CoinCertificateActivity.class);
    }

    /**
     * Depth-first: a RecyclerView is returned only if its texts contain the text, otherwise its
     * children are searched in order. Returns null when nothing matches.
     */
    private static RecyclerView findList(View v, String text) {
        if (v instanceof RecyclerView && texts(v).contains(text)) {
            return (RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = findList(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void officialMessagesAreListedDeletedAndOpened() {
        signIn();
        // Only the first message carries a url, which the page opened at the end must receive.
        MineHandler.addMessage(PHONE, 20, "新车上市", Map.of("name", "新车上市", "content", "全新车型今日发布", "url", "https://127.0.0.1/news/1"));
        MineHandler.addMessage(PHONE, 20, "保养提醒", Map.of("name", "保养提醒", "content", "您的爱车该保养了"));
        MainActivity main = openMineTab();
        main.findViewById(R.id.cl_mine_my_message).performClick();
        MessageCenterActivity centre = open(MessageCenterActivity.class);
        RecyclerView rows = centre.findViewById(R.id.rv_mine_message_center);
        row(rows, 0).performClick();
        MessageSystemActivity messages = open(MessageSystemActivity.class);
        // The centre's first row is expected to pass message type 20, the type both messages were
        // added with.
        assertEquals(20, messages.messageType);
        waitUntil("the messages", () -> messages.recyclerView.getChildCount() == 2);

        row(messages.recyclerView, 1).findViewById(R.id.iv_mine_message_system_delete).performClick();
        idle();
        click(root(ShadowDialog.getLatestDialog()), "确认删除");
        waitUntil("the deletion", () -> Server.state().messages.size() == 1 && messages.recyclerView.getChildCount() == 1);
        // After deleting the second row, the server keeps only the first message.
        assertEquals("新车上市", Server.state().messages.get(0).title);

        row(messages.recyclerView, 0).findViewById(R.id.rl_mine_message_item_content).performClick();
        // Tapping the remaining message's content starts a page carrying that message's url.
        Intent page = nextStarted("the message's page");
        assertEquals("https://127.0.0.1/news/1", page.getStringExtra("url"));
    }
}
