/*
 * Stand-in for the Aliyun short video SDK, which no registry here serves.
 */
package com.aliyun.svideo.base;

public class AliyunSvideoActionConfig {
    private static final AliyunSvideoActionConfig INSTANCE = new AliyunSvideoActionConfig();
    private final ActionInfo action = new ActionInfo();

    public static AliyunSvideoActionConfig getInstance() {
        return INSTANCE;
    }

    public ActionInfo getAction() {
        return action;
    }
}
