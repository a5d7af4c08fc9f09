/*
 * An immutable queue entry pairing a WrapPopView with a tag and a priority. Only the tag takes
 * part in equals and hashCode, so priority and view never make two entries differ.
 */
package com.ds.dialog.bean;

import com.ds.dialog.base.WrapPopView;

import java.util.Objects;

/**
 * 弹窗队列中的一项：弹窗、标签和优先级。两项的标签相同即视为同一弹窗。
 */
public class PopBean {
    private final WrapPopView popView;
    private final String tag;
    private final int priority;

    public PopBean(WrapPopView popView, String tag, int priority) {
        this.popView = popView;
        this.tag = tag;
        this.priority = priority;
    }

    public WrapPopView getPopView() {
        return popView;
    }

    public String getTag() {
        return tag;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PopBean)) {
            return false;
        }
        // Two entries with null tags count as equal, so a hash set keeps only one of them.
        return Objects.equals(tag, ((PopBean) o).tag);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(tag);
    }
}
