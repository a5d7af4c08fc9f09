/*
 * Declares one callback, onTick, that receives a long time value.
 */
package com.ds.video.util;

public interface AutoPlayListener {
    void onTick(long time);

}
