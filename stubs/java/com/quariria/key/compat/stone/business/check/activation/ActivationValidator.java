/*
 * Stand-in for the digital-key SDK vendor internal ActivationValidator, which no registry serves: called members only.
 */
package com.quariria.key.compat.stone.business.check.activation;

import android.content.Context;
import com.quariria.key.exception.QuaririaException;

public class ActivationValidator {
    public ActivationValidator() {
    }
    public QuaririaException execute(Context context) {
        return com.quariria.key.business.InitBusiness.isInitialized() ? null : new QuaririaException(1010);
    }
    public ActivationValidator setActivatable() {
        return this;
    }
    public ActivationValidator setBranch() {
        return this;
    }
    public ActivationValidator setNetworkConnection() {
        return this;
    }
    public ActivationValidator setRiskCheck() {
        return this;
    }
    public ActivationValidator setVehicleActivated() {
        return this;
    }
    public ActivationValidator setVin(String vin) {
        return this;
    }
}
