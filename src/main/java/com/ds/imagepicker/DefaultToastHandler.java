/*
 * Default ToastHandler that shows each tip as a short Android Toast on the given Context.
 */
package com.ds.imagepicker;

import android.content.Context;
import android.widget.Toast;

/**
 * 描述: 默认图片选择toast提示实现类
 * 可根据自己项目需要自行重写showToast方法,例如自己想改toast提示样式等功能
 * 在类找那个初始化ImagePickerView 时调用 setToastHandler(DefaultToastHandler())
 */
public class DefaultToastHandler implements ToastHandler {
    @Override
    public void showToast(Context context, String tip) {
        Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
    }
}
