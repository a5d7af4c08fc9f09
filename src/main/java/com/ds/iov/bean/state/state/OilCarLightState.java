/*
 * Gathers per-key light switch statuses into a list created on first use, with one aggregate open
 * flag.
 */
package com.ds.iov.bean.state.state;

import com.ds.iov.bean.accessor.OilCarLightAccessorsBean;
import com.ds.iov.bean.enums.OilCarLightEnum;
import com.ds.iov.bean.enums.SwitchStatusEnum;

import java.util.ArrayList;
import java.util.List;

public class OilCarLightState {

    private boolean open;

    public List<OilCarLightAccessorsBean> accessors;

    /**
     * Duplicate keys are appended again. Status 1 turns open on for good, and only setOpen(false)
     * turns it off; other status values leave the flag unchanged.
     */
    public void addStatus(OilCarLightEnum key,int status){
        if(accessors == null){
            accessors = new ArrayList<>();
        }
        if (status==1){
            setOpen(true);
        }
        accessors.add(new OilCarLightAccessorsBean(key,SwitchStatusEnum.valueOf(status)));
    }

    public List<OilCarLightAccessorsBean> getAccessors() {
        return accessors;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setAccessors(List<OilCarLightAccessorsBean> accessors) {
        this.accessors = accessors;
    }
}
