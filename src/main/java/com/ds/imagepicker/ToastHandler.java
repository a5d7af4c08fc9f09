package com.ds.imagepicker;

import android.content.Context;

/**
 * 描述: 图片选择toast提示接口
 * 如果使用默认,请参考 DefaultToastHandler
 * 也可以自己实现showToast方法,例如自己想改toast提示样式等功能
 * 在类找那个初始化ImagePickerView 时调用 setToastHandler(DefaultToastHandler())
 */
public interface ToastHandler {
    /**
     * Receives a context and the message text; the implementation decides how to show it.
     */
    void showToast(Context context, String toast);
}
