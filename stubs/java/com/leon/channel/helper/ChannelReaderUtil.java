/*
 * Stand-in for the VasDolly channel reader (com.leon.channel:helper), which no registry serves:
 * the real one reads a channel id that the packaging tool wrote into the APK signing block.
 * Here no packaging tool ran, so there is no channel block and the reader finds none.
 */
package com.leon.channel.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    /**
     * @return the channel written into the installed APK, or null when it holds none
     */
    public static String getChannel(Context context) {
        return null;
    }
}
