/*
 * Maps the configured brand to character positions in the profile bit string for passive entry,
 * passive lock and leave-car alarm; unlisted brands get -1.
 */
package com.quariria.key.business.profile;

import com.quariria.key.brand.BrandConfig;

public final class ProfileBitIndex {
    public static int getProfileBitIndex(){
        int bitIndex=-1;
        switch(BrandConfig.getBrand()){
            case FAW:
            case GAC:
                bitIndex=3;
                break;
            // For this brand the passive-entry index equals the lock index 4, which reportChanges
            // uses to skip a second lock event.
            case GAC_AFTER:
                bitIndex=4;
                break;
        }
        return bitIndex;
    }
    public static int getAlarmBitIndex(){
     int bitIndex=-1;
     switch(BrandConfig.getBrand()){
         case FAW:
         case GAC:
         case GAC_AFTER:
             bitIndex=5;
             break;
     }
     return bitIndex;
    }
    public static int getLockBitIndex(){
        int bitIndex=-1;
        switch(BrandConfig.getBrand()){
            case FAW:
            case GAC:
            case GAC_AFTER:
                bitIndex=4;
                break;
        }
        return bitIndex;
    }
}
