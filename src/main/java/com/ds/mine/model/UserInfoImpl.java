/*
 * Provides an IUserInfo registered with ARouter under /mine/userInfoImpl. Its init does nothing,
 * and getName always returns a fixed literal.
 */
package com.ds.mine.model;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.common.provider.IUserInfo;

@Route(path = "/mine/userInfoImpl")
public class UserInfoImpl implements IUserInfo {
    @Override
    public void init(Context context) {

    }

    @Override
    public String getName() {
        return "gmcc";
    }
}
