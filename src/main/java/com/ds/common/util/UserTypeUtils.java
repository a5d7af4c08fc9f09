/*
 * Maps an integer user type to a display label, a drawable resource id and a color integer through
 * three separate switch statements. Labels cover types 1 to 8, icons 1 to 7 and colors 1 to 6.
 * Outside those ranges the label is a single space and the icon and color are -1. Each switch has
 * its own case-to-resource table, so a new type must be added to each one separately.
 */
package com.ds.common.util;

import androidx.annotation.DrawableRes;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.common.R;

public class UserTypeUtils {

    /**
     * Resolves the string through ResourcesUtils on each call, so the text follows the app's
     * current resources.
     */
    public static String getUserTypeName(int type) {
        switch (type) {
            case 1:
                return ResourcesUtils.getString(R.string.common_car_owner);
            case 2:
                return ResourcesUtils.getString(R.string.common_kol);
            case 3:
                return ResourcesUtils.getString(R.string.common_dealer);
            case 4:
                return ResourcesUtils.getString(R.string.common_official_account);
            case 5:
                return ResourcesUtils.getString(R.string.common_official_certification);
            case 6:
                return ResourcesUtils.getString(R.string.common_media);
            case 7:
                return ResourcesUtils.getString(R.string.common_brand_experience_officer);
            case 8:
                return ResourcesUtils.getString(R.string.common_ready_officer);
        }
        // A single space, not an empty string, is returned for an unknown type such as 0 or 9.
        return " ";
    }

    @DrawableRes
    public static int getUserTypeIcon(int type){
        switch (type) {
            case 1:
                return R.mipmap.common_official_account;
            case 2:
                return R.mipmap.common_official_certification;
            case 3:
                return R.mipmap.common_media;
            case 4:
                return R.mipmap.common_kol;
            case 5:
                return R.mipmap.common_car_owner;
            case 6:
                return R.mipmap.common_dealer;
            case 7:
                return R.mipmap.common_brand_experience_officer;
        }
        // -1 marks a type with no icon, for example 8, which still has a label.
        return -1;
    }

    public static int getUserTypeColor(int type){
        switch (type) {
            case 1:
                return ResourcesUtils.getColor(R.color.c_BB4939);
            case 2:
                return ResourcesUtils.getColor(R.color.c_26ADE6);
            case 3:
                return ResourcesUtils.getColor(R.color.c_62432A);
            case 4:
                return ResourcesUtils.getColor(R.color.c_FF6246);
            case 5:
                return ResourcesUtils.getColor(R.color.c_FE8D05);
            case 6:
                return ResourcesUtils.getColor(R.color.c_5495FF);
        }
        // Types 7 and 8 have labels but no color case, so they fall through to -1 along with
        // unknown types.
        return -1;
    }
}
