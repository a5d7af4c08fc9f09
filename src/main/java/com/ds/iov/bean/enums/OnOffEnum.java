/*
 * On/off switch states, plus DISABLE as -1.
 */
package com.ds.iov.bean.enums;

/**
 *  开关枚举
 */
public enum OnOffEnum {
    DISABLE(-1), CLOSE(0),OPEN(1);
    public int value;

    OnOffEnum(int _value){
        value = _value;
    }

    /**
     * Yields only 1 or 0, so DISABLE never comes from a boolean; isOpen below treats null as not
     * open.
     */
    public static int from(boolean open){
        return open?OPEN.value:CLOSE.value;
    }

    public static boolean isOpen(Integer _value){
        if(null!=_value&&OPEN.getValue() == _value) return true;
        return false;
    }

  public int getValue() {
    return value;
  }
}
