/*
 * Fixed set of home tabs, each pairing a numeric value, a route path and a display label, with
 * valueOf(int) mapping a stored number back to its tab.
 */
package com.ds.home.bean.enums;

public enum HomeTabEnum {
    SELECT(1, "/home/selectFragment", "精选"),
    DYNAMIC(2, "/home/dynamicCardFragment", "动态"),
    ARTICLE(3, "/info/article", "文章"),
    CAMPAIGN(4, "/campaign/campaignList", "活动"),
    QA(5, "/qa/qaFragment", "问答"),
    INFO(6, "/info/infoList", "资讯"),
    NEW_CAR(7, "/home/dgFragment", "新车专区"),
    CIRCLE(8, "/home/circleFragment", "新车专区");


    public final int value;
    public final String path;
    public final String name;

    HomeTabEnum(int value, String path, String name) {
        this.value = value;
        this.path = path;
        this.name = name;
    }

    /**
     * Returns the display label given in the constructor, not the constant's identifier that
     * Enum.name() gives.
     */
    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getValue() {
        return value;
    }


    /**
     * Maps the number to its constant by an explicit switch, e.g. 5 gives QA; any number outside 1
     * to 8 returns null instead of throwing, so callers must check the result.
     */
    public static HomeTabEnum valueOf(int value) {
        switch (value) {
            case 1:
                return SELECT;

            case 2:
                return DYNAMIC;

            case 3:
                return ARTICLE;

            case 4:
                return CAMPAIGN;

            case 5:
                return QA;

            case 6:
                return INFO;

            case 7:
                return NEW_CAR;

            case 8:
                return CIRCLE;
            default:
                return null;

        }
    }
}
