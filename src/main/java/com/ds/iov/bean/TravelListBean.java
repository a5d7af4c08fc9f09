/*
 * Data holder, extending BaseEntity, for a list of ItemTravelBean entries plus a channel number
 * and a vin string. Every field has a plain getter and setter, and list is null until set.
 */
package com.ds.iov.bean;

import com.ds.baselib.bean.BaseEntity;

import java.util.List;

public class TravelListBean extends BaseEntity {

    private int channel;
    private List<ItemTravelBean> list;
    private String vin;


    public int getChannel() {
        return channel;
    }

    public List<ItemTravelBean> getList() {
        return list;
    }

    public String getVin() {
        return vin;
    }



    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setList(List<ItemTravelBean> list) {
        this.list = list;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }


}
