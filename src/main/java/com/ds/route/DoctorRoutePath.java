/*
 * Route strings for the electronic-doctor screens, each "/doctor/" plus a name such as
 * "doctorHome", giving "/doctor/doctorHome", so the word doctor appears twice in every value.
 */
package com.ds.route;

public class DoctorRoutePath {
    private static final String rootPath = "/doctor/";

    /**
     * 电子医生首页
     */
    public static final String doctorHomePath = rootPath + "doctorHome";


    /**
     * 快速问诊
     */
    public static final String doctorQuickPath = rootPath + "doctorQuick";


    /**
     * 问诊记录
     */
    public static final String doctorRecordPath = rootPath + "doctorRecord";


    /**
     * 问诊详情
     */
    public static final String doctorConsultationPath = rootPath + "doctorConsultation";


    /**
     * 健康档案
     */
    public static final String doctorArchivesPath = rootPath + "doctorArchives";


}
