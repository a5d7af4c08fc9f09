/*
 * Decodes a capability code 0 to 3 in which read and write support combine, with 3 meaning both.
 * The static checks accept boxed codes and treat null as no support.
 */
package com.ds.iov.bean.enums;

public enum CapabilityEnum {
    NOT_SUPPORT_READ_AND_WRITE(0),
    SUPPORT_READ(1),
    SUPPORT_WRITE(2),
    SUPPORT_READ_AND_WRITE(3);

    private final int value;

    CapabilityEnum(int value) {
        this.value = value;
    }

    public static boolean supportRead(Integer capability) {
        // Read is granted by 1 or 3. Code 2 is write-only, so supportRead(2) is false.
        return capability != null && (capability == SUPPORT_READ.value || capability == SUPPORT_READ_AND_WRITE.value);
    }

    public static boolean supportReadAndWrite(Integer capability) {
        return capability != null && SUPPORT_READ_AND_WRITE.getValue() == capability;
    }

    public static boolean supportWrite(Integer capability) {
        // Write is granted by 2 or 3. Code 1 is read-only, so supportWrite(1) is false.
        return capability != null && (capability == SUPPORT_WRITE.value || capability == SUPPORT_READ_AND_WRITE.value);
    }

    public int getValue() {
        return value;
    }

    /**
     * Overloads the built-in valueOf(String) with an int form. Codes outside 0..3 return null
     * rather than throwing.
     */
    public static CapabilityEnum valueOf(int capability) {

        switch (capability) {
            case 0:
                return NOT_SUPPORT_READ_AND_WRITE;
            case 1:
                return SUPPORT_READ;
            case 2:
                return SUPPORT_WRITE;
            case 3:
                return SUPPORT_READ_AND_WRITE;
            default:
                return null;
        }
    }
}
