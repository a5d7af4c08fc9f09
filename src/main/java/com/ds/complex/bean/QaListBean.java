/*
 * Represents a question entry in a mixed-type list, tagged TYPE_QA (10) by its constructor. The
 * outer class holds the question itself (text, highlighted text, times, audit state, pin flag,
 * counters, pictures and topics) plus a list of answer previews. Four static nested classes carry
 * the parts: PicVo for question pictures, QaQuestionListAnswerVo for each answer preview, FileBean
 * for files attached to such an answer, and QaTopicBean for linked topics. All members are plain
 * fields with unchecked getters and setters, and list fields stay null until set.
 */
package com.ds.complex.bean;

import com.ds.baselib.bean.BaseEntity;

import java.util.List;

public class QaListBean extends PageLayoutBean {
    /**
     * answerNum and unAuditAnswerNum are independent counters. Nothing here keeps them consistent
     * with each other or with the size of qaQuestionListAnswerVo.
     */
    private int answerNum;
    private int auditStatus;
    private String content;
    private String contentHl;
    /**
     * createTime and createTimeFlag are both kept as strings, and this class does no parsing or
     * formatting of either.
     */
    private String createTime;
    private String createTimeFlag;
    /**
     * This flag is read through isTop() and written through setTop(boolean), and it defaults to
     * false.
     */
    private boolean isTop;
    private List<PicVo> picList;
    /**
     * This holds several answer previews, yet the field, getter and setter are named after the
     * single nested element type.
     */
    private List<QaQuestionListAnswerVo> qaQuestionListAnswerVo;
    private long questionId;
    private int unAuditAnswerNum;
    private List<QaTopicBean> topics;

    public int getAnswerNum() {
        return answerNum;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getContent() {
        return content;
    }

    public String getContentHl() {
        return contentHl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTimeFlag() {
        return createTimeFlag;
    }

    public List<PicVo> getPicList() {
        return picList;
    }

    public List<QaQuestionListAnswerVo> getQaQuestionListAnswerVo() {
        return qaQuestionListAnswerVo;
    }

    public long getQuestionId() {
        return questionId;
    }

    public List<QaTopicBean> getTopics() {
        return topics;
    }

    public int getUnAuditAnswerNum() {
        return unAuditAnswerNum;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setAnswerNum(int answerNum) {
        this.answerNum = answerNum;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentHl(String contentHl) {
        this.contentHl = contentHl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeFlag(String createTimeFlag) {
        this.createTimeFlag = createTimeFlag;
    }

    public void setPicList(List<PicVo> picList) {
        this.picList = picList;
    }

    public void setQaQuestionListAnswerVo(List<QaQuestionListAnswerVo> qaQuestionListAnswerVo) {
        this.qaQuestionListAnswerVo = qaQuestionListAnswerVo;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public void setTopics(List<QaTopicBean> topics) {
        this.topics = topics;
    }

    public void setUnAuditAnswerNum(int unAuditAnswerNum) {
        this.unAuditAnswerNum = unAuditAnswerNum;
    }


    /**
     * Holds two path strings for one picture. QaAnswerBean uses it as well, so changing this class
     * affects both beans.
     */
    public static class PicVo extends BaseEntity {
        private String filePath;
        private String fileRelativePath;

        public String getFilePath() {
            return filePath;
        }

        public String getFileRelativePath() {
            return fileRelativePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFileRelativePath(String fileRelativePath) {
            this.fileRelativePath = fileRelativePath;
        }
    }

    /**
     * One answer shown under a question. It holds ids for the answer, the question and the author,
     * the author's nickname and thumb, the text and time, several flags and counters, and the
     * attached files.
     */
    public static class QaQuestionListAnswerVo extends BaseEntity {
        private long answerId;
        private long commented;
        private String content;
        private String createTime;
        private boolean essence;
        private List<FileBean> files;
        /**
         * isLiked (boolean) and liked (long) are separate fields. Both are written by overloads of
         * setLiked and read back by isLiked() and getLiked().
         */
        private boolean isLiked;
        private long liked;
        private String nickName;
        private boolean official;
        private long questionId;
        private String thumb;
        private long userId;

        public long getAnswerId() {
            return answerId;
        }

        public long getCommented() {
            return commented;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<FileBean> getFiles() {
            return files;
        }

        public long getLiked() {
            return liked;
        }

        public String getNickName() {
            return nickName;
        }

        public long getQuestionId() {
            return questionId;
        }

        public String getThumb() {
            return thumb;
        }

        public long getUserId() {
            return userId;
        }

        public boolean isEssence() {
            return essence;
        }

        public boolean isLiked() {
            return isLiked;
        }

        public boolean isOfficial() {
            return official;
        }

        public void setAnswerId(long answerId) {
            this.answerId = answerId;
        }

        public void setCommented(long commented) {
            this.commented = commented;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEssence(boolean essence) {
            this.essence = essence;
        }

        public void setFiles(List<FileBean> files) {
            this.files = files;
        }

        /**
         * The boolean overload writes only the isLiked flag; a call such as setLiked(true)
         * resolves here.
         */
        public void setLiked(boolean liked) {
            isLiked = liked;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOfficial(boolean official) {
            this.official = official;
        }

        public void setQuestionId(long questionId) {
            this.questionId = questionId;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        /**
         * The long overload writes only the liked counter. An int argument such as setLiked(3)
         * widens to long and resolves here, never to the boolean overload.
         */
        public void setLiked(long liked) {
            this.liked = liked;
        }
    }

    /**
     * A full file record for an answer attachment, including creator and updater ids, their times
     * and a deletion flag. fileType and qaType are ints whose values this class does not define.
     */
    public static class FileBean extends BaseEntity {
        private long createBy;
        private String createTime;
        private String filePath;
        private String fileRelativePath;
        private int fileType;
        private long id;
        /**
         * This flag is read through isDeleted() and written through setDeleted(boolean), and it
         * defaults to false.
         */
        private boolean isDeleted;
        private long qaId;
        private int qaType;
        private long updateBy;
        private String updateTime;

        public long getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getFileRelativePath() {
            return fileRelativePath;
        }

        public int getFileType() {
            return fileType;
        }

        public long getId() {
            return id;
        }

        public long getQaId() {
            return qaId;
        }

        public int getQaType() {
            return qaType;
        }

        public long getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public boolean isDeleted() {
            return isDeleted;
        }

        public void setCreateBy(long createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeleted(boolean deleted) {
            isDeleted = deleted;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFileRelativePath(String fileRelativePath) {
            this.fileRelativePath = fileRelativePath;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setQaId(long qaId) {
            this.qaId = qaId;
        }

        public void setQaType(int qaType) {
            this.qaType = qaType;
        }

        public void setUpdateBy(long updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * A topic link with an id and a name. It has the same shape as InfoBean.InfoTopic but is a
     * separate class, and it keeps the implicit no-argument constructor.
     */
    public static class QaTopicBean extends BaseEntity {
        private long topicId;
        private String topicName;

        public long getTopicId() {
            return topicId;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicId(long topicId) {
            this.topicId = topicId;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }
    }

    /**
     * Tags every QaListBean with TYPE_QA, so getItemType() returns 10.
     */
    public QaListBean() {
        super(PageLayoutBean.TYPE_QA);
    }
}
