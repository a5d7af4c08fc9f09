/*
 * Route strings for shared screens under "/common/", including web pages, image preview, result,
 * report and video pages; webviewPath, for example, is "/common/webview".
 */
package com.ds.route;

/**
 * degradeTipActivityPath keeps an upper-case suffix, yielding "/common/DegradeTipActivity", and
 * picturePreviewFragmentPath ("/common/picturePreviewFragment") and picturePreviewPath
 * ("/common/picturePreview") are different strings despite sharing a comment.
 */
public class CommonRoutePath {
    /**
     * Private, so callers see only the finished paths; the slash lets names be appended without a
     * separator.
     */
    private static final String rootPath = "/common/";

    /**
     * 测试
     */
    public static final String testPath = rootPath + "test";

    /**
     * 网页
     */
    public static final String webviewPath = rootPath + "webview";


    /**
     * 地图用户授权检测页
     */

    public static final String authPath = rootPath + "auth";

    /**
     * 降级服务
     */
    public static final String degradeServicePath = rootPath + "degradeService";


    /**
     * 降级提示
     */
    public static final String degradeTipActivityPath = rootPath + "DegradeTipActivity";
    /**
     * 图片预览
     */
    public static final String picturePreviewFragmentPath = rootPath + "picturePreviewFragment";


    /**
     * 图片预览
     */
    public static final String picturePreviewPath = rootPath + "picturePreview";

    /**
     * 成功页
     */
    public static final String resultPath = rootPath + "result";


    /**
     * 举报
     */
    public static final String reportPath = rootPath + "report";


    /**
     * 服务协议页面
     */
    public static final String htmlTextViewPath = rootPath + "htmlTextView";

    /**
     * native web 页面
     */
    public static final String nativeWebPath = rootPath + "nativeWeb";


    /**
     * 选择封面
     */
    public static final String selectCoverPath = rootPath + "selectCover";

    /**
     * 视频播放器
     */
    public static final String videoPath = rootPath + "video";

}
