/*
 * Stand-in for the Quariria digital-key SDK, which no registry serves: progress of a command
 * sent to the car.
 */
package com.quariria.key.listener;

import com.quariria.key.business.bean.QuaririaVehicleCommandResponse;
import com.quariria.key.exception.QuaririaException;

public interface VehicleCommandListener {
    void onSendSuccess(QuaririaVehicleCommandResponse response);

    void onSendFail(QuaririaVehicleCommandResponse response, QuaririaException e);

    void onExecuting(QuaririaVehicleCommandResponse response);

    void onExecuteSuccess(QuaririaVehicleCommandResponse response);

    void onExecuteFail(QuaririaVehicleCommandResponse response, QuaririaException e);
}
