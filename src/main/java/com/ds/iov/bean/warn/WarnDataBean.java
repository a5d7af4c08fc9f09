/*
 * Holds one warning as a single flat record with getters, setters and a toString for logging, and
 * no other behavior. Its fields carry the same names as fields spread over CarMsgBean and its
 * nested Params, WarnContent and AlarmListBean. One instance can therefore hold a message, its
 * authorization details and one alarm side by side.
 */
package com.ds.iov.bean.warn;

import com.ds.baselib.bean.BaseEntity;

public class WarnDataBean extends BaseEntity {

    private long  id;
    private String title;
    private long   createTime;
    private String vin;
    private int     type;
    /**
     * event and carRecordId are wrappers and stay null until set. The other numeric fields are
     * primitives that read 0, so a 0 there cannot be told apart from a value that was never set.
     */
    private Integer event;
    private long updateTime;
    private String alarmMessage;
    /**
     * AlarmListBean stores alarmReason and alarmObject as Integer; here they are int, so a missing
     * value becomes 0 rather than null.
     */
    private int     alarmReason;
    private int     alarmObject;
    private int     bindType;
    private String  authMobile;
    private int     authType;
    private Long carRecordId;
    private String keyCode;

    public String getAlarmMessage() {return alarmMessage;}

    public int getAlarmObject() {return alarmObject;}

    public int getAlarmReason() {return alarmReason;}

    public String getAuthMobile() {return authMobile;}

    public int getAuthType() {return authType;}

    public int getBindType() {return bindType;}

    public Long getCarRecordId() {return carRecordId;}

    public long getCreateTime() {return createTime;}

    public Integer  getEvent()         {return event;}

    public long getId()        {return id;}

    public String getKeyCode() {return keyCode;}

    public String  getTitle()  {return title;}

    public int getType()       {return type;}

    public long getUpdateTime() {return updateTime;}

    public String  getVin()      {return vin;}

    public void setAlarmMessage(String alarmMessage) {this.alarmMessage = alarmMessage;}

    public void setAlarmObject(int alarmObject)           {this.alarmObject = alarmObject;}

    public void setAlarmReason(int alarmReason)           {this.alarmReason = alarmReason;}

    public void setAuthMobile(String authMobile)     {this.authMobile = authMobile;}

    public void setAuthType(int authType)                {this.authType = authType;}

    public void setBindType(int bindType)              {this.bindType = bindType;}

    public void setCarRecordId(Long carRecordId) {this.carRecordId = carRecordId;}

    public void setCreateTime(long createTime)  {this.createTime = createTime;}

    public void setEvent(Integer event) {this.event = event;}

    public void setId(long id)          {this.id = id;}

    public void setKeyCode(String keyCode)   {this.keyCode = keyCode;}

    public void setTitle(String title)  {this.title = title;}

    public void setType(int type)            {this.type = type;}

    public void setUpdateTime(long updateTime)  {this.updateTime = updateTime;}

    public void setVin(String vin)         {this.vin = vin;}

    /**
     * String fields are printed inside single quotes and numbers without, so a null title prints
     * as 'null' in quotes, while a null event or carRecordId prints as null without quotes.
     */
    @Override
    public String toString() {
        return "WarnDataBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", createTime=" + createTime +
                ", vin='" + vin + '\'' +
                ", type=" + type +
                ", event=" + event +
                ", updateTime=" + updateTime +
                ", alarmMessage='" + alarmMessage + '\'' +
                ", alarmReason=" + alarmReason +
                ", alarmObject=" + alarmObject +
                ", bindType=" + bindType +
                ", authMobile='" + authMobile + '\'' +
                ", authType=" + authType +
                ", carRecordId=" + carRecordId +
                ", keyCode='" + keyCode + '\'' +
                '}';
    }
}
