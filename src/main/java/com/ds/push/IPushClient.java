/*
 * Contract for a push client: start-up, turning off data collection, and debug logging.
 */
package com.ds.push;

import android.content.Context;

public interface IPushClient {

    void init(Context context);

    void disableCollection(Context context);

    void setDebugMode(boolean debug);

}
