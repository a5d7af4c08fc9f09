/*
 * Extends the default update check so that, whenever a check finishes, the ordered job queue moves
 * on to its next job.
 */
package com.ds.common.http.appupdate;

import com.ds.dialog.util.JobQueueUtils;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

public class CustomUpdateChecker extends DefaultUpdateChecker {
    @Override
    public void onAfterCheck() {
        super.onAfterCheck();
        // 通知有序队列继续
        JobQueueUtils.getInstance().advanceQueue();
    }
}
