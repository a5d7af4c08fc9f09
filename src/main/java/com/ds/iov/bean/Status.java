package com.ds.iov.bean;

public enum Status {
    /**正在诊断**/
    DIAGNOSING(0),
    /**无数据**/
    NO_DATA(1),
    /**异常**/
    ABNORMAL(2),
    /**正常**/
    NORMAL(3);

    private int type;
    /**
     * 构造函数
     * @param type 类型
     */
    Status(int type) {
        this.type = type;
    }

    /**
     * 通过类型数字获取枚举对象
     * @param type 类型
     * @return status
     */
    public static Status getStatus(int type) {
        // Any value not listed here, 1 included, maps to NO_DATA, so an unknown code never throws.
        switch (type) {
            case 3:
                return NORMAL;
            case 2:
                return ABNORMAL;
            case 0:
                return DIAGNOSING;
            default:
                return NO_DATA;
        }

    }

    /**
     * The value returned matches the number declared for each constant, so it round-trips through
     * getStatus.
     */
    public int getType() {
        return type;
    }
}
