/*
 * Records per-tyre pressure readings in a list created on first use, along with a whole-car
 * warning flag.
 */
package com.ds.iov.bean.state.state;

import com.ds.iov.bean.accessor.OilCarTyreAccessorsBean;
import com.ds.iov.bean.enums.TyreEnum;

import java.util.ArrayList;
import java.util.List;

public class OilCarTyreState {

    private boolean warning;

    public List<OilCarTyreAccessorsBean> accessors;

    /**
     * A pressure from 281 to 762, or from 0 to 199, is flagged. For example, 150 and 300 warn,
     * while 250, -1 and 800 do not.
     */
    public void addPressure(TyreEnum key, int pressure){
        if (accessors == null){
            accessors = new ArrayList<>();
        }
        // The aggregate flag only ever turns on here, so one flagged tyre keeps it true until
        // setWarning(false) is called.
        if (pressure>280&&pressure<763){
            setWarning(true);
        }
        if (pressure>-1&&pressure<200){
            setWarning(true);
        }
        // The same two range tests are repeated to give each entry its own flag, independent of
        // earlier readings.
        boolean warning = false;
        if (pressure>280&&pressure<763){
            warning = true;
        }
        if (pressure>-1&&pressure<200){
            warning = true;
        }
        accessors.add(new OilCarTyreAccessorsBean(key,warning,pressure));
    }

    public List<OilCarTyreAccessorsBean> getAccessors() {
        return accessors;
    }

    public boolean isWarning() {
        return warning;
    }

    public void setWarning(boolean warning) {
        this.warning = warning;
    }

    public void setAccessors(List<OilCarTyreAccessorsBean> accessors) {
        this.accessors = accessors;
    }
}
