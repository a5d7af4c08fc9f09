/*
 * Shows queued popups one at a time, highest priority first, through one shared instance.
 * enqueuePop hooks each popup's dismiss listener to refreshQueue. Dismissing the showing popup
 * therefore removes it from the head and shows the next one after re-sorting. A new popup is shown
 * at once only when the queue holds at most one entry after adding; otherwise it waits behind the
 * one showing.
 */
package com.ds.dialog.util;

import android.text.TextUtils;
import android.util.Log;

import com.ds.dialog.base.IWrapPopView;
import com.ds.dialog.base.WrapPopView;
import com.ds.dialog.bean.PopBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.UUID;

/**
 * 用来管理同一窗口出现的不同类型弹窗优先级队列
 */
public class PopQueueUtils {
    private static final String TAG = "PopQueueUtils";


    private static LinkedList<PopBean> popQueue = new LinkedList<>();

    private static PopBean currentPop;

    public static PopQueueUtils getInstance() {
        return DialogQueueHolder.getInstance();
    }

    public static class DialogQueueHolder {
        private static PopQueueUtils instance = new PopQueueUtils();

        public static PopQueueUtils getInstance() {
            return instance;
        }
    }

    /**
     * Removal must come first: the head is the popup just dismissed, because new popups are
     * appended behind it and sorting happens only when the next one is chosen.
     */
    private void refreshQueue() {
        removeHeadPop();
        showNextPop();
    }

    private synchronized void sortQueue() {

        Collections.sort(popQueue, new DialogComparator());
    }

    private synchronized void removeHeadPop() {
        popQueue.poll();
        Log.d(TAG, "size=" + popQueue.size());
    }

    //显示下一个弹窗，会根据优先级排队
    private synchronized void showNextPop() {
        if (popQueue != null && popQueue.isEmpty()) {
            Log.i(TAG, "任务队列为空0...");
            return;
        }
        sortQueue();
        currentPop = popQueue.element();
        if (currentPop != null) {
            Log.i(TAG, "显示弹窗..." + currentPop.getTag());
            currentPop.getPopView().show();
        } else {
            Log.i(TAG, "任务队列为空...");
        }
    }

    /**
     * 默认添加一个弹窗
     */
    public synchronized void addPop(WrapPopView pop) {
        enqueuePop(pop, null, 0);
    }

    public synchronized void addPopWithPriority(WrapPopView popupView, int priority) {
        enqueuePop(popupView, "", priority);
    }

    public synchronized void addPopWithTag(WrapPopView popupView, String tag) {
        enqueuePop(popupView, tag, 0);
    }

    /**
     * 添加弹窗到弹窗队列
     */
    public synchronized void enqueuePop(WrapPopView pop, String tag, int priority) {
        if (pop != null) {
            pop.setDismissListener(new IWrapPopView.OnDismissListener() {
                @Override
                public void onDismiss() {
                    Log.d(TAG, "nextTask");
                    refreshQueue();
                }
            });
            // Null and empty tags both become a random UUID, so addPop and addPopWithPriority each
            // get a distinct tag.
            if (TextUtils.isEmpty(tag)) {
                tag = UUID.randomUUID().toString();
            }
            PopBean popBean = new PopBean(pop, tag, priority);
            if (!popQueue.contains(popBean)) {
                Log.i(TAG, "添加一个弹窗..." + popBean.getTag());
                popQueue.add(popBean);
            }
            // Size 1 here means the new popup is the only entry and is shown now; with two or more
            // entries, one is already showing.
            if (isIdle()) {
                showNextPop();
            }
        }
    }

    //当前队列是否空闲
    public synchronized boolean isIdle() {
        return popQueue.size() < 2;
    }

    //清空弹窗
    public synchronized void clearPops() {
        // The queue is emptied before dismissing, so a dismiss notification reaching refreshQueue
        // at that point finds nothing to show.
        popQueue.clear();
        if (currentPop != null) {
            currentPop.getPopView().dismiss();
            currentPop = null;
        }
    }

    public static class DialogComparator implements Comparator<PopBean> {

        /**
         * Higher priority is shown first: priorities 0, 5, 2 sort to 5, 2, 0.
         */
        @Override
        public int compare(PopBean t1, PopBean t2) {
            //降序排列
            return t2.getPriority() - t1.getPriority();
        }
    }
}
