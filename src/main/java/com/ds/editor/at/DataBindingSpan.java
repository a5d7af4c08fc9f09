package com.ds.editor.at;

/**
 * Marker for spans that carry bound data. AtUtils treats them as FriendEntity when serializing.
 */
public interface DataBindingSpan {
    // 具体实现类里面需要处理具体的Binding Data
}
