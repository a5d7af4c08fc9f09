/*
 * Plain data holder for a device record tied to an account and a VIN, extending BaseEntity with
 * getters and setters only. No field is validated or converted here; the login time stays a string
 * and the two statuses stay raw ints.
 */
package com.ds.iov.bean;

import com.ds.baselib.bean.BaseEntity;

public class CarDeviceInfoBean extends BaseEntity {
	private String account;
	private int activationStatus;
	/**
	 * Stored as a string; nothing here parses it.
	 */
	private String lastLoginTime;
	private int logStatus;
	private String serialNumber;
	private String vin;

	public String getAccount() {
		return this.account;
	}

	public int getActivationStatus() {
		return this.activationStatus;
	}

	public String getLastLoginTime() {
		return this.lastLoginTime;
	}

	public int getLogStatus() {
		return this.logStatus;
	}

	public String getSerialNumber() {
		return this.serialNumber;
	}

	public String getVin() {
		return this.vin;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setActivationStatus(int activationStatus) {
		this.activationStatus = activationStatus;
	}

	public void setLastLoginTime(String lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

	public void setLogStatus(int logStatus) {
		this.logStatus = logStatus;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}
}
