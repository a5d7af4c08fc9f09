/*
 * Holds one comment record and the item it points at, as plain data objects built only from fields
 * with getters and setters. The top-level comment can refer to an article, a dynamic post, a Q&A
 * answer or a reply, each in its own object field that stays null until set. A reply,
 * CommentReplyInfoBean, repeats the same target fields and adds its author. The nested static
 * types are shared: the article, dynamic and answer types appear both at the top level and inside
 * the reply, and the dynamic type holds lists of file and topic entries. No method validates or
 * converts anything.
 */
package com.ds.home.bean;

import com.ds.baselib.bean.BaseEntity;
import com.ds.complex.bean.QaListBean;

import java.util.List;

public class CommentBean extends BaseEntity {

    /**
     * 评论内容
     */
    private String commentContent;
    /**
     * 评论ID
     */
    private long commentId;
    /**
     * 评论时间
     */
    private String commentTime;
    /**
     * 评论文章详情
     */
    private CommentArticleInfoBean commentArticleInfo;
    /**
     * Has no doc comment of its own. It is null unless a dynamic target was set, just like the
     * article field above it.
     */
    private CommentDynamicInfoBean commentDynamicInfo;

    /**
     * 评论回复信息
     */
    private CommentReplyInfoBean commentReplyInfo;

    /**
     * 评论类型
     */
    private int commentType;

    /**
     * Returns the nested reply object, or null when the comment was not a reply or nothing was
     * set.
     */
    public CommentReplyInfoBean getCommentReplyInfo() {
        return commentReplyInfo;
    }

    public void setCommentReplyInfo(CommentReplyInfoBean commentReplyInfo) {
        this.commentReplyInfo = commentReplyInfo;
    }

    /**
     * Reads a field that is declared further down, after setCommentDynamicInfo. Java allows
     * methods to refer to a field before its textual declaration.
     */
    public CommentQaAnswerModel getCommentQaAnswerModel() {
        return commentQaAnswerModel;
    }

    public void setCommentQaAnswerModel(CommentQaAnswerModel commentQaAnswerModel) {
        this.commentQaAnswerModel = commentQaAnswerModel;
    }

    public CommentDynamicInfoBean getCommentDynamicInfo() {
        return commentDynamicInfo;
    }

    public void setCommentDynamicInfo(CommentDynamicInfoBean commentDynamicInfo) {
        this.commentDynamicInfo = commentDynamicInfo;
    }
    /**
     * 问答内容
     */

    private  CommentQaAnswerModel commentQaAnswerModel;

    /**
     * Answer payload with an id, its text and its attached files. The file entries reuse
     * QaListBean.FileBean, so answer attachments have the same shape as question attachments.
     */
    public static class  CommentQaAnswerModel extends BaseEntity{
        private long answerId;
        private String content;
        /**
         * Null until set, so code that iterates it must check for null first.
         */
        private List<QaListBean.FileBean> qaFileModels;

        public void setAnswerId(long answerId) {
            this.answerId = answerId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setQaFileModels(List<QaListBean.FileBean> qaFileModels) {
            this.qaFileModels = qaFileModels;
        }

        /**
         * Defaults to 0 when no id was set, because long fields start at zero.
         */
        public long getAnswerId() {
            return answerId;
        }

        public String getContent() {
            return content;
        }

        public List<QaListBean.FileBean> getQaFileModels() {
            return qaFileModels;
        }
    }

