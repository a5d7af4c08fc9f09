/*
 * Route strings for questions and answers under "/qa/", covering asking, answering, the tag list
 * and the Q&A fragment; sendQaPath is "/qa/sendQa".
 */
package com.ds.route;

public class QaRoutePath {

    private static final String rootPath = "/qa/";


    /**
     * 提问
     */
    public static final String sendQaPath = rootPath + "sendQa";


    /**
     * 回答
     */
    public static final String answerQaPath = rootPath + "answerQa";


    /**
     * 标签
     */
    public static final String qaTopicListPath = rootPath + "qaTopicList";


    /**
     * QaFragment
     */
    public static final String qaFragmentPath = rootPath + "qaFragment";


}
