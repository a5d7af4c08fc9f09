/*
 * Constants for relative paths under /cooperation/server, covering doctor details, creating,
 * listing, reading and closing problems, and adding problem content; nothing here sends requests.
 */
package com.ds.doctor.http;

public class DoctorUrl {

    /**
     *  问题关闭
     */
    public static final String  problemCloseUrl = "/cooperation/server/problem/close";

    /**
     *  获取医生信息
     */
    public static final String doctorDetailUrl = "/cooperation/server/doctor/detail";
    /**
     * 创建免费问题
     */
    public static final String freeProblemCreateUrl = "/cooperation/server/free_problem/create";
    /**
     * 我的问题列表
     */
    public static final String myProblemListUrl = "/cooperation/server/problem/list/my";

    /**
     * 问题详情
     */
    public static final String problemDetailUrl = "/cooperation/server/problem/detail";

    /**
     * 新增问题内容
     */
    public static final String problemContentCreateUrl = "/cooperation/server/problem_content/create";
}
