/*
 * Supplies the title, body text and a button flag for an empty-state list entry, which its only
 * constructor tags as TYPE_COMMUNITY_NO_DATA (26).
 */
package com.ds.complex.bean;

/**
 * @Decription: 社区暂无数据tip
 **/
public class NoDataBean extends PageLayoutBean {

    /**
     * These start as empty strings rather than null, so an entry shown without calling setTitle or
     * setContent still has text to read.
     */
    private String title = "";
    private String content = "";
    /**
     * Stays false until setShowBtn is called.
     */
    private boolean isShowBtn;

    public NoDataBean(){
        super(PageLayoutBean.TYPE_COMMUNITY_NO_DATA);
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowBtn() {
        return isShowBtn;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setShowBtn(boolean showBtn) {
        isShowBtn = showBtn;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
