/*
 * Models a vehicle message as a tree of plain data holders with getters and setters and no other
 * logic. A CarMsgBean carries the message fields and a Params. Params carries authorization fields
 * and, under vehicleAlarmMessageVo, a WarnContent. WarnContent carries an AlarmIdentify with din
 * and vin plus a list of AlarmListInfo, and each AlarmListInfo carries its own list of
 * AlarmListBean. A reader reaches a single alarm by walking that chain, and every object and list
 * link starts as null because nothing here sets defaults.
 */
package com.ds.iov.bean.warn;

import com.ds.baselib.bean.BaseEntity;

import java.util.List;

public class CarMsgBean extends BaseEntity {

    /**
     * content : string
     * createTime : 0
     * event : 0
     * id : 0
     * title : string
     * type : 0
     */

    private String content;
    private long   createTime;
    /**
     * Unlike type, which is a primitive and reads 0 when never set, event is an Integer, so
     * callers must handle null.
     */
    private Integer event;
    private long    id;
    /**
     * The getter for this flag is isRead() and the setter is setRead(boolean), not getIsRead or
     * setIsRead.
     */
    private boolean isRead;
    private Params  params;
    private String  title;
    private int     type;

    public String  getContent() { return content; }

    public long getCreateTime()      {return createTime;}

    public Integer getEvent()         {return event;}

    public long getId()     {return id;}

    public Params getParams()     {return params;}

    public String  getTitle() {return title;}

    public int getType()      {return type;}

    public boolean isRead() {return isRead;}

    public void setContent(String content) {this.content = content;}

    public void setCreateTime(long createTime) {this.createTime = createTime;}

    public void setEvent(Integer event) {this.event = event;}

    public void setId(long id)          {this.id = id;}

    public void setParams(Params params) {this.params = params;}

    public void setRead(boolean read) { isRead = read; }

    public void setTitle(String title) {this.title = title;}

    public void setType(int type)      {this.type = type;}

    /**
     * One alarm entry, the innermost level of the tree, reached through AlarmListInfo.getAlarms().
     */
    public static class AlarmListBean extends BaseEntity {
        /**
         * alarmMessage : string
         * alarmObject : 0
         * alarmReason : 0
         */

        private String alarmMessage;
        /**
         * Stored as Integer but exposed through int getters and setters, so the setters can never
         * store null, while a freshly created object still holds null.
         */
        private Integer alarmObject;
        private Integer alarmReason;


        public String getAlarmMessage() {return alarmMessage;}

        /**
         * Unboxes the Integer field, so it throws NullPointerException if alarmObject was never
         * set; the same holds for getAlarmReason.
         */
        public int getAlarmObject() {return alarmObject;}

        public int getAlarmReason() {return alarmReason;}

        public void setAlarmMessage(String alarmMessage) {this.alarmMessage = alarmMessage;}

        public void setAlarmObject(int alarmObject) {this.alarmObject = alarmObject;}

        public void setAlarmReason(int alarmReason) {this.alarmReason = alarmReason;}
    }

    public static class AlarmListInfo extends BaseEntity {
        /**
         * alarmMessage : string
         * alarmSource : 0
         */

        private String alarmMessage;
        private Integer alarmSource;
        /**
         * setAlarms stores the caller's list reference, so later changes to that list show through
         * getAlarms.
         */
        private List<AlarmListBean> alarms;




        public String getAlarmMessage() {return alarmMessage;}

        /**
         * Unboxes alarmSource and throws NullPointerException when it is null.
         */
        public int getAlarmSource() {return alarmSource;}
        public List<AlarmListBean> getAlarms() {return alarms;}
        public void setAlarmMessage(String alarmMessage) {this.alarmMessage = alarmMessage;}

        public void setAlarmSource(int alarmSource) {this.alarmSource = alarmSource;}

        public void setAlarms(List<AlarmListBean> alarms) {this.alarms = alarms;}
    }

    public static class AlarmIdentify extends BaseEntity {
        /**
         * din : string
         * vin : string
         */

        private String din;
        private String vin;


        public String getDin() {return din;}

        public String getVin() {return vin;}

        public void setDin(String din) {this.din = din;}

        public void setVin(String vin) {this.vin = vin;}

    }

    public static class WarnContent extends BaseEntity{
        /**
         * alertId : 0
         * bindType : 0
         * identifier : {"din":"string","vin":"string"}
         * updateTime : 0
         */

        private int bindType;
        private long alertId;
        private long          updateTime;
        private AlarmIdentify identifier;
        /**
         * Each AlarmListInfo in this list holds its own alarms list, giving two list levels below
         * one WarnContent.
         */
        private List<AlarmListInfo> alarmStatus;

        public List<AlarmListInfo> getAlarmStatus() {return alarmStatus;}

        public long getAlertId() {return alertId;}

        public int getBindType() {return bindType;}

        public AlarmIdentify getIdentifier() {return identifier;}

        public long getUpdateTime() {return updateTime;}

        public void setAlarmStatus(List<AlarmListInfo> alarmStatus) {this.alarmStatus = alarmStatus;}

        public void setAlertId(long alertId) {this.alertId = alertId;}

        public void setBindType(int bindType) {this.bindType = bindType;}


        public void setIdentifier(AlarmIdentify identifier) {this.identifier = identifier;}

        public void setUpdateTime(long updateTime) {this.updateTime = updateTime;}

        /**
         * The identifier and alarmStatus parts are added through string concatenation, so a null
         * one prints as null and a set one prints whatever its own toString returns.
         */
        @Override
        public String toString() {
            return "WarnContent{" +
                    "bindType=" + bindType +
                    ", alertId=" + alertId +
                    ", updateTime=" + updateTime +
                    ", identifier=" + identifier +
                    ", alarmStatus=" + alarmStatus +
                    '}';
        }
    }

    public static class Params extends BaseEntity {
        /**
         * authMobile : string
         * authType : 0
         * bindType : 0
         * id : 0
         * keyCode : string
         * vin : string
         */

        private String  authMobile;
        /**
         * Unlike CarMsgBean, every numeric field in Params is a wrapper type, so getters return
         * null when the value is absent and callers comparing them need to check for null first.
         */
        private Integer authType;
        private Integer bindType;
        private Long    id;
        private String  keyCode;
        private WarnContent vehicleAlarmMessageVo;
        private String      vin;

        public String getAuthMobile() {return authMobile;}

        public Integer getAuthType() {return authType;}

        public Integer getBindType() {return bindType;}

        public Long getId()   {return id;}

        public String getKeyCode() {return keyCode;}

        public WarnContent getVehicleAlarmMessageVo() {return vehicleAlarmMessageVo;}

        public String  getVin()      {return vin;}

        public void setAuthMobile(String authMobile)    {this.authMobile = authMobile;}

        public void setAuthType(Integer authType)           {this.authType = authType;}

        public void setBindType(Integer bindType)           {this.bindType = bindType;}

        public void setId(Long id)       {this.id = id;}

        public void setKeyCode(String keyCode)              {this.keyCode = keyCode;}

        public void setVehicleAlarmMessageVo(WarnContent vehicleAlarmMessageVo) {this.vehicleAlarmMessageVo = vehicleAlarmMessageVo;}

        public void setVin(String vin)        {this.vin = vin;}

    }
}
