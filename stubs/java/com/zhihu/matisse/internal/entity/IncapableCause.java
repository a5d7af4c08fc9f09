/*
 * Stand-in for the crop-enabled Matisse fork (com.zhihu.matisse), which no registry here serves:
 * only the members the app calls.
 */
package com.zhihu.matisse.internal.entity;

public class IncapableCause {
    public static final int TOAST = 0;
    public static final int DIALOG = 1;
    public static final int NONE = 2;

    public final int form;
    public final String message;

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }
}
