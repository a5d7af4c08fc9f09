/*
 * Route strings for the home area under "/home/", covering the main feed fragments, dynamics,
 * topics, circles, voting and Q&A lists; selectFragmentPath, for example, is
 * "/home/selectFragment".
 */
package com.ds.route;

/**
 * Each value is a compile-time constant, so readers in other classes get a copy of the text built
 * into them and see a change only after they are rebuilt.
 */
public class HomeRoutePath {

    /**
     * Slash-terminated prefix; names appended to it must not start with a slash, or the result
     * would contain "//".
     */
    private static final String rootPath = "/home/";

    /**
     * 主界面Fragment
     */
    public static final String homePath = rootPath + "home";

    /**
     * 精选Fragment
     */
    public static final String selectFragmentPath = rootPath + "selectFragment";


    /**
     * 动态Fragment
     */
    public static final String dynamicFragmentPath = rootPath + "dynamicFragment";


    /**
     * 动态广场
     */
    public static final String dynamicCardFragmentPath = rootPath + "dynamicCardFragment";


    /**
     * 行业资讯
     */
    public static final String newsPath = rootPath + "news";


    /**
     * 发表动态
     */
    public static final String sendDynamicPath = rootPath + "sendDynamic";


    /**
     * 话题列表
     */
    public static final String topicListPath = rootPath + "topicList";


    /**
     * 我的发布
     */
    public static final String myPublishPath = rootPath + "myPublish";


    /**
     * 我的评论
     */
    public static final String myCommentPath = rootPath + "myComment";


    /**
     * 我的动态
     */
    public static final String myDynamicPath = rootPath + "myDynamic";


    /**
     * 个人动态列表
     */
    public static final String personalDynamicPath = rootPath + "personalDynamic";


    /**
     * 社区Fragment
     */
    public static final String commFragmentPath = rootPath + "commFragment";


    /**
     * 话题社区
     */
    public static final String topicSearchFragmentPath = rootPath + "topicSearchFragment";


    /**
     * 我的圈子
     */
    public static final String circleListPath = rootPath + "circleList";


    /**
     * 我的问答
     */
    public static final String myQaPath = rootPath + "myQa";


    /**
     * 我的提问
     */
    public static final String myAskQaPath = rootPath + "myAskQa";


    /**
     * 我的回答
     */
    public static final String myAnswerQaPath = rootPath + "myAnswerQa";


    /**
     * 投票
     */
    public static final String votePath = rootPath + "vote";


    /**
     * 电子代办Fragment
     */
    public static final String dgFragmentPath = rootPath + "dgFragment";


    /**
     * 圈子Fragment
     */
    public static final String circleFragmentPath = rootPath + "circleFragment";


    /**
     * 个人圈子列表Fragment
     */
    public static final String myCirclePath = rootPath + "myCircle";


    /**
     * 圈子广场Fragment
     */
    public static final String circleSquarePath = rootPath + "circleSquare";


    /**
     * Distinct from circleListPath: this gives "/home/circleListFragment" and that gives
     * "/home/circleList", while myCirclePath and circleSquarePath give "/home/myCircle" and
     * "/home/circleSquare".
     */
    public static final String circleListFragmentPath = rootPath + "circleListFragment";


    /**
     * 同行Fragment
     */
    public static final String coCreationPath = rootPath + "coCreation";


}
