/*
 * Stand-in for the digital-key SDK vendor internal IssueCardBean, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean;

import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean.IssueCardBean.IssueCardExtraInfo;
import java.util.Map;

public class IssueCardBean {
    public IssueCardBean() {
    }
    public Object setBusinessID(String businessID) {
        return null;
    }
    public Object setCardCode(String cardCode) {
        return null;
    }
    public Object setCplc(String cplc) {
        return null;
    }
    public Object setExtraInfo(IssueCardExtraInfo extraInfo) {
        return null;
    }
    public Object setOperationType(String operationType) {
        return null;
    }
    public Object setSignData(String signData) {
        return null;
    }
    public Object setSpId(String spId) {
        return null;
    }
    public Object setTimestamp(String timestamp) {
        return null;
    }
    public Object setToken(String token) {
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
