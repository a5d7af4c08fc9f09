/*
 * Runs tasks one at a time from a single shared FIFO queue and announces each one through a
 * listener. enqueue starts a task at once only when the queue was empty; otherwise the task waits.
 * It waits until finishTask removes the running task by number and announces the new head, or
 * calls onQueueEmpty when none remain. Set the listener first, or the first task's start goes
 * unannounced.
 */
package com.ds.home.utils;

import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * <pre>
 *     desc   : 任务队列
 * </pre>
 */
public class TaskHelper<T extends ConsumptionTask> {

    private static TaskHelper instance;
    private LinkedList<T> queue = new LinkedList();
    private OnTaskListener listener;

    private TaskHelper() {
    }

    public static TaskHelper getInstance() {
        if (null == instance) {
            instance = new TaskHelper();
        }
        return instance;
    }

    /***
     * 向消耗者队列加入任务
     *
     * @param r 任务内容
     */
    public void enqueue(T r) {
        if (queue != null) {
            Log.e("Post","任务加入排队中" + r.taskNo);
            // The check runs before addLast: enqueueing A into an empty queue fires
            // onTaskReady(A), then the queue is [A]; enqueueing B only appends, giving [A, B].
            if (!hasTasks()) {
                // 队列没有任务，立即执行任务
                if (null != listener)
                    listener.onTaskReady(r);
            }
            queue.addLast(r);
        }
    }

    /***
     * 队列中是否有任务
     *
     * @return true : 有
     */
    public boolean hasTasks() {
        return queue != null && queue.size() > 0;
    }

    // 1.消费完成后，应该清除任务，这样才能开始下一个任务
    public void finishTask(T r) {
        removeTask(r);
        if (queue != null) {
            // With [A, B], finishTask(A) leaves [B] and calls onTaskReady(B); finishing B then
            // calls onQueueEmpty.
            if (hasTasks()) {
                if (null != listener)
                    listener.onTaskReady(queue.getFirst());
            } else {
                if (null != listener)
                    listener.onQueueEmpty();
            }
        }
    }

    public void removeTaskByNo(String taskNo) {
        if (queue != null) {
            Iterator<T> iterator = queue.iterator();
            // Removes only the first match and notifies no listener, so no next task is started.
            if (TextUtils.isEmpty(taskNo)) return;
            while (iterator.hasNext()) {
                T task = iterator.next();
                if (task.taskNo.equals(taskNo)) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    private void removeTask(T r) {
        if (queue != null) {
            for (int i = 0; i < queue.size(); i++) {
                T task = queue.get(i);
                if (r.taskNo.equals(task.taskNo)) {
                    queue.remove(task);
                    break;
                }
            }
        }
    }

    public ConsumptionTask peek() {
        if (queue != null) {
            // On an empty queue LinkedList.getFirst throws NoSuchElementException rather than
            // returning null.
            return queue.getFirst();
        }
        return null;
    }

    // 回调
    public interface OnTaskListener<T extends ConsumptionTask> {
        void onTaskReady(T r);

        void onQueueEmpty();
    }

    public TaskHelper<T> setOnTaskListener(OnTaskListener<T> listener) {
        this.listener = listener;
        return this;
    }
}
