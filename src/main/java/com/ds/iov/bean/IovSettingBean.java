/*
 * One settings row: an integer type, a key and a value to display, and an enabled flag, all
 * mutable.
 */
package com.ds.iov.bean;

public class IovSettingBean {

    private boolean enabled;
    //设定类型的选择
    private int settingType;
    //显示的key
    private String settingKey;
    //显示的value
    private String settingValue;


    public IovSettingBean(int settingType, String settingKey, String settingValue) {
        // Delegates with enabled set to true, so rows built without the flag start enabled.
        this(settingType, settingKey, settingValue, true);
    }

    public IovSettingBean(int settingType, String settingKey, String settingValue, boolean enabled) {
        this.settingType = settingType;
        this.settingKey = settingKey;
        this.settingValue = settingValue;
        this.enabled = enabled;
    }

    public String getSettingValue() {
        return settingValue;
    }

    public int getSettingType() {
        return settingType;
    }

    public String getSettingKey() {
        return settingKey;
    }

    public boolean getEnabled() {
        return enabled;
    }

    /**
     * The setters take new values without checks; settingType is a raw int with no meanings
     * defined in this class.
     */
    public void setSettingValue(String value) {
        this.settingValue = value;
    }

    public void setSettingType(int settingType) {
        this.settingType = settingType;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSettingKey(String key) {
        this.settingKey = key;
    }
}
