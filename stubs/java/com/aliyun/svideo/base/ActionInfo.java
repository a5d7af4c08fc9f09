/*
 * Stand-in for the Aliyun short video SDK, which no registry here serves.
 */
package com.aliyun.svideo.base;

import java.util.HashMap;
import java.util.Map;

public class ActionInfo {
    private final Map<String, String> tagClassNames = new HashMap<>();

    public enum SVideoAction {
        EDITOR_TARGET_CLASSNAME
    }

    public void setTagClassName(SVideoAction action, String className) {
        tagClassNames.put(action.name(), className);
    }
}
