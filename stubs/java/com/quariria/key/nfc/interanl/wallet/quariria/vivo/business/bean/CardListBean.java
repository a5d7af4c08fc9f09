/*
 * Stand-in for the digital-key SDK vendor internal CardListBean, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean;

import com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean.CardListBean.Carkey;
import java.util.List;

public class CardListBean {
    public CardListBean() {
    }
    public List<Carkey> getCarkeyList() {
        return null;
    }
    public static class Carkey {
        public String getCardId() {
            return null;
        }
        public String getReaderId() {
            return null;
        }
    }
}
