/*
 * Holds SIM card details as strings, with plain getters and setters: an ability value, a match
 * flag, a phone number and a card id.
 */
package com.quariria.key.nfc.interanl.dk.bean;

import androidx.annotation.Keep;

@Keep
public class SimCardInfo {

    private String ability;
    /**
     * Stored as a string, not a boolean, so callers must compare its text themselves.
     */
    private String isMatch;
    private String phone;
    private String simCardId;

    public String getAbility() {
        return ability;
    }

    public String getIsMatch() {
        return isMatch;
    }

    public String getPhone() {
        return phone;
    }

    public String getSimCardId() {
        return simCardId;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public void setIsMatch(String isMatch) {
        this.isMatch = isMatch;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSimCardId(String simCardId) {
        this.simCardId = simCardId;
    }
}
