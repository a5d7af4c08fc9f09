/*
 * Holds a vin and two boolean flags. The getters keep the "has" in their names (isHasArManual,
 * isHasGAInsurance), while the setters are setHasArManual and setHasGAInsurance.
 */
package com.ds.certification.bean;

import com.ds.baselib.bean.BaseEntity;

public class ExclusiveServiceBean extends BaseEntity {

    private String  vin;
    private boolean hasArManual;
    private boolean hasGAInsurance;

    public String getVin() {
        return vin;
    }

    /**
     * Defaults to false until set.
     */
    public boolean isHasArManual() {
        return hasArManual;
    }

    public boolean isHasGAInsurance() {
        return hasGAInsurance;
    }

    public void setHasArManual(boolean hasArManual) {
        this.hasArManual = hasArManual;
    }

    public void setHasGAInsurance(boolean hasGAInsurance) {
        this.hasGAInsurance = hasGAInsurance;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
