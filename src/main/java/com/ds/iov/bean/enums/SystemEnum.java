/*
 * Vehicle subsystems keyed by an int code, each with a short name and a description. getText and
 * supportSystem both scan values() linearly. getText returns the matching description, and
 * supportSystem reports whether the code belongs to any constant.
 */
package com.ds.iov.bean.enums;

public enum SystemEnum {
    /**
     * all system
     */
    ALL(0, "all system", ""),
    /**
     * 发动机管理系统
     */
    EMS(1, "EMS", "发动机管理系统"),
    /**
     * 变速箱控制系统
     */
    TCU(2, "TCU", "变速箱控制系统"),
    /**
     * 防滑移制动系统
     */
    ABS(3, "ABS", "防滑移制动系统"),
    /**
     * 电子稳定系统
     */
    ESP(4, "ESP", "电子稳定系统"),
    /**
     * 转向系统
     */
    EPS(5, "EPS", "转向系统"),
    /**
     * 辅助保护系统
     */
    SRS(6, "SRS", "辅助保护系统"),
    /**
     * 胎压监测系统
     */
    TPMS(7, "TPMS", "胎压监测系统"),
    /**
     * 整车控制系统
     */
    VCU(8, "VCU", "整车控制系统"),
    /**
     * 耦合控制系统
     */
    CCU(9, "CCU", "耦合控制系统"),
    /**
     * 驱动电机系统
     */
    DCU(10, "DCU", "驱动电机系统"),
    /**
     * 发动机系统
     */
    GCU(11, "GCU", "发动机系统"),
    /**
     * 动力电池管理系统
     */
    BMS(12, "BMS", "动力电池管理系统"),

    /**
     * DC/DC
     */
    DCDC(13, "DC/DC", "DC/DC"),

    /**
     * 充电机
     */
    CHARGER(14,"CHARGER","充电机"),

    /**
     * 电池热管理系统
     */
    BTMS(15,"BTMS","电池热管理系统"),

    /**
     * This constant has an empty short name, so only its value and description tell it apart.
     */
    SMART_START_SYSTEM(101, "", "无钥匙启动系统");

    public final int value;
    /**
     * This public field differs from Enum.name(): for DCDC, name() returns "DCDC" while this field
     * holds "DC/DC".
     */
    public final String name;
    public final String desc;

    SystemEnum(int value, String name, String zhCn) {
        this.value = value;
        this.name = name;
        this.desc = zhCn;
    }

    public static CharSequence getText(Integer code) {
        // Null and unknown codes both return an empty string, never null; for example getText(99)
        // gives "".
        if (code == null) return "";
        for (SystemEnum se : values()) {
            // The Integer code is unboxed to compare with the int value.
            if (se.value == code) return se.desc;
        }
        return "";
    }

    public static boolean supportSystem(Integer system) {
        // A null system is unsupported. Otherwise any value declared here, including 0 and 101,
        // returns true.
        if (system == null) return false;
        for (SystemEnum se : values()) {
            if (se.value == system) return true;
        }
        return false;
    }
}
