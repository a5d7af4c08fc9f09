/*
 * Records one tyre's state as a TyreEnum, a warning boolean and an int pressure, all set by the
 * constructor. It extends the empty OilCarAccessorsBean.
 */
package com.ds.iov.bean.accessor;

import com.ds.iov.bean.enums.TyreEnum;

public class OilCarTyreAccessorsBean extends OilCarAccessorsBean {

    private TyreEnum tyre;

    private boolean warning;

    /**
     * Public, unlike the two fields above, so it can be changed directly as well as through
     * setPressure; as an int it is never null.
     */
    public int pressure;

    public OilCarTyreAccessorsBean(TyreEnum tyre, boolean warning, int pressure) {
        this.tyre = tyre;
        this.warning = warning;
        this.pressure = pressure;
    }

    public TyreEnum getTyre() {
        return tyre;
    }

    public int getPressure() {
        return pressure;
    }

    public boolean isWarning() {
        return warning;
    }

    public void setWarning(boolean warning) {
        this.warning = warning;
    }

    public void setTyre(TyreEnum tyre) {
        this.tyre = tyre;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }
}
