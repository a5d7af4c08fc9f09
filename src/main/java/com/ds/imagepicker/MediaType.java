/*
 * Chooses which media the picker lists or the camera captures.
 */
package com.ds.imagepicker;

public enum MediaType {

    /**
     * 只选择图片类型
     */
    ONLY_IMAGE,

    /**
     * 只选择身份证正面类型
     */
    ONLY_IMAGE_IDCARD_FRONT,

    /**
     * 只选择身份证反面类型
     */
    ONLY_IMAGE_IDCARD_CONTRARY,

    /**
     * 只选择视频类型
     */
    ONLY_VIDEO,

    /**
     * 图片和视频都可以选择
     */
    ALL

}
