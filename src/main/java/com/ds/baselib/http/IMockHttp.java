/*
 * Declares a single source of a mock T through getMock.
 */
package com.ds.baselib.http;

public interface IMockHttp<T> {
    T getMock();
}
