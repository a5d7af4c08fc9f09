/*
 * Stand-in for the XUpdate library (com.github.xuexiangjys:XUpdate), which no registry serves: the
 * members the app calls. The check asks the configured IUpdateHttpService, hands the answer to the
 * parser and a found version to the prompter; downloads go through the same service.
 */
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParseCallback {
    void onParseResult(UpdateEntity updateEntity);
}
