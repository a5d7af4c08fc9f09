/*
 * Maps server error codes from scan verification to user-facing messages. getErrorText compares
 * the given code with each constant's code and returns that constant's text. It returns null when
 * nothing matches, including for a null code.
 */
package com.ds.iov.helper;

/**
 * 描述 : 处理扫描返回错误码
 */
public enum ScanResultHelper {
    CODE_12059("12059", "二维码已失效，请刷新车机端二维码后重试"),
    CODE_12050("12050", "目前无法登录，请先完成车辆的认证激活"),
    CODE_12049("12049", "车机端二维码与当前账号绑定的车辆不匹配"),
    CODE_12079("12079", "车辆已被绑定，请重新更换VIN码"),
    CODE_11038("11038", "车辆已被绑定，请重新更换VIN码"),
    CODE_12066("12066", "请检查二维码或VIN码是否正确"),
    ;

    private final String code;
    private final String desc;

    ScanResultHelper(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static String getErrorText(String errorCode) {
        if (CODE_12059.code.equals(errorCode)) {
            return CODE_12059.desc;
        } else if (CODE_12050.code.equals(errorCode)) {
            return CODE_12050.desc;
        } else if (CODE_12049.code.equals(errorCode)) {
            return CODE_12049.desc;
        } else if (CODE_12079.code.equals(errorCode) || CODE_11038.code.equals(errorCode)) {
            return CODE_12079.desc;
        } else if (CODE_12066.code.equals(errorCode)) {
            return CODE_12066.desc;
        } else {
            return null;
        }
    }
}
