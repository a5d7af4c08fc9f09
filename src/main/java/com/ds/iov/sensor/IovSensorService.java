/*
 * Declares sensor event methods, each tagged by @SensorMethod with a key string. Most keys come in
 * families: a base key such as "door", with "open" and "close" suffixed forms. A parallel "blue"
 * prefixed set covers door, sunroof, horn, hatch, engine and window. A few keys stand alone or
 * lack a close form, such as "locator", "status", "unlock"/"unlockopen", "seathot"/"seathotopen"
 * and "seatwind"/"seatwindopen".
 */
package com.ds.iov.sensor;

import ds.cn.sensor.IBaseSensorService;
import ds.cn.sensor.SensorMethod;

public interface IovSensorService extends IBaseSensorService {
    /**
     * Method names do not always mirror their keys; the key string in the annotation is the value
     * that identifies the event.
     */
    @SensorMethod("bluedooropen")
    void openBlueDoor();

    @SensorMethod("engine")
    void startEngine();

    @SensorMethod("antivirus")
    void antivirus();

    @SensorMethod("flashopen")
    void openFlash();

    @SensorMethod("bluedoorclose")
    void closeBlueDoor();

    @SensorMethod("bluesunroofopen")
    void openBlueSunroof();

    @SensorMethod("windowopen")
    void openWindow();

    @SensorMethod("bluehorn")
    void blueHorn();

    @SensorMethod("bluehatch")
    void blueHatch();

    @SensorMethod("locator")
    void locate();

    @SensorMethod("bookinghot")
    void bookHot();

    @SensorMethod("bluesunroof")
    void blueSunroof();

    @SensorMethod("status")
    void requestStatus();

    @SensorMethod("hatchopen")
    void openHatch();

    @SensorMethod("bookinghotclose")
    void closeBookHot();

    /**
     * The bare key "air" maps to airOn, while "airopen" maps to openAir; the two are different
     * keys.
     */
    @SensorMethod("air")
    void airOn();

    @SensorMethod("flashclose")
    void closeFlash();

    @SensorMethod("airclose")
    void closeAir();

    @SensorMethod("seathotopen")
    void openSeatHot();

    @SensorMethod("horn")
    void horn();

    @SensorMethod("blueengine")
    void blueEngine();

    @SensorMethod("doorclose")
    void closeDoor();

    @SensorMethod("bluewindow")
    void blueWindow();

    @SensorMethod("dooropen")
    void openDoor();

    /**
     * "unlockopen" has no matching close key in this interface.
     */
    @SensorMethod("unlockopen")
    void openUnlock();

    @SensorMethod("bluedoor")
    void blueDoor();

    @SensorMethod("antivirusopen")
    void openAntivirus();

    @SensorMethod("hornclose")
    void closeHorn();

    @SensorMethod("seathot")
    void seatHot();

    @SensorMethod("airopen")
    void openAir();

    @SensorMethod("bookinghotopen")
    void openBookHot();

    @SensorMethod("hotcarclose")
    void closeHotCar();

    /**
     * The key "seatwindopen" belongs to openSeatWindow, which pairs with seatWind for "seatwind".
     */
    @SensorMethod("seatwindopen")
    void openSeatWindow();

    @SensorMethod("bluehornopen")
    void openBlueHorn();

    @SensorMethod("bluesunroofclose")
    void closeBlueSunroof();

    @SensorMethod("window")
    void window();

    @SensorMethod("windowclose")
    void closeWindow();

    @SensorMethod("bluewindowclose")
    void closeBlueWindow();

    @SensorMethod("bookingchargeclose")
    void closeBookingCharge();

    @SensorMethod("bluehatchopen")
    void openBlueHatch();

    @SensorMethod("hatchclose")
    void closeHatch();

    @SensorMethod("door")
    void door();

    @SensorMethod("seatwind")
    void seatWind();

    @SensorMethod("bookingchargeopen")
    void openBookingCharge();

    @SensorMethod("bookingcharge")
    void bookingCharge();

    @SensorMethod("bluewindowopen")
    void openBlueWindow();

    @SensorMethod("hatch")
    void hatch();

    @SensorMethod("bluehatchclose")
    void closeBlueHatch();

    @SensorMethod("blueengineopen")
    void openBlueEngine();

    @SensorMethod("hotcaropen")
    void openHotCar();

    @SensorMethod("engineopen")
    void openEngine();

    @SensorMethod("blueengineclose")
    void closeBlueEngine();

    @SensorMethod("flash")
    void flash();

    @SensorMethod("unlock")
    void unlock();

    @SensorMethod("bluehornclose")
    void closeBlueHorn();

    @SensorMethod("antivirusclose")
    void closeAntivirus();

    @SensorMethod("hotcar")
    void hotCar();

    @SensorMethod("hornopen")
    void openHorn();

    /**
     * Each base key with both suffixes, such as "engine", gives three methods: the base, its open
     * form and its close form.
     */
    @SensorMethod("engineclose")
    void closeEngine();
}
