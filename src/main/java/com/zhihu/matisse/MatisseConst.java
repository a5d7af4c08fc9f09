/*
 * Shares the intent extra keys for selection, capture, crop and original-size results, the request
 * codes for camera, crop and preview, and a selection limit of 100.
 */
package com.zhihu.matisse;

public interface MatisseConst {
    int MAX_SELECTABLE_COUNT = 100;
    String EXTRA_RESULT_SELECTION = "extra_result_selection";
    String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    String EXTRA_RESULT_CAPTURE_IMAGE_PATH = "extra_result_capture_image_path";
    String EXTRA_RESULT_CAPTURE_VIDEO_PATH = "extra_result_capture_video_path";
    String EXTRA_RESULT_CAPTURE_CROP_PATH = "extra_result_capture_crop_path";
    String EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable";

    int REQUEST_CODE_CAMERA = 23;
    int REQUEST_CODE_CROP = 24;
    int REQUEST_CODE_PREVIEW = 25;
}
