/*
 * Tag carried as a span: a numeric id plus display name.
 */
package com.ds.at;

public interface DataBindingSpan {
    long getId();
    @SuppressWarnings("unused")
    void setId(long id);
    String getName();
    @SuppressWarnings("unused")
    void setName(String name);
}
