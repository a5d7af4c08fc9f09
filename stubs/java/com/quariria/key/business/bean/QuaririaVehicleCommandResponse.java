/*
 * Stand-in for the Quariria digital-key SDK, which no registry serves: the state of a command
 * sent to the car (result 0 = done, reason = vehicle-side detail code).
 */
package com.quariria.key.business.bean;

public class QuaririaVehicleCommandResponse {
    private final String vin;
    private final int commandCode;
    private final int result;
    private final int reason;

    public QuaririaVehicleCommandResponse(String vin, int commandCode, int result, int reason) {
        this.vin = vin;
        this.commandCode = commandCode;
        this.result = result;
        this.reason = reason;
    }

    public String getVin() {
        return vin;
    }

    public int getCommandCode() {
        return commandCode;
    }

    public int getResult() {
        return result;
    }

    public int getReason() {
        return reason;
    }
}
