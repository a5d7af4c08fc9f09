/*
 * Holds the task number that TaskHelper matches on when it removes a queued task.
 */
package com.ds.home.utils;

/**
 * <pre>
 *     desc   : 需要依次执行的
 * </pre>
 */
public class ConsumptionTask {
    public String taskNo;

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }
}
