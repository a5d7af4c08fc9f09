/*
 * Share channel identifiers. REPORT carries the string compared with the chosen channel name.
 */
package com.ds.common.component.share;

public enum ShareTypeEnum {
    REPORT("REPORT");

    private String type;

    ShareTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
