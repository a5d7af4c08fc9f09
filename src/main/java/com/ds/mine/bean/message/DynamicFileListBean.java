/*
 * Describes one file attached to a dynamic post: its path, its type code, an extra info string and
 * a third-party id. Every value is stored exactly as given, and extroInfo is never parsed here.
 */
package com.ds.mine.bean.message;

import com.ds.baselib.bean.BaseEntity;

public class DynamicFileListBean extends BaseEntity {
    // 附件扩展内容
    private String extroInfo;
    // 附件路径
    private String filePath;
    // 文件类型
    private int fileType;
    // 第三方文件id
    private String thirdId;

    public String getExtroInfo() {
        return extroInfo;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Type.VIDEO, which is 3, is the only file-type code named in this class. Any other number,
     * including the default 0, matches no constant here.
     */
    public int getFileType() {
        return fileType;
    }

    public String getThirdId() {
        return thirdId;
    }

    public void setExtroInfo(String extroInfo) {
        this.extroInfo = extroInfo;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    /**
     * 文件类型
     */
    public static class Type {
        // 视频
        public static final int VIDEO = 3;
    }


}
