/*
 * Contract for a custom chooser UI that opens a picker for a MediaType.
 */
package com.ds.imagepicker;

/**
 * 描述:自定义图片或视频选择时的ui界面处理
 */
public interface CustomImagePickerUiHandler {
    void showPicker(ImagePickerView picker, MediaType type);
}
