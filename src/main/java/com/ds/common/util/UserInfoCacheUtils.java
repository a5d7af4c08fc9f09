/*
 * Reads and writes one UserInfoCacheBean stored through SPUtils under "userInfoCache". Each getter
 * loads the bean afresh and returns a fallback when none is stored: the caller's name for the
 * nickname, "" for the avatar and car name, and 0 for the user id. The fallback is -1 for the type
 * and growth values and null for the label and title list. The single-field setters load the
 * stored bean or a new one, change one field and write the whole bean back, so the other fields
 * survive. saveUserInfo replaces the bean outright.
 */
package com.ds.common.util;

import android.text.TextUtils;

import com.ds.baselib.util.SPUtils;
import com.ds.common.bean.TitleBean;
import com.ds.common.bean.UserAuthLabel;
import com.ds.common.bean.UserInfoCacheBean;
import com.ds.log.LogUtils;

import java.util.List;

public class UserInfoCacheUtils {



    /**
     * Returns null when nothing is stored.
     */
    public static UserInfoCacheBean getUserInfoCache() {
        return SPUtils.getOrDefault("userInfoCache",null);
    }

    /**
     * The argument serves only as the fallback, returned when no bean is stored or its nickname is
     * empty.
     */
    public static String getNickname(String name) {
        UserInfoCacheBean userInfoCacheBean = SPUtils.getOrDefault("userInfoCache",null);
        if (userInfoCacheBean == null || TextUtils.isEmpty(userInfoCacheBean.getNickname())){
            LogUtils.log("UserInfoCacheUtils","用户nickName缓存为空");
            return name;
        }
        return userInfoCacheBean.getNickname();
    }

    public static void setNickname(String nickname) {
        // An empty or null nickname is ignored, so it cannot blank out a stored one.
        if (!TextUtils.isEmpty(nickname)){
            // Starting from a new bean when nothing is stored means the first setter call creates
            // the cache with only this field set.
            UserInfoCacheBean cacheBean = SPUtils.getOrDefault("userInfoCache",new UserInfoCacheBean());
            cacheBean.setNickname(nickname);
            SPUtils.put("userInfoCache",cacheBean);
        }
    }

    public static String getAvatarUrl() {
        UserInfoCacheBean userInfoCacheBean = SPUtils.getOrDefault("userInfoCache",null);
        if (userInfoCacheBean == null || TextUtils.isEmpty(userInfoCacheBean.getAvatarUrl())){
            LogUtils.log("UserInfoCacheUtils","用户头像缓存url为空");
            return "";
        }
        return userInfoCacheBean.getAvatarUrl();
    }

    public static void setAvatarUrl(String avatarUrl) {
        if (!TextUtils.isEmpty(avatarUrl)){
            UserInfoCacheBean cacheBean = SPUtils.getOrDefault("userInfoCache",new UserInfoCacheBean());
            cacheBean.setAvatarUrl(avatarUrl);
            SPUtils.put("userInfoCache",cacheBean);
        }
    }


    public static long getUserId() {
        UserInfoCacheBean userInfoCacheBean = SPUtils.getOrDefault("userInfoCache",null);
        if (userInfoCacheBean != null){
            return userInfoCacheBean.getUserId();
        }
        // 0 stands for no cached user, so isCurrentUser(0) is true when nothing is cached.
        return 0;
    }

    public static void setUserId(long userId) {
        // Unlike the string setters this one has no guard, so 0 or any other value is written as
        // given.
        UserInfoCacheBean cacheBean = SPUtils.getOrDefault("userInfoCache",new UserInfoCacheBean());
        cacheBean.setUserId(userId);
        SPUtils.put("userInfoCache",cacheBean);
    }

    public static void saveUserInfo(UserInfoCacheBean userInfoCacheBean) {
        if (userInfoCacheBean != null){
            // A null bean is ignored, leaving any stored bean in place.
            SPUtils.put("userInfoCache",userInfoCacheBean);
        }
    }

    public static int getUserType() {
        UserInfoCacheBean userInfoCacheBean = SPUtils.getOrDefault("userInfoCache",null);
        if (userInfoCacheBean != null){
            return userInfoCacheBean.getUserType();
        }
        return -1;
    }

    public static boolean isCurrentUser(long userId){
        return getUserId() == userId ;
    }

    public static int getGrowthLevel() {
        UserInfoCacheBean userInfoCacheBean = SPUtils.getOrDefault("userInfoCache",null);
        if (userInfoCacheBean != null){
            return userInfoCacheBean.getGrowthLevel();
        }
        return -1;
    }

    public static String getCarName(){
        UserInfoCacheBean userInfoCacheBean = SPUtils.getOrDefault("userInfoCache",null);
        if (userInfoCacheBean != null){
            // The stored value is returned unchanged; "" is only the fallback for a missing bean.
            return userInfoCacheBean.getCarName();
        }
        return "";
    }

    public static int getGrowthValue(){
        UserInfoCacheBean userInfoCacheBean = SPUtils.getOrDefault("userInfoCache",null);
        if (userInfoCacheBean != null){
            return userInfoCacheBean.getGrowthValue();
        }
        return -1;
    }

    public static UserAuthLabel getUserAuthLabel() {
        UserInfoCacheBean userInfoCacheBean = SPUtils.getOrDefault("userInfoCache",null);
        if (userInfoCacheBean != null){
            return userInfoCacheBean.getUserAuthLabel();
        }
        return null;
    }

    public static List<TitleBean> getTitleList(){
        UserInfoCacheBean userInfoCacheBean = SPUtils.getOrDefault("userInfoCache",null);
        if (userInfoCacheBean != null){
            return userInfoCacheBean.getTitleList();
        }
        return null;
    }

}
