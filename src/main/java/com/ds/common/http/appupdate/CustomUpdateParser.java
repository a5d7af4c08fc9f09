/*
 * Turns the update server's JSON reply, a ResponseBean wrapping an AppUpdateBean, into the update
 * library's UpdateEntity, and parses synchronously. While parsing it also passes the package size
 * to the prompter and sets the shared upgrade flag. When a newer version exists, it saves the
 * download URL in preferences.
 */
package com.ds.common.http.appupdate;

import androidx.annotation.NonNull;

import com.ds.baselib.http.ResponseBean;
import com.ds.baselib.util.SPUtils;
import com.ds.common.bean.AppUpdateBean;
import com.ds.common.util.AppUpdateUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;

public class CustomUpdateParser implements IUpdateParser {
    @Override
    public UpdateEntity parseJson(String s) throws Exception {
        return parseUpdateEntity(s);
    }

    @Override
    public void parseJson(String s, @NonNull IUpdateParseCallback iUpdateParseCallback) throws Exception {
        iUpdateParseCallback.onParseResult(parseUpdateEntity(s));
    }

    @Override
    public boolean isAsyncParser() {
        // False marks the parser as synchronous, so the result comes from the overload that
        // returns the entity directly.
        return false;
    }

    private UpdateEntity parseUpdateEntity(String s) {
        ResponseBean<AppUpdateBean> responseBean = null;
        try {
            responseBean = new Gson()
                .fromJson(s, new TypeToken<ResponseBean<AppUpdateBean>>() {
                }.getType());
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        AppUpdateBean updateBean = null;
        if (responseBean != null) {
            updateBean = responseBean.getData();
        }
        if (updateBean != null) {
            CustomUpdatePrompter.setPackageSize(updateBean.getPackageSize());
            // An upgrade is offered whenever the server reports that this is not the latest
            // version.
            AppUpdateUtils.upgradeEnabled = !updateBean.isLatestVersion();
            if (AppUpdateUtils.upgradeEnabled) {
                SPUtils.put("versionUpdateUrl", updateBean.getDownloadUrl());
            }
            // Upgrade type 1 forces the update and makes it non-ignorable; any other type gives an
            // optional, ignorable update. For example, type 0 gives force false and ignorable
            // true.
            return new UpdateEntity().setHasUpdate(!updateBean.isLatestVersion())
                                     .setVersionName(updateBean.getCurrVersion())
                                     .setForce(updateBean.getUpgradeType() == 1)
                    .setIsIgnorable(updateBean.getUpgradeType() != 1)
                    .setUpdateContent(updateBean.getMarkedWords())
                    .setDownloadUrl(updateBean.getDownloadUrl());
        } else {
            // A reply without data yields null rather than an empty entity.
            return null;
        }
    }
}
