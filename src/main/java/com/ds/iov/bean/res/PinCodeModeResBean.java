/*
 * Holds a PIN string and an int mode, both set by the constructor, and maps the mode to a Chinese
 * display label.
 */
package com.ds.iov.bean.res;

import com.ds.baselib.bean.BaseEntity;

public class PinCodeModeResBean extends BaseEntity {
    private String pin;
    private int x9eMode;

    public PinCodeModeResBean(String pin, int x9eMode) {
        this.pin = pin;
        this.x9eMode = x9eMode;
    }

    /**
     * Maps modes 0 through 3 to fixed labels, for example 2 gives the every-30-minutes text and 3
     * the PIN-check-off text; any other value, such as 4 or -1, falls through to an empty string.
     */
    public String getModeStr() {
        if (x9eMode == 0) {
            return "每次操作验证一次";
        } else if (x9eMode == 1)
            return "每5分钟验证一次";
        else if (x9eMode == 2)
            return "每30分钟验证一次";
        else if (x9eMode == 3)
            return "关闭PIN码校验";
        return "";
    }

    public String getPin() {
        return pin;
    }

    public int getX9eMode() {
        return x9eMode;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setX9eMode(int x9eMode) {
        this.x9eMode = x9eMode;
    }
}
