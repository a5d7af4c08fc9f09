/*
 * Pairs each engine run duration, stored in milliseconds, with an index from 0 to 3, and converts
 * either way through two if-chains.
 */
package com.ds.iov.bean.enums;

public enum EngineDurationEnum {

    // 五分钟
    FIVE_MINUTES(5L*60*1000, 0),

    // 十分钟
    TEN_MINUTES(10L*60*1000, 1),

    // 二十分钟
    TWENTY_MINUTES(20L*60*1000, 2),

    // 三十分钟
    THIRTY_MINUTES(30L*60*1000, 3);


    // 持续时间，五分钟、十分钟等
    public long duration;

    // 时间属性索引
    private int index;


    EngineDurationEnum(long duration, int index) {
        this.duration = duration;
        this.index = index;
    }



    /**
     * Index 1 gives 10*60*1000 = 600000 ms, and an index outside 0 to 3 gives 0.
     */
    public static long getDuration(int mIndex){
        if(mIndex == FIVE_MINUTES.index){
            return FIVE_MINUTES.duration;
        }else if(mIndex == TEN_MINUTES.index){
            return TEN_MINUTES.duration;
        }else if(mIndex == TWENTY_MINUTES.index){
            return TWENTY_MINUTES.duration;
        }else if(mIndex == THIRTY_MINUTES.index){
            return THIRTY_MINUTES.duration;
        }else{
            return 0;
        }
    }

    /**
     * Reverse of getDuration: 300000 gives 0, and any duration that is not exactly one of the
     * four, such as 400000, gives -1.
     */
    public static int getIndex(long duration){
        if(duration == FIVE_MINUTES.duration){
            return FIVE_MINUTES.index;
        }else if(duration == TEN_MINUTES.duration){
            return TEN_MINUTES.index;
        }else if(duration == TWENTY_MINUTES.duration){
            return TWENTY_MINUTES.index;
        }else if(duration == THIRTY_MINUTES.duration){
            return THIRTY_MINUTES.index;
        }else{
            return -1;
        }
    }

}
