/*
 * Runs jobs one at a time in ascending priority through a single shared instance. Adding a job
 * only enqueues it. startQueue runs the head job, and when that job finishes advanceQueue must be
 * called; it drops the head and runs the next after re-sorting. Jobs added while one runs are
 * appended behind it, so the running job stays at the head until advanced. The queue and current
 * job are static, while the running flag belongs to the instance.
 */
package com.ds.dialog.util;

import android.text.TextUtils;
import android.util.Log;

import com.ds.dialog.base.Job;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.UUID;

public class JobQueueUtils {
    private static final String TAG = "JobQueueUtils";

    private static LinkedList<Job> jobQueue = new LinkedList<Job>();
    private static Job currentJob;
    /**
     * Set by startQueue and cleared when runNextJob finds the queue empty or clearJobs runs; it
     * keeps a repeated startQueue from executing the head again.
     */
    private boolean running = false;

    private synchronized void sortQueue() {

        // Collections.sort is stable, so equal priorities keep insertion order; priorities 0, -1,
        // 0 become -1, 0, 0.
        Collections.sort(jobQueue, new JobComparator());
    }

    public static JobQueueUtils getInstance() {
        return DialogQueueHolder.getInstance();
    }

    public static class DialogQueueHolder {
        private static JobQueueUtils instance = new JobQueueUtils();

        public static JobQueueUtils getInstance() {
            return instance;
        }
    }

    private synchronized void removeHeadJob() {
        jobQueue.poll();
        Log.d(TAG, "size=" + jobQueue.size());
    }

    //根据优先级（值越小越先运行），来运行任务
    private synchronized JobQueueUtils runNextJob() {
        if (jobQueue != null && jobQueue.isEmpty()) {
            Log.i(TAG, "任务队列为空0...");
            running = false;
            return this;
        }
        sortQueue();
        currentJob = jobQueue.element();
        if (currentJob != null) {
            Log.i(TAG, "运行任务..." + currentJob.id);
            currentJob.execute();
        } else {
            Log.i(TAG, "任务队列为空...");
        }
        return this;
    }

    /**
     * 添加任务到任务队列
     */
    public synchronized JobQueueUtils addJob(Job job) {
        return addJobWithPriority(job, 0);
    }

    /**
     * 添加指定优先级的任务到任务队列
     *
     * @param priority 优先级, 值越小越先运行
     */
    public synchronized JobQueueUtils addJobWithPriority(Job job, int priority) {
        if (job != null) {
            // Any priority already on the job is overwritten, so addJob resets it to 0.
            job.priority = priority;
            if (TextUtils.isEmpty(job.id)) {
                job.id = UUID.randomUUID().toString();
            }
            // Duplicates are judged by Job's equals; a job already queued is skipped, though its
            // priority was still overwritten above.
            if (!jobQueue.contains(job)) {
                Log.i(TAG, "添加一个任务..." + job.name);
                jobQueue.add(job);
            }
        }
        return this;
    }

    //当前队列是否总体空闲，可以用来防止同时弹出多个弹窗
    public synchronized boolean isIdle() {
        // The running job stays queued until advanced, so an empty queue means nothing is
        // showing or waiting.
        return jobQueue.isEmpty();
    }

    //清空任务
    public synchronized void clearJobs() {
        jobQueue.clear();
        if (currentJob != null) {
            currentJob = null;
        }
        // Resetting the flag lets a later startQueue run again, and clearing currentJob makes a
        // late advanceQueue call do nothing.
        running = false;
    }

    //当前任务执行完了，需要通知队列下一个任务开始
    public synchronized void advanceQueue() {
        // Without a current job nothing was started, so there is no finished head to remove.
        if (currentJob == null) {
            return;
        }
        removeHeadJob();
        runNextJob();
    }

    /**
     * 开始队列执行
     */
    public synchronized JobQueueUtils startQueue() {
        if (jobQueue != null && jobQueue.isEmpty()) {
            Log.i(TAG, "任务队列为空0...");
            running = false;
            return this;
        }
        if (running) {
            Log.i(TAG, "任务队列已经运行");
            return this;
        }
        running = true;
        runNextJob();
        return this;
    }


    public static class JobComparator implements Comparator<Job> {

        @Override
        public int compare(Job t1, Job t2) {

            return t1.priority - t2.priority;
        }
    }
}
