/*
 * Stand-in for the digital-key SDK vendor internal IssueCardBean, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean;

import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean.IssueCardBean.IssueCardExtraInfo;
import java.util.Map;

public class IssueCardBean {
    public IssueCardBean() {
    }
    public Object setBusinessID(String p0) {
        return null;
    }
    public Object setCardCode(String p0) {
        return null;
    }
    public Object setCplc(String p0) {
        return null;
    }
    public Object setExtraInfo(IssueCardExtraInfo p0) {
        return null;
    }
    public Object setOperationType(String p0) {
        return null;
    }
    public Object setSignData(String p0) {
        return null;
    }
    public Object setSpId(String p0) {
        return null;
    }
    public Object setTimestamp(String p0) {
        return null;
    }
    public Object setToken(String p0) {
        return null;
    }
    public Map<String,String> transDeleteParam() {
        return null;
    }
    public Map<String,String> transDeleteSignParam() {
        return null;
    }
    public static class IssueCardExtraInfo {
        public IssueCardExtraInfo() {
        }
    }
}
