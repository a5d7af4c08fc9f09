/*
 * Checks whether a list of capability statuses includes the horn or light entry, matching on the
 * enum value field. A null or empty list gives false.
 */
package com.ds.iov.util;

import com.ds.iov.bean.enums.DgCapabilityStatusEnum;

import java.util.List;

public class DgCapabilityUtils {
    public static boolean hasHorn(List<DgCapabilityStatusEnum> list) {
        return containsStatus(list, DgCapabilityStatusEnum.HORN);
    }

    public static boolean hasLight(List<DgCapabilityStatusEnum> list) {
        return containsStatus(list, DgCapabilityStatusEnum.LIGHT);
    }

    private static boolean containsStatus(List<DgCapabilityStatusEnum> list, DgCapabilityStatusEnum st) {
        if (list == null || list.isEmpty() || st == null) {
            return false;
        }
        for (DgCapabilityStatusEnum one : list) {
            // Compared by value field rather than identity.
            if (one.value == st.value) {
                return true;
            }
        }
        return false;
    }
}
