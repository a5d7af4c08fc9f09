/*
 * Gathers per-window statuses into a list created on first use, with one aggregate open flag.
 */
package com.ds.iov.bean.state.state;

import com.ds.iov.bean.accessor.OilCarWindowAccessorsBean;
import com.ds.iov.bean.enums.SwitchStatusEnum;
import com.ds.iov.bean.enums.WindowEnum;

import java.util.ArrayList;
import java.util.List;

public class OilCarWindowState {


    private boolean open;

    public List<OilCarWindowAccessorsBean> accessors;

    public void addStatus(WindowEnum key,int status){
        if(accessors == null){
            accessors = new ArrayList<>();
        }
        // Any status other than 0 or 2 counts as open; for example, 1 or 3 sets it. The flag is
        // never cleared here.
        if (status!=2&&status!=0){
            setOpen(true);
        }
        accessors.add(new OilCarWindowAccessorsBean(key,SwitchStatusEnum.valueOf(status)));
    }

    public List<OilCarWindowAccessorsBean> getAccessors() {
        return accessors;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setAccessors(List<OilCarWindowAccessorsBean> accessors) {
        this.accessors = accessors;
    }
}
