/*
 * Lists the kinds of media, or ID card side, a capture may take.
 */
package com.zhihu.matisse;

public enum CaptureMode {
    ALL,
    IMAGE,
    IMAGE_IDCARD_FRONT,
    IMAGE_IDCARD_CONTRARY,
    VIDEO,
}
