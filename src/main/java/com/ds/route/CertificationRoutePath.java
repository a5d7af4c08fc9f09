/*
 * Route strings for vehicle certification, each the "/certification/" prefix plus a page name; for
 * example, carDetailPath is "/certification/carDetail".
 */
package com.ds.route;

/**
 * All values are constant expressions, so they can be used where Java demands compile-time
 * constants, such as annotation attributes and switch case labels.
 */
public class CertificationRoutePath {

    /**
     * Ends with a slash so that each appended name becomes its own path segment.
     */
    private static final String rootPath = "/certification/";

    /**
     * 车辆认证
     */
    public static final String certificationPath = rootPath + "certification";


    /**
     * 车辆列表
     */
    public static final String carListPath = rootPath + "carList";


    /**
     * 车辆详情
     */
    public static final String carDetailPath = rootPath + "carDetail";


    /**
     * 车授权详情
     */
    public static final String carGrantDetailPath = rootPath + "carGrantDetail";


    /**
     * 车加油
     */
    public static final String carOilDetailPath = rootPath + "carOilDetail";


    /**
     * 车辆挪车
     */
    public static final String carPlatePath = rootPath + "carPlate";


    /**
     * 申请/续费
     */
    public static final String certificationApplyPath = rootPath + "certificationApply";


    /**
     * 车服务合同
     */
    public static final String carContractPath = rootPath + "carContract";


    /**
     * 扫描激活码
     */
    public static final String carPreActiveScanPath = rootPath + "carPreActiveScan";


    /**
     * 解绑码页面
     */
    public static final String carUnbindCodePath = rootPath + "carUnbindCode";


    /**
     * 授权码页面
     */
    public static final String carSetAuthCodePath = rootPath + "carSetAuthCode";


    /**
     * 车辆详情 车辆信息Fragment
     */
    public static final String carDetailFragmentPath = rootPath + "carDetailFragment";


    /**
     * 车辆详情 车辆用户Fragment
     */
    public static final String carGrantUserFragmentPath = rootPath + "carGrantUserFragment";


    /**
     * 车辆详情 车辆记录Fragment
     */
    public static final String carOperateRecordPath = rootPath + "carOperateRecord";


    /**
     * 车授权管理
     */
    public static final String carGrantSettingPath = rootPath + "carGrantSetting";


    /**
     * 车主享联卡
     */
    public static final String carCardInfoPath = rootPath + "carCardInfo";

    /**
     * The suffix keeps its underscore, giving "/certification/union_verify", unlike the camel-case
     * names around it.
     */
    public static final String unionVerifyPath = rootPath + "union_verify";


    /**
     * 解绑码页面
     */
    public static final String unbindSimPath = rootPath + "unbind_sim";


    /**
     * Distinct from unbindSimPath above: this yields "/certification/unbindSimCode", that one
     * yields "/certification/unbind_sim", and carUnbindCodePath, which shares the unbind-code
     * comment, is "/certification/carUnbindCode".
     */
    public static final String unbindSimCodePath = rootPath + "unbindSimCode";

}
