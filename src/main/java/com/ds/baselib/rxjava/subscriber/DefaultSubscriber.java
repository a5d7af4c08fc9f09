/*
 * Base RxJava Observer that gives each subscriber a TAG set to its runtime simple class name.
 */
package com.ds.baselib.rxjava.subscriber;

import io.reactivex.Observer;

/**
 * 默认的订阅者
 */

public abstract class DefaultSubscriber<T> implements Observer<T> {
    public final String TAG = getClass().getSimpleName();
}
