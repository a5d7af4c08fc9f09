/*
 * Stand-in for the crop-enabled Matisse fork (com.zhihu.matisse), which no registry here serves:
 * only the members the app calls. Only the crop frame shapes are needed here.
 */
package com.zhihu.matisse.internal.ui.widget;

public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
