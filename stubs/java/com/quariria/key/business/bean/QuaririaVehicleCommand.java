/*
 * Stand-in for the Quariria digital-key SDK, which no registry serves: a command for the car,
 * built with Builder.
 */
package com.quariria.key.business.bean;

public class QuaririaVehicleCommand {
    private String vin;
    private int timeout;
    private int commandCode;

    public String getVin() {
        return vin;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getCommandCode() {
        return commandCode;
    }

    public static class Builder {
        private final QuaririaVehicleCommand command = new QuaririaVehicleCommand();

        public Builder setVin(String vin) {
            command.vin = vin;
            return this;
        }

        public Builder setTimeout(int timeout) {
            command.timeout = timeout;
            return this;
        }

        public Builder initWithCode(int commandCode) {
            command.commandCode = commandCode;
            return this;
        }

        public QuaririaVehicleCommand create() {
            return command;
        }
    }
}
