/*
 * Stand-in for the digital-key SDK vendor internal ReadIdBean, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.oppo.business.bean;

import com.quariria.key.nfc.interanl.wallet.quariria.oppo.business.bean.ReadIdBean.Result;
import java.util.List;

public class ReadIdBean {
    public ReadIdBean() {
    }
    public Object get(int index) {
        return null;
    }
    public List<Result> getResults() {
        return null;
    }
    public boolean isSucceed() {
        return false;
    }
    public void remove(int index) {
    }
    public int size() {
        return 0;
    }
    public static class Result {
        public String result;
    }
}
