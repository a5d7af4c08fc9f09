/*
 * Holds the result of a certification submission: the bind count, the channel and energy codes, a
 * real-name authentication URL and a record id, with plain accessors. isElectric reuses the
 * CarEnergyType and ChannelType constants from CarDetailBean, so channel and energyType here are
 * read with the same codes as in that class.
 */
package com.ds.certification.bean.resp;

import com.ds.baselib.bean.BaseEntity;

public class CertificationResultBean extends BaseEntity {

    private int bindCount;
    private int channel;
    private int energyType;
    private String realNameAuthUrl;
    private long recordId;

    public int getBindCount() {
        return bindCount;
    }

    public int getChannel() {
        return channel;
    }

    public int getEnergyType() {
        return energyType;
    }

    public String getRealNameAuthUrl() {
        return realNameAuthUrl;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setBindCount(int bindCount) {
        this.bindCount = bindCount;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setEnergyType(int energyType) {
        this.energyType = energyType;
    }

    public void setRealNameAuthUrl(String realNameAuthUrl) {
        this.realNameAuthUrl = realNameAuthUrl;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }


    public boolean isElectric() {
        // Applies the same rule as CarDetailBean.isElectric. energyType 2 with channel 1 gives
        // true; any other pair, such as 2 with 0, gives false.
        if (energyType == CarDetailBean.CarEnergyType.ELECTRIC && channel == CarDetailBean.ChannelType.CHANNEL_ONE) {
            return true;
        }
        return false;
    }

}
