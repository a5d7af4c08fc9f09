/*
 * Decodes a raw vehicle status frame into RpaVehicleStatus by shifting and masking bits of its
 * first ten bytes, writing every field of one static instance and returning that instance.
 */
package com.quariria.key.park.internal.rpa.status;

public class RpaVehicleStatusParser {
    /**
     * The same instance is reused by every call, so a result kept from an earlier call is
     * overwritten when the next frame is parsed.
     */
    private static final RpaVehicleStatus vehicleStatus = new RpaVehicleStatus();

    /**
     * 解析车辆状态
     *
     * @param body 车辆状态数据
     * @return 车辆状态集合（共享的同一实例）
     */
    public static RpaVehicleStatus getVehicleStatus(byte[] body) {
        // Requires body to be non-null with at least ten bytes; index 5 is never read. Masking
        // after the shift strips the sign extension of negative bytes: body[0] = 0xB7 gives
        // keyPositionStatus 2, bcmKeyStatus 3 and sunRoofStatus 7.
        vehicleStatus.keyPositionStatus = body[0] >> 6 & 3;
        vehicleStatus.bcmKeyStatus = body[0] >> 4 & 3;
        vehicleStatus.sunRoofStatus = body[0] & 15;
        // Byte 1 holds eight single-bit flags, from bit 0 (trunk) up to bit 7 (driver door lock).
        vehicleStatus.trunkStatus = body[1] & 1;
        vehicleStatus.bonnetStatus = body[1] >> 1 & 1;
        vehicleStatus.rrDoorStatus = body[1] >> 2 & 1;
        vehicleStatus.rlDoorStatus = body[1] >> 3 & 1;
        vehicleStatus.passengerDoorStatus = body[1] >> 4 & 1;
        vehicleStatus.driverDoorStatus = body[1] >> 5 & 1;
        vehicleStatus.passengerLockStatus = body[1] >> 6 & 1;
        vehicleStatus.driverDoorLockStatus = body[1] >> 7 & 1;
        vehicleStatus.rrWindowStatus = body[2] & 3;
        vehicleStatus.rlWindowStatus = body[2] >> 2 & 3;
        vehicleStatus.frWindowStatus = body[2] >> 4 & 3;
        vehicleStatus.flWindowStatus = body[2] >> 6 & 3;
        // In byte 3, bits 7-4 give the gear, bit 3 gives VCU ready and bits 1-0 give the charging
        // gun; bit 2 is not read.
        vehicleStatus.gearInfo = body[3] >> 4 & 15;
        vehicleStatus.vcuReadyStatus = body[3] >> 3 & 1;
        vehicleStatus.chargingGunStatus = body[3] & 3;
        vehicleStatus.frontCameraStatus = body[4] >> 7 & 1;
        vehicleStatus.leftCameraStatus = body[4] >> 6 & 1;
        vehicleStatus.rightCameraStatus = body[4] >> 5 & 1;
        vehicleStatus.rearCameraStatus = body[4] >> 4 & 1;
        vehicleStatus.epbStatus = body[4] & 7;
        vehicleStatus.remoteParkingMode = body[6] >> 6 & 3;
        vehicleStatus.remoteParkingEnable = body[6] >> 5 & 1;
        vehicleStatus.shortPressSupport = body[6] >> 4 & 1;
        vehicleStatus.apaActFuncInd = body[6] & 15;
        // Only bits 6-4 and 3-2 of byte 7 are read; bits 7, 1 and 0 are ignored.
        vehicleStatus.apaStatus = body[7] >> 4 & 7;
        vehicleStatus.apaAuthStatus = body[7] >> 2 & 3;
        // Byte 8 splits into a 3-bit recover value (bits 7-5) and a 5-bit quit value (bits 4-0).
        // Byte 9 keeps only its low five bits.
        vehicleStatus.apaRecoverInd = body[8] >> 5 & 7;
        vehicleStatus.apaQuitInd = body[8] & 31;
        vehicleStatus.apaDriverRequest = body[9] & 31;
        return vehicleStatus;
    }
}
