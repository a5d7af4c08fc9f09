/*
 * Holds the fields read from a vehicle driving licence: address, configuration, plate, model,
 * owner, usage, engine number, registration and issue dates, vehicle type and vin. The fields use
 * snake_case, and the accessors keep the underscores (getPlate_num, setRegister_date), so renaming
 * a field renames its accessors too. Every value, dates included, is a String and is stored
 * unchanged.
 */
package com.ds.certification.bean;

import com.ds.baselib.bean.BaseEntity;

public class DrivingLicenseBean extends BaseEntity {

    /**
     * 地址
     */
    private String addr;

    /**
     * 配置信息
     */
    private String config_str;

    /**
     *  车牌号
     */
    private String plate_num;

    /**
     * 型号
     */
    private String model;

    /**
     * 所有人
     */
    private String owner;

    /**
     * 使用性质
     */
    private String use_character;

    /**
     * 引擎号
     */
    private String engine_num;

    /**
     * 注册日期
     */
    private String register_date;

    /**
     * 车辆类型
     */
    private String vehicle_type;

    /**
     *  vin 码
     */
    private String vin;

    /**
     *  发证日期
     */
    private String issue_date;

    /**
     * All fields start null.
     */
    public DrivingLicenseBean() {

    }

    public String getAddr() {
        return addr;
    }

    public String getConfig_str() {
        return config_str;
    }

    public String getEngine_num() {
        return engine_num;
    }

    /**
     * The issue date is kept as the raw string, with no parsing or format check.
     */
    public String getIssue_date() {
        return issue_date;
    }

    public String getModel() {
        return model;
    }

    public String getOwner() {
        return owner;
    }

    public String getPlate_num() {
        return plate_num;
    }

    /**
     * The registration date is likewise a raw string.
     */
    public String getRegister_date() {
        return register_date;
    }

    public String getUse_character() {
        return use_character;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    /**
     * The vin is stored as given, with no length or character check.
     */
    public String getVin() {
        return vin;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setConfig_str(String config_str) {
        this.config_str = config_str;
    }

    public void setEngine_num(String engine_num) {
        this.engine_num = engine_num;
    }

    public void setIssue_date(String issue_date) {
        this.issue_date = issue_date;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPlate_num(String plate_num) {
        this.plate_num = plate_num;
    }

    public void setRegister_date(String register_date) {
        this.register_date = register_date;
    }

    public void setUse_character(String use_character) {
        this.use_character = use_character;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
