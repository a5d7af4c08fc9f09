/*
 * Posted to the main thread by doInit once initConfiguration is set; it starts the TA for the
 * configured user, and the result arrives at InitBusiness's verifyCallback.
 */
package com.quariria.key.business;

import com.quariria.key.crypto.TaHelper;

public final class PostInitRunnable implements Runnable {
    private InitBusiness initBusiness;

    public PostInitRunnable(InitBusiness initBusiness) {
        this.initBusiness = initBusiness;
    }

    @Override
    public void run() {
        //启动TA校验，结果回调到verifyCallback
        TaHelper.ensureLoaded();

        TaHelper.startTa(InitBusiness.resolveContext(), InitBusiness.getInitConfiguration(initBusiness).getUserId(), InitBusiness.getVerifyCallback(initBusiness));
    }
}
