/*
 * Request parameters for fetching ad configuration: a block page id plus a code, which stays null
 * when the one-argument constructor is used.
 */
package com.ds.common.bean.req;

/**
 * 广告请求参数
 */
public class AdConfigReqBean {

    private String blockPageId;

    private String code;

    /**
     * Leaves code null; set it with setCode or use the two-argument constructor instead.
     */
    public AdConfigReqBean(String blockPageId) {
        this.blockPageId = blockPageId;
    }

    public String getBlockPageId() {
        return blockPageId;
    }

    public String getCode() {
        return code;
    }

    public void setBlockPageId(String blockPageId) {
        this.blockPageId = blockPageId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public AdConfigReqBean(String blockPageId, String code) {
        this.blockPageId = blockPageId;
        this.code = code;
    }
}
