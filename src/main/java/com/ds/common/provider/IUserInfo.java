/*
 * Declares an ARouter provider service that exposes a user's name as a string.
 */
package com.ds.common.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IUserInfo extends IProvider {

    String getName();
}
