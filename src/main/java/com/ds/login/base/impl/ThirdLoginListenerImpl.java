/*
 * Callback base for ThirdLoginUtils.authorize. Every method is empty, so a subclass overrides only
 * the events it needs.
 */
package com.ds.login.base.impl;

import com.ds.login.emun.LoginTypeEnum;

import java.util.Map;

/**
 * 三方授权回调，按需重写
 */
public class ThirdLoginListenerImpl {

    public void onStart(LoginTypeEnum loginTypeEnum) {
    }

    public void onCancel(LoginTypeEnum loginTypeEnum) {
    }

    public void onError(LoginTypeEnum loginTypeEnum, Throwable e) {
    }

    public void onComplete(LoginTypeEnum loginTypeEnum, Map<String, String> map) {
    }
}
