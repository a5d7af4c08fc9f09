/*
 * Drives a BaseListActivity subclass whose getData builds a page from a static row list, two rows
 * per page, wraps it in a "0000" ResponseBean and sends it through RxResponseTransformer into a
 * ProgressListSubscriber, so first load, refresh, load-more, empty and failure paths run as they
 * do in the app. The static rows and offline flag act as a backend shared with the test methods
 * and are reset after each test. Each activity records the pages it asked for and counts the
 * answers it got. The tests wait on that count, then read the visible texts of the list.
 */
package com.ds.baselib.base;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.AppTestCase;
import com.ds.baselib.Await;
import com.ds.baselib.R;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressListSubscriber;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * A list screen on BaseListActivity whose pages (2 rows each) come through RxResponseTransformer and
 * ProgressListSubscriber, as the app's list presenters deliver them.
 */
public class BaseListActivityTest extends AppTestCase {

    /**
     * Every answer, success or failure, raises answers after the base handling has run, and
     * shown() waits on that count.
     */
    public static class PagedListActivity extends BaseListActivity<String> {
        /**
         * Static so that test methods can change the rows between requests; clearBackend empties
         * it after each test.
         */
        static final List<String> rows = new ArrayList<>();
        /**
         * While true, getData fails with a ConnectException and builds no page.
         */
        static boolean offline;
        final List<Integer> pagesAsked = new ArrayList<>();
        int answers;

        @Override
        public void getData() {
            // Snapshots page at request time, so the deferred callable builds the same page that
            // was logged in pagesAsked even if page changes before it runs.
            int p = page;
            pagesAsked.add(p);
            Observable<ResponseBean<BaseListBean<String>>> source = offline
                    ? Observable.error(new ConnectException("refused"))
                    : Observable.fromCallable(() -> {
                        BaseListBean<String> bean = new BaseListBean<>();
                        bean.setPageNo(p);
                        // Rounds up, so three rows give (3 + 1) / 2 = 2 pages and no rows give 0.
                        bean.setPageCount((rows.size() + 1) / 2);
                        // Page p covers indices 2p-2 up to 2p, clamped to the list size: with
                        // three rows, page 2 is subList(2, 3), which is just "c", and page 1 of an
                        // empty list is empty.
                        bean.setList(new ArrayList<>(rows.subList(Math.min(rows.size(), 2 * p - 2),
                                Math.min(rows.size(), 2 * p))));
                        ResponseBean<BaseListBean<String>> response = new ResponseBean<>();
                        response.setCode("0000");
                        response.setData(bean);
                        return response;
                    });
            source.compose(RxResponseTransformer.transformer()).subscribe(new ProgressListSubscriber<>(this, this));
        }

        @Override
        public void onReqListSuccess(BaseListBean<String> info) {
            // Calls super before counting, so the list is already updated when shown() sees the
            // new count.
            super.onReqListSuccess(info);
            answers++;
        }

        @Override
        public void onReqListFail(String errorCode, String msg) {
            super.onReqListFail(errorCode, msg);
            answers++;
        }

        @Override
        public RefreshHeader createHeader() {
            return new ClassicsHeader(this);
        }

        @Override
        public RefreshFooter createFooter() {
            return new ClassicsFooter(this);
        }

        @Override
        public BaseQuickAdapter createAdapter() {
            // Each row is the single TextView text1, which collect() reads as the row's text.
            return new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                @Override
                protected void convert(BaseViewHolder holder, String item) {
                    holder.setText(android.R.id.text1, item);
                }
            };
        }
    }

    @After
    public void clearBackend() {
        // Static state outlives the test, so clearing it keeps the next test from seeing old rows
        // or a failing backend.
        PagedListActivity.rows.clear();
        PagedListActivity.offline = false;
    }

    private static PagedListActivity open(String... rows) {
        PagedListActivity.rows.addAll(Arrays.asList(rows));
        // No test calls getData itself, so the first page is expected to be asked during setup.
        return Robolectric.buildActivity(PagedListActivity.class).setup().get();
    }

    /** Once the given number of pages is answered: the texts the list shows, in order (rows or empty view). */
    private static List<String> shown(PagedListActivity a, int answers) {
        // Idles the looper for a second after the answer so refresh and load-more animations
        // finish before the views are read.
        Await.until(() -> a.answers == answers);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        List<String> texts = new ArrayList<>();
        collect(a.recyclerView, texts);
        return texts;
    }

    private static void collect(View v, List<String> into) {
        // Hidden subtrees, such as an idle header, footer or empty view, add no text.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Depth-first in child order, so the texts come out in the order the list shows them.
        if (v instanceof TextView) {
            into.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), into);
            }
        }
    }

    @Test
    public void refreshAndLoadMoreShowThePages() {
        PagedListActivity a = open("a", "b", "c");
        assertEquals(Arrays.asList("a", "b"), shown(a, 1));

        a.pullToRefresh.autoLoadMore();
        // With rows a, b and c, page 2 holds only c, which is appended after a and b.
        assertEquals(Arrays.asList("a", "b", "c"), shown(a, 2));

        PagedListActivity.rows.set(0, "a2");
        a.pullToRefresh.autoRefresh();
        // Refresh asks for page 1 again and replaces the list, so it shows a2 and b rather than
        // adding to the three rows.
        assertEquals(Arrays.asList("a2", "b"), shown(a, 3));
        a.pullToRefresh.autoLoadMore();
        assertEquals(Arrays.asList("a2", "b", "c"), shown(a, 4));
        assertEquals(Arrays.asList(1, 2, 1, 2), a.pagesAsked);
    }

    @Test
    public void emptyPageShowsTheEmptyView() {
        PagedListActivity a = open();
        // With no rows, only the empty view's no-data text is visible.
        assertEquals(Arrays.asList(a.getString(R.string.base_empty_no_data)), shown(a, 1));
    }

    @Test
    public void failedFirstPageOffersRetryAndFailedNextPageIsAskedAgain() {
        PagedListActivity.offline = true;
        PagedListActivity a = open("a", "b", "c");
        // A failed first page shows the error text for an unreachable socket together with the
        // retry button's label.
        assertEquals(Arrays.asList(a.getString(R.string.base_error_socket_unreachable),
                a.getString(R.string.base_empty_retry)), shown(a, 1));

        PagedListActivity.offline = false;
        // Retry asks for page 1 again, which now succeeds.
        a.recyclerView.findViewById(R.id.btn_base_empty_retry).performClick();
        assertEquals(Arrays.asList("a", "b"), shown(a, 2));

        PagedListActivity.offline = true;
        a.pullToRefresh.autoLoadMore();
        // A failed load-more keeps the rows already shown.
        assertEquals(Arrays.asList("a", "b"), shown(a, 3));
        PagedListActivity.offline = false;
        a.pullToRefresh.autoLoadMore();
        assertEquals(Arrays.asList("a", "b", "c"), shown(a, 4));
        // The failed page 2 is asked for again rather than skipped to page 3, which gives 1, 1, 2,
        // 2.
        assertEquals(Arrays.asList(1, 1, 2, 2), a.pagesAsked);
    }
}
