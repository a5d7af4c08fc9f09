package com.ds.imagepicker;

import android.content.Intent;

import java.util.List;

/**
 * 描述: 选择图片的操作
 */
public interface SelectImageHandler {

    /**
     * @param requestCode
     * @param zoom
     */
    void openPicker(int requestCode, boolean zoom, MediaType mediaType);

    /**
     * 返回onActivityResult 中, 获取选择的单张图片
     *
     * @param imagePathArr
     * @return 获取选择单张图片结果
     */
    String getCapturedPath(Intent imagePathArr);

    /**
     * 启动相机或者相册
     *
     * @param requestCode      请求码
     * @param multipleSelected 是否启动多选模式
     * @param zoom             多选才有效 是否是原图等意思
     * @param width
     * @param height
     * @param minDuration
     * @param mediaType
     */
    void openPickerOrCamera(int requestCode,
                            boolean multipleSelected,
                            boolean zoom,
                            int width,
                            int height,
                            int minDuration,
                            MediaType mediaType);

    /**
     * @param maxNum 最大选择数
     * @param spanCount 每行显示数
     * @param requestCode 事件标识
     * @param showCamera  是否显示资源列表中的相机按钮
     * @param hasBeenCaptured
     * @param compress
     * @param cropEnabled
     * @param width
     * @param height
     * @param minDuration
     * @param mediaType
     */
    void openPickerWithCompress(int maxNum,
                                int spanCount,
                                int requestCode,
                                boolean showCamera,
                                boolean hasBeenCaptured,
                                boolean compress,
                                boolean cropEnabled,
                                int width,
                                int height,
                                int minDuration,
                                MediaType mediaType);

    /**
     * In DefaultSelectImageHandler the fifth argument fills the hasBeenCaptured slot of
     * openPickerWithCompress, which selects between its two gallery setups. The remaining values
     * are fixed: both later flags true, 400×400, 61000 ms, images only.
     */
    void openPickerSimple(int maxNum, int spanCount, int requestCode, boolean showCamera, boolean hasBeenCaptured);

    /**
     * 返回onActivityResult 中, 获取选择的多张图片
     *
     * @param imagePathArr
     * @return 获取选择的多张图片路径
     */
    List<String> getSelectedPaths(Intent imagePathArr);


}
