/*
 * Holds the display strings for one tyre: pressure and temperature values with their units,
 * formatted once in the constructor, plus the wheel position and the abnormal flag. When a
 * validity flag is clear, its value becomes the invalid-data placeholder and its unit is blanked.
 * Through the generic detail interface, getStatus and getUnit expose the pressure, and getValue
 * and getName expose the temperature.
 */
package com.ds.iov.bean.state.alarm;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.iov.R;
import com.ds.iov.bean.enums.PressureUnitEnum;
import com.ds.iov.bean.enums.TemperatureUnitEnum;
import com.ds.iov.util.FlagUtils;

import java.text.DecimalFormat;

public class TyreDetailItem implements ITyreDetailItem {

    private final int position;
    private final String pressure;
    private final String pressureUnit;
    private final String temperature;
    private final String temperatureUnit;
    private final boolean abnormal;

    public TyreDetailItem(int position, Double pressure, Integer pressureUnit, Integer pressureFlag, Double temperature, Integer temperatureUnit, Integer temperatureFlag, boolean isAbnormal) {
        this.position = position;

        // If the flag is set but the value is null, the value becomes an empty string. The
        // pressure unit still resolves whenever its own code is non-null.
        if (FlagUtils.isSet(pressureFlag)) {
            // String.valueOf keeps the raw double text, so 2.0 becomes "2.0" and 2.35 stays
            // "2.35".
            this.pressure = (pressure != null) ? String.valueOf(pressure) : "";
            this.pressureUnit = (pressureUnit != null) ? PressureUnitEnum.getUnit(pressureUnit) : "";
        } else {
            this.pressure = ResourcesUtils.getString(R.string.iov_invalid_data_place_holder);
            this.pressureUnit = "";
        }

        if (FlagUtils.isSet(temperatureFlag)) {
            // "#.#" keeps at most one decimal and drops a zero fraction, so 36.47 becomes "36.5"
            // and 36.0 becomes "36".
            this.temperature = (temperature != null) ? new DecimalFormat("#.#").format(temperature) : "";
            // Unlike pressure, the temperature unit is blank whenever the temperature itself is
            // null, even if a unit code was given.
            this.temperatureUnit = (temperature != null && temperatureUnit != null) ? TemperatureUnitEnum.getUnit(temperatureUnit) : "";
        } else {
            this.temperature = ResourcesUtils.getString(R.string.iov_invalid_data_place_holder);
            this.temperatureUnit = "";
        }

        this.abnormal = isAbnormal;
    }

    @Override
    public int getCode() {
        return position;
    }

    /**
     * Returns the temperature unit string. It is empty when the temperature flag is clear or the
     * temperature is null.
     */
    @Override
    public String getName() {
        return temperatureUnit;
    }

    @Override
    public String getValue() {
        return temperature;
    }

    @Override
    public boolean isAbnormal() {
        return abnormal;
    }

    @Override
    public String getStatus() {
        return pressure;
    }

    @Override
    public String getUnit() {
        return pressureUnit;
    }
}
