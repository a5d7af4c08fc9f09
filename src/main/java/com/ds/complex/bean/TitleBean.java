/*
 * Describes a section header row with a title, optional right-hand text and arrow icon, a link, a
 * category id, margins and a style code. Every constructor chains to the no-argument one, so each
 * leaves itemType at TYPE_TITLE (1300). The overloads then fill progressively more fields.
 */
package com.ds.complex.bean;

public class TitleBean extends PageLayoutBean {

    /**
     * A boxed Long, so it stays null when no category is set.
     */
    private Long categoryId;
    private String title;
    private String linkHref;
    private String rightText;
    private boolean rightIconVisible=false;
    private int marginBottom;
    private int marginTop;
    /**
     * Holds a style code from TitleType, which is 0 when no constructor or setter changes it.
     */
    private int titleType  = TitleType.styleDefault;

    public Long getCategoryId() {
        return categoryId;
    }

    public String getLinkHref() {
        return linkHref;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public String getRightText() {
        return rightText;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleType() {
        return titleType;
    }

    public boolean isRightIconVisible() {
        return rightIconVisible;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setLinkHref(String linkHref) {
        this.linkHref = linkHref;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public void setRightIconVisible(boolean rightIconVisible) {
        this.rightIconVisible = rightIconVisible;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Despite its name, this writes titleType, not the inherited itemType. For example,
     * setType(TitleType.styleTwo) changes the header style to 2 while getItemType() stays 1300.
     */
    public void setType(int type) {
        this.titleType = type;
    }

    /**
     * Style codes 0 to 6 for titleType, held as static int fields rather than an enum.
     */
    public static class TitleType {

        public static int styleDefault = 0;
        public static int styleOne = 1;
        public static int styleTwo = 2;
        public static int styleThree = 3;
        public static int styleFour = 4;
        public static int styleFive = 5;
        public static int styleSix = 6;
    }

    public TitleBean() {
        super(PageLayoutBean.TYPE_TITLE);
    }

    /**
     * Sets linkHref, while rightText stays null and titleType keeps its default of 0.
     */
    public TitleBean(String title, String linkHref) {
        this();
        this.title = title;
        this.linkHref = linkHref;
    }
    public TitleBean(String title) {
        this();
        this.title = title;
    }

    /**
     * Sets the style directly; rightIconVisible stays false.
     */
    public TitleBean(String title, String rightText, int type) {
        this();
        this.title = title;
        this.rightText = rightText;
        this.titleType = type;

    }

    /**
     * @param rightIconVisible 是否显示箭头图标
     */
    public TitleBean(String title, String rightText, int type,boolean rightIconVisible) {
        this();
        this.title = title;
        this.rightText = rightText;
        this.titleType = type;
        // Only this overload can turn the icon on at construction; with the others,
        // setRightIconVisible must be called afterwards.
        this.rightIconVisible = rightIconVisible;
    }
}
