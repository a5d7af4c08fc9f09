/*
 * Stand-in for the XUpdate library (com.github.xuexiangjys:XUpdate), which no registry serves: the
 * members the app calls. The check asks the configured IUpdateHttpService, hands the answer to the
 * parser and a found version to the prompter; downloads go through the same service.
 */
package com.xuexiang.xupdate.proxy.impl;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.util.Map;

public class DefaultUpdateChecker implements IUpdateChecker {

    @Override
    public void onBeforeCheck() {
    }

    @Override
    public void checkVersion(boolean isGet, String url, Map<String, Object> params, IUpdateProxy updateProxy) {
        onBeforeCheck();
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                try {
                    processCheckResult(result, updateProxy);
                } finally {
                    onAfterCheck();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                noNewVersion(throwable);
                onAfterCheck();
            }
        };
        IUpdateHttpService service = updateProxy.getIUpdateHttpService();
        if (service == null || url == null) {
            callback.onError(new IllegalStateException("no update service or url"));
        } else if (isGet) {
            service.asyncGet(url, params, callback);
        } else {
            service.asyncPost(url, params, callback);
        }
    }

    @Override
    public void onAfterCheck() {
    }

    @Override
    public void processCheckResult(String result, IUpdateProxy updateProxy) {
        try {
            if (updateProxy.isAsyncParser()) {
                updateProxy.parseJson(result, entity -> handleEntity(entity, updateProxy));
            } else {
                handleEntity(updateProxy.parseJson(result), updateProxy);
            }
        } catch (Exception e) {
            noNewVersion(e);
        }
    }

    private void handleEntity(UpdateEntity entity, IUpdateProxy updateProxy) {
        if (entity != null && entity.isHasUpdate()
                && (entity.isForce() || !UpdateUtils.isIgnoreVersion(updateProxy.getContext(), entity.getVersionName()))) {
            updateProxy.findNewVersion(entity);
        } else {
            noNewVersion(null);
        }
    }

    /**
     * noNewVersion does nothing in this stub, so a failed request, a parse error or no new version
     * ends the check silently, whereas XUpdate reports these as an update error.
     */
    @Override
    public void noNewVersion(Throwable throwable) {
    }
}
