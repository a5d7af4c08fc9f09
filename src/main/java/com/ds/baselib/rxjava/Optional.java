/*
 * Holds one value that may be null, letting RxJava streams, which reject null items, carry empty
 * results; get throws NoSuchElementException when empty, while isEmpty and orNull never throw.
 */
package com.ds.baselib.rxjava;

import androidx.annotation.Nullable;

import java.util.NoSuchElementException;

/**
 * 包装可能为空的值
 * 如果原始类型为空，请返回这个类型而不是null
 */
public class Optional<T> {

    private final T value;

    private Optional(@Nullable T value) {
        this.value = value;
    }

    public static <T> Optional<T> of(T value) {
        return new Optional<>(value);
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public boolean isEmpty() {
        return value == null;
    }

    public T orNull() {
        return value;
    }

}
