/*
 * Gathers per-key switch statuses into a list created on first use, and keeps one open flag for
 * the whole set.
 */
package com.ds.iov.bean.state.state;

import com.ds.iov.bean.accessor.OilCarDoorAccessorsBean;
import com.ds.iov.bean.enums.OilCarDoorEnum;
import com.ds.iov.bean.enums.SwitchStatusEnum;

import java.util.ArrayList;
import java.util.List;

public class OilCarDoorState {

    private boolean open;

    public List<OilCarDoorAccessorsBean> accessors;

    /**
     * Appends an entry even if the key is already present. A status of 1 sets open to true, and
     * nothing here resets it, so only setOpen(false) clears it.
     */
    public void addStatus(OilCarDoorEnum key,int status){
        if(accessors == null){
            accessors = new ArrayList<>();
        }
        if (status==1){
            setOpen(true);
        }
        accessors.add(new OilCarDoorAccessorsBean(key,SwitchStatusEnum.valueOf(status)));
    }

    public List<OilCarDoorAccessorsBean> getAccessors() {
        return accessors;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setAccessors(List<OilCarDoorAccessorsBean> accessors) {
        this.accessors = accessors;
    }
}
