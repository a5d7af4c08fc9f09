package com.ds.iov.bean.res;

/**
 * 扫码登录（扫码/确认）返回的 data；页面只关心成功与否
 */
public class CarScanResBean {
}