    /**
     * Replaces the article reference as a whole; no other target field is cleared when it is set.
     */
    public void setCommentArticleInfo(CommentArticleInfoBean commentArticleInfo) {
        this.commentArticleInfo = commentArticleInfo;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    /**
     * Stored as a primitive long, so an absent id reads back as 0 rather than null.
     */
    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    /**
     * Stored as a raw int with no range check. No list of allowed values is kept in this class.
     */
    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public CommentArticleInfoBean getCommentArticleInfo() {
        return commentArticleInfo;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public long getCommentId() {
        return commentId;
    }

    public String getCommentTime() {
        return commentTime;
    }

    /**
     * Returns 0 if the type was never set.
     */
    public int getCommentType() {
        return commentType;
    }

    /**
     * Unlike the answer model, this type does not extend BaseEntity. Its userId is a String while
     * CommentReplyInfoBean.userId is a long, so comparing the two requires a conversion.
     */
    public  static class  UserInfoModel{

        private String nickname;
        private String userId;

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserId() {
            return userId;
        }
    }

    /**
     * Shared by the top-level comment and by the reply, and kept as a plain class that does not
     * extend BaseEntity.
     */
    public static class CommentArticleInfoBean {
        /**
         * 文章列表ID
         */
        private long articleId;
        /**
         * 文章图片地址
         */
        private String listPicUrl;
        /**
         * 文章标题
         */
        private String title;

        /**
         * The id is a long, so 0 is what an unset article id reads as.
         */
        public void setArticleId(long articleId) {
            this.articleId = articleId;
        }

        /**
         * Stored and returned exactly as given; no URL handling happens here.
         */
        public void setListPicUrl(String listPicUrl) {
            this.listPicUrl = listPicUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getArticleId() {
            return articleId;
        }

        public String getListPicUrl() {
            return listPicUrl;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Reply payload that mirrors the outer comment's targets and adds the replier. The replier
     * appears twice, in the userId and userNickName fields and in a nested UserInfoModel. These
     * are independent fields, so setting one does not update the other.
     */
    public static class CommentReplyInfoBean {
        /**
         * 评论文章信息
         */
        private CommentArticleInfoBean commentArticleInfo;

        /**
         * Reply-level dynamic target; it is separate from the outer comment's commentDynamicInfo
         * and may differ from it.
         */
        private CommentDynamicInfoBean commentDynamicInfo;
        /**
         * 评论内容
         */
        private String commentContent;
        /**
         * 评论ID
         */
        private long commentId;
        /**
         * 问答内容
         */

        private  CommentQaAnswerModel commentQaAnswerModel;

        /**
         * Null unless set, even when userId and userNickName hold values.
         */
        private UserInfoModel userInfoModel;

        /**
         * 动态信息
         */
        public CommentDynamicInfoBean getCommentDynamicInfo() {
            return commentDynamicInfo;
        }

        public void setCommentDynamicInfo(CommentDynamicInfoBean commentDynamicInfo) {
            this.commentDynamicInfo = commentDynamicInfo;
        }

        public UserInfoModel getUserInfoModel() {
            return userInfoModel;
        }

        public void setUserInfoModel(UserInfoModel userInfoModel) {
            this.userInfoModel = userInfoModel;
        }

        /**
         * 评论类型
         */
        private int commentType;
        /**
         * 用户ID
         */
        private long userId;
        /**
         * 用户名
         */
        private String userNickName;


        /**
         * Returns the reply's own answer object, which is not the outer comment's
         * commentQaAnswerModel.
         */
        public CommentQaAnswerModel getCommentQaAnswerModel() {
            return commentQaAnswerModel;
        }

        public void setCommentQaAnswerModel(CommentQaAnswerModel commentQaAnswerModel) {
            this.commentQaAnswerModel = commentQaAnswerModel;
        }

        public void setCommentArticleInfo(CommentArticleInfoBean commentArticleInfo) {
            this.commentArticleInfo = commentArticleInfo;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public void setCommentId(long commentId) {
            this.commentId = commentId;
        }

        public void setCommentType(int commentType) {
            this.commentType = commentType;
        }

        /**
         * The numeric form of the replier's id; UserInfoModel keeps a String form separately.
         */
        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public CommentArticleInfoBean getCommentArticleInfo() {
            return commentArticleInfo;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public long getCommentId() {
            return commentId;
        }

        public int getCommentType() {
            return commentType;
        }

        /**
         * Returns 0 when no user id was set.
         */
        public long getUserId() {
            return userId;
        }

        public String getUserNickName() {
            return userNickName;
        }
    }

    /**
     * Dynamic-post data made up of an id, text, attached files and topic tags. Both lists stay
     * null until set.
     */
    public static class CommentDynamicInfoBean{
        private long dynamicId;

        /**
         * Topic tags for the post, each held as a TopicListBean with an id and a name.
         */
        private List<TopicListBean> topicList;

        public void setDynamicId(long dynamicId) {
            this.dynamicId = dynamicId;
        }
        /**
         * 动态内容
         */
        private String dynamicContent;
        /**
         * Attached files for the post; may be null or empty.
         */
        private List<DynamicFileListBean> dynamicFileList;

        public String getDynamicContent() {
            return dynamicContent;
        }

        public List<DynamicFileListBean> getDynamicFileList() {
            return dynamicFileList;
        }

        /**
         * Hands back the stored list itself, so edits made through the returned list change this
         * object.
         */
        public List<TopicListBean> getTopicList() {
            return topicList;
        }

        public long getDynamicId() {
            return dynamicId;
        }

        public void setDynamicContent(String dynamicContent) {
            this.dynamicContent = dynamicContent;
        }

        public void setDynamicFileList(List<DynamicFileListBean> dynamicFileList) {
            this.dynamicFileList = dynamicFileList;
        }

        public void setTopicList(List<TopicListBean> topicList) {
            this.topicList = topicList;
        }
    }

    /**
     * Describes one attached file with strings only, its type included, so any check of the file
     * type is a string comparison.
     */
    public static class  DynamicFileListBean{

        /**
         * Kept as an opaque string; this class never reads or parses it.
         */
        private String extroInfo;
        /**
         * File Path
         */
        private String filePath;
        /**
         * 文件类型
         */
        private String fileType;

        /**
         * third Id
         */
        private String thirdId;


        public void setExtroInfo(String extroInfo) {
            this.extroInfo = extroInfo;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }


        public void setFileType(String fileType) {
            this.fileType = fileType;
        }


        /**
         * Stored as a String, unlike the long ids used elsewhere in this bean.
         */
        public void setThirdId(String thirdId) {
            this.thirdId = thirdId;
        }

        public String getExtroInfo() {
            return extroInfo;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getFileType() {
            return fileType;
        }

        public String getThirdId() {
            return thirdId;
        }

    }

    /**
     * One topic tag on a dynamic post, with a numeric id and a display name.
     */
    public static class TopicListBean {
        private long topicId;

        private String topicName;

        public void setTopicId(long topicId) {
            this.topicId = topicId;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public long getTopicId() {
            return topicId;
        }

        public String getTopicName() {
            return topicName;
        }
    }
}
