/*
 * Contract-list data for one VIN, held as integer support flags, one per vehicle control action,
 * with plain getters and setters. Every flag starts at -1, and
 * DgCapabilityManager.buildDgCapabilityList treats only 0 as supported, so any flag never set
 * counts as unsupported. That method reads six of the eleven flags. The air-conditioner start and
 * end, tail-lock close, engine end and flash-light end flags are not read by it.
 */
package com.ds.iov.bean;

import com.ds.baselib.bean.BaseEntity;

public class IovDgContractListBean extends BaseEntity {

  /**
   * The -1 defaults are not 0, so a bean on which no setter is called yields only LOCATOR from
   * buildDgCapabilityList.
   */
  private int vehicleCtrlAirConditonerEndSupport = -1;
  private int vehicleCtrlAirConditonerStartSupport = -1;
  private int vehicleCtrlDoorCarLockCloseSupport = -1;
  /**
   * A value of 0 here makes buildDgCapabilityList add UNLOCK_DOOR.
   */
  private int vehicleCtrlDoorCarLockOpenSupport = -1;
  private int vehicleCtrlDoorTailLockCloseSupport = -1;
  /**
   * A value of 0 makes buildDgCapabilityList add HATCH.
   */
  private int vehicleCtrlDoorTailLockOpenSupport = -1;
  private int vehicleCtrlEngineEndSupport = -1;
  /**
   * A value of 0 makes buildDgCapabilityList add ENGINE.
   */
  private int vehicleCtrlEngineStartSupport = -1;
  private int vehicleCtrlFlashLightEndSupport = -1;
  /**
   * A value of 0 makes buildDgCapabilityList add LIGHT.
   */
  private int vehicleCtrlFlashLightStartSupport = -1;
  /**
   * A value of 0 makes buildDgCapabilityList add HORN.
   */
  private int vehicleCtrlWhistleStartSupport = -1;
  /**
   * VIN identifying the vehicle; the capability-building step does not use it.
   */
  private String vin;

  public int getVehicleCtrlAirConditonerEndSupport() {
    return this.vehicleCtrlAirConditonerEndSupport;
  }

  public int getVehicleCtrlAirConditonerStartSupport() {
    return this.vehicleCtrlAirConditonerStartSupport;
  }

  public int getVehicleCtrlDoorCarLockCloseSupport() {
    return this.vehicleCtrlDoorCarLockCloseSupport;
  }

  public int getVehicleCtrlDoorCarLockOpenSupport() {
    return this.vehicleCtrlDoorCarLockOpenSupport;
  }

  public int getVehicleCtrlDoorTailLockCloseSupport() {
    return this.vehicleCtrlDoorTailLockCloseSupport;
  }

  public int getVehicleCtrlDoorTailLockOpenSupport() {
    return this.vehicleCtrlDoorTailLockOpenSupport;
  }

  public int getVehicleCtrlEngineEndSupport() {
    return this.vehicleCtrlEngineEndSupport;
  }

  public int getVehicleCtrlEngineStartSupport() {
    return this.vehicleCtrlEngineStartSupport;
  }

  public int getVehicleCtrlFlashLightEndSupport() {
    return this.vehicleCtrlFlashLightEndSupport;
  }

  public int getVehicleCtrlFlashLightStartSupport() {
    return this.vehicleCtrlFlashLightStartSupport;
  }

  public int getVehicleCtrlWhistleStartSupport() {
    return this.vehicleCtrlWhistleStartSupport;
  }

  public String getVin() {
    return this.vin;
  }

  /**
   * The setters store any int without checks, and buildDgCapabilityList reads any non-zero value
   * as unsupported.
   */
  public void setVehicleCtrlAirConditonerEndSupport(int vehicleCtrlAirConditonerEndSupport) {
    this.vehicleCtrlAirConditonerEndSupport = vehicleCtrlAirConditonerEndSupport;
  }

  public void setVehicleCtrlAirConditonerStartSupport(int vehicleCtrlAirConditonerStartSupport) {
    this.vehicleCtrlAirConditonerStartSupport = vehicleCtrlAirConditonerStartSupport;
  }

  public void setVehicleCtrlDoorCarLockCloseSupport(int vehicleCtrlDoorCarLockCloseSupport) {
    this.vehicleCtrlDoorCarLockCloseSupport = vehicleCtrlDoorCarLockCloseSupport;
  }

  public void setVehicleCtrlDoorCarLockOpenSupport(int vehicleCtrlDoorCarLockOpenSupport) {
    this.vehicleCtrlDoorCarLockOpenSupport = vehicleCtrlDoorCarLockOpenSupport;
  }

  public void setVehicleCtrlDoorTailLockCloseSupport(int vehicleCtrlDoorTailLockCloseSupport) {
    this.vehicleCtrlDoorTailLockCloseSupport = vehicleCtrlDoorTailLockCloseSupport;
  }

  public void setVehicleCtrlDoorTailLockOpenSupport(int vehicleCtrlDoorTailLockOpenSupport) {
    this.vehicleCtrlDoorTailLockOpenSupport = vehicleCtrlDoorTailLockOpenSupport;
  }

  public void setVehicleCtrlEngineEndSupport(int vehicleCtrlEngineEndSupport) {
    this.vehicleCtrlEngineEndSupport = vehicleCtrlEngineEndSupport;
  }

  public void setVehicleCtrlEngineStartSupport(int vehicleCtrlEngineStartSupport) {
    this.vehicleCtrlEngineStartSupport = vehicleCtrlEngineStartSupport;
  }

  public void setVehicleCtrlFlashLightEndSupport(int vehicleCtrlFlashLightEndSupport) {
    this.vehicleCtrlFlashLightEndSupport = vehicleCtrlFlashLightEndSupport;
  }

  public void setVehicleCtrlFlashLightStartSupport(int vehicleCtrlFlashLightStartSupport) {
    this.vehicleCtrlFlashLightStartSupport = vehicleCtrlFlashLightStartSupport;
  }

  public void setVehicleCtrlWhistleStartSupport(int vehicleCtrlWhistleStartSupport) {
    this.vehicleCtrlWhistleStartSupport = vehicleCtrlWhistleStartSupport;
  }

  public void setVin(String vin) {
    this.vin = vin;
  }
}
