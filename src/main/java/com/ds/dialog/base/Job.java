/*
 * An abstract unit of work with an id, a name and a priority; subclasses supply execute().
 * Equality and hashing use only the id.
 */
package com.ds.dialog.base;

/**
 * 任务队列中的一个任务，由 JobQueueUtils 按优先级（值越小越先）运行。
 * 任务做完后需调用 JobQueueUtils.advanceQueue() 让下一个任务开始。
 */
public abstract class Job {
    /** 任务标识，为空时加入队列会生成一个 UUID */
    public String id;
    /** 任务名称，仅用于日志 */
    public String name;
    /** 优先级，值越小越先运行 */
    public int priority;

    public Job() {
    }

    public Job(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * 运行任务
     */
    public abstract void execute();

    /** 同一 id 的任务视为同一任务，队列中只保留一个 */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Job)) {
            return false;
        }
        // Two jobs with null ids are equal, and jobs of different subclasses match when their ids
        // match, because the test is instanceof Job.
        return java.util.Objects.equals(id, ((Job) o).id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id);
    }
}
