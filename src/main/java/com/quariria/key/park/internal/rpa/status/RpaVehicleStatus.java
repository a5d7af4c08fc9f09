/*
 * Mutable holder for decoded RPA vehicle signals, one public int per signal.
 * RpaVehicleStatusParser writes all thirty-two fields on each parse and hands back one shared
 * instance. The values stay zero until the first parse, and every later parse replaces all of
 * them.
 */
package com.quariria.key.park.internal.rpa.status;

/**
 * RPA车辆状态，由 {@link RpaVehicleStatusParser} 按位解析填充
 */
public class RpaVehicleStatus {

    /**
     * Fields are listed alphabetically, not in byte order. Each value is non-negative and bounded
     * by its mask in the parser, for example 0..1 for door flags, 0..3 for window and key fields,
     * and 0..15 for gearInfo.
     */
    public int apaActFuncInd;
    public int apaAuthStatus;
    public int apaDriverRequest;
    public int apaQuitInd;
    public int apaRecoverInd;
    public int apaStatus;
    public int bcmKeyStatus;
    public int bonnetStatus;
    public int chargingGunStatus;
    public int driverDoorLockStatus;
    public int driverDoorStatus;
    public int epbStatus;
    public int flWindowStatus;
    public int frWindowStatus;
    public int frontCameraStatus;
    public int gearInfo;
    public int keyPositionStatus;
    public int leftCameraStatus;
    public int passengerDoorStatus;
    public int passengerLockStatus;
    public int rearCameraStatus;
    public int remoteParkingEnable;
    public int remoteParkingMode;
    public int rightCameraStatus;
    public int rlDoorStatus;
    public int rlWindowStatus;
    public int rrDoorStatus;
    public int rrWindowStatus;
    public int shortPressSupport;
    public int sunRoofStatus;
    public int trunkStatus;
    public int vcuReadyStatus;
}
