/*
 * Snapshot of one vehicle's reported state: identity, driving state, tyre pressures, window, door,
 * light and lock states, speeds, mileage, fuel, temperature and two time strings. Every member is
 * a plain getter or setter with no checks, so values come out exactly as they were stored. Status
 * fields are int codes, measurements are float or double, and times are strings. Unset numbers
 * read as 0 and unset strings as null, so a missing value cannot be told apart from a real zero.
 */
package com.ds.iov.bean;

import com.ds.baselib.bean.BaseEntity;

public class OilCarAllStatusBean extends BaseEntity {

    /**
     * String identifier of the vehicle. Nothing here validates its format or length.
     */
    private String vin;
    /**
     * Numeric code that this class gives no meaning to. It is passed through unchanged.
     */
    private int channel;
    /**
     * carStatus and vehicleStatus are separate codes, and nothing here keeps them consistent with
     * each other.
     */
    private int carStatus;
    private int vehicleStatus;
    /**
     * Clutch and hand brake states are int codes. The mapping from code to state is not defined in
     * this class.
     */
    private int clutchStatus;
    private int handBrakeStatus;
    /**
     * Image reference kept as a string. Nothing here loads it or checks its form.
     */
    private String vehicleVerticalImage;
    /**
     * One pressure per wheel, each an int. Units and valid range are not defined here, and 0 is
     * also the value when a pressure was never set.
     */
    private int leftFrontTirePressure;
    private int rightFrontTirePressure;
    private int leftRearTirePressure;
    private int rightRearTirePressure;
    /**
     * Each of the four windows has its own int code, and the skylight below has one too. All of
     * them are independent.
     */
    private int leftFrontWindowStatus;
    private int rightFrontWindowStatus;
    private int leftBackWindowStatus;
    private int rightBackWindowStatus;
    private int skylightStatus;
    /**
     * Each of the four doors has its own int code. centralLockStatus is stored separately, and
     * nothing here keeps it consistent with the door codes.
     */
    private int leftFrontDoorStatus;
    private int rightFrontDoorStatus;
    private int leftBackDoorStatus;
    private int rightBackDoorStatus;
    private int centralLockStatus;
    /**
     * Climate and lighting states, one int code per device.
     */
    private int airConditionerStatus;
    private int frontFoglightStatus;
    private int backFoglightStatus;
    private int dippedHeadlightStatus;
    private int beanLightStatus;
    /**
     * Front cover and trunk states, again int codes set only through their setters.
     */
    private int frontCover;
    private int trunkStatus;
    /**
     * Speeds, mileage, fuel and consumption use float, so a value such as 0.1 is held only
     * approximately. Round before display.
     */
    private float avgSpeed;
    private float vehicleSpeed;
    private float mileage;
    private float fuelQuantity;
    private float avgOilUsed;
    /**
     * Only this distance uses double, which gives more precision than the float fields.
     * getRechargeMileage returns it unchanged.
     */
    private double rechargeMileage;
    /**
     * Float, so negative readings can be represented. Note that 0 is both a valid reading and the
     * unset default.
     */
    private float outsideTemperature;
    /**
     * Two separate time strings with no format enforced. Nothing here compares or orders them.
     */
    private String detectionTime;
    private String reciveTime;

    public int getAirConditionerStatus() {
        return airConditionerStatus;
    }

    public float getAvgOilUsed() {
        return avgOilUsed;
    }

    public float getAvgSpeed() {
        return avgSpeed;
    }

    public int getBackFoglightStatus() {
        return backFoglightStatus;
    }

    public int getBeanLightStatus() {
        return beanLightStatus;
    }

    public int getCarStatus() {
        return carStatus;
    }

    public int getCentralLockStatus() {
        return centralLockStatus;
    }

    public int getChannel() {
        return channel;
    }

    public int getClutchStatus() {
        return clutchStatus;
    }

    public String getDetectionTime() {
        return detectionTime;
    }

    public int getDippedHeadlightStatus() {
        return dippedHeadlightStatus;
    }

    public int getFrontCover() {
        return frontCover;
    }

    public int getFrontFoglightStatus() {
        return frontFoglightStatus;
    }

    public float getFuelQuantity() {
        return fuelQuantity;
    }

    public int getHandBrakeStatus() {
        return handBrakeStatus;
    }

    public int getLeftBackDoorStatus() {
        return leftBackDoorStatus;
    }

    public int getLeftBackWindowStatus() {
        return leftBackWindowStatus;
    }

    public int getLeftFrontDoorStatus() {
        return leftFrontDoorStatus;
    }

    public int getLeftFrontTirePressure() {
        return leftFrontTirePressure;
    }

    public int getLeftFrontWindowStatus() {
        return leftFrontWindowStatus;
    }

    public int getLeftRearTirePressure() {
        return leftRearTirePressure;
    }

    public float getMileage() {
        return mileage;
    }

    public float getOutsideTemperature() {
        return outsideTemperature;
    }

    public double getRechargeMileage() {
        return rechargeMileage;
    }

    public String getReciveTime() {
        return reciveTime;
    }

    public int getRightBackDoorStatus() {
        return rightBackDoorStatus;
    }

    public int getRightBackWindowStatus() {
        return rightBackWindowStatus;
    }

    public int getRightFrontDoorStatus() {
        return rightFrontDoorStatus;
    }

    public int getRightFrontTirePressure() {
        return rightFrontTirePressure;
    }

    public int getRightFrontWindowStatus() {
        return rightFrontWindowStatus;
    }

    public int getRightRearTirePressure() {
        return rightRearTirePressure;
    }

    public int getSkylightStatus() {
        return skylightStatus;
    }

    public int getTrunkStatus() {
        return trunkStatus;
    }

    public float getVehicleSpeed() {
        return vehicleSpeed;
    }

    public int getVehicleStatus() {
        return vehicleStatus;
    }

    public String getVehicleVerticalImage() {
        return vehicleVerticalImage;
    }

    public String getVin() {
        return vin;
    }

    /**
     * The setters below assign their argument directly with no range or null checks, so
     * out-of-range codes are kept as given.
     */
    public void setAirConditionerStatus(int airConditionerStatus) {
        this.airConditionerStatus = airConditionerStatus;
    }

    public void setAvgOilUsed(float avgOilUsed) {
        this.avgOilUsed = avgOilUsed;
    }

    public void setAvgSpeed(float avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public void setBackFoglightStatus(int backFoglightStatus) {
        this.backFoglightStatus = backFoglightStatus;
    }

    public void setBeanLightStatus(int beanLightStatus) {
        this.beanLightStatus = beanLightStatus;
    }

    public void setCarStatus(int carStatus) {
        this.carStatus = carStatus;
    }

    public void setCentralLockStatus(int centralLockStatus) {
        this.centralLockStatus = centralLockStatus;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setClutchStatus(int clutchStatus) {
        this.clutchStatus = clutchStatus;
    }

    public void setDetectionTime(String detectionTime) {
        this.detectionTime = detectionTime;
    }

    public void setDippedHeadlightStatus(int dippedHeadlightStatus) {
        this.dippedHeadlightStatus = dippedHeadlightStatus;
    }

    public void setFrontCover(int frontCover) {
        this.frontCover = frontCover;
    }

    public void setFrontFoglightStatus(int frontFoglightStatus) {
        this.frontFoglightStatus = frontFoglightStatus;
    }

    public void setFuelQuantity(float fuelQuantity) {
        this.fuelQuantity = fuelQuantity;
    }

    public void setHandBrakeStatus(int handBrakeStatus) {
        this.handBrakeStatus = handBrakeStatus;
    }

    public void setLeftBackDoorStatus(int leftBackDoorStatus) {
        this.leftBackDoorStatus = leftBackDoorStatus;
    }

    public void setLeftBackWindowStatus(int leftBackWindowStatus) {
        this.leftBackWindowStatus = leftBackWindowStatus;
    }

    public void setLeftFrontDoorStatus(int leftFrontDoorStatus) {
        this.leftFrontDoorStatus = leftFrontDoorStatus;
    }

    public void setLeftFrontTirePressure(int leftFrontTirePressure) {
        this.leftFrontTirePressure = leftFrontTirePressure;
    }

    public void setLeftFrontWindowStatus(int leftFrontWindowStatus) {
        this.leftFrontWindowStatus = leftFrontWindowStatus;
    }

    public void setLeftRearTirePressure(int leftRearTirePressure) {
        this.leftRearTirePressure = leftRearTirePressure;
    }

    public void setMileage(float mileage) {
        this.mileage = mileage;
    }

    public void setOutsideTemperature(float outsideTemperature) {
        this.outsideTemperature = outsideTemperature;
    }

    /**
     * Takes a double, unlike the float setters. Passing a double to setMileage(float) would need
     * an explicit cast, but this setter needs none.
     */
    public void setRechargeMileage(double rechargeMileage) {
        this.rechargeMileage = rechargeMileage;
    }

    public void setReciveTime(String reciveTime) {
        this.reciveTime = reciveTime;
    }

    public void setRightBackDoorStatus(int rightBackDoorStatus) {
        this.rightBackDoorStatus = rightBackDoorStatus;
    }

    public void setRightBackWindowStatus(int rightBackWindowStatus) {
        this.rightBackWindowStatus = rightBackWindowStatus;
    }

    public void setRightFrontDoorStatus(int rightFrontDoorStatus) {
        this.rightFrontDoorStatus = rightFrontDoorStatus;
    }

    public void setRightFrontTirePressure(int rightFrontTirePressure) {
        this.rightFrontTirePressure = rightFrontTirePressure;
    }

    public void setRightFrontWindowStatus(int rightFrontWindowStatus) {
        this.rightFrontWindowStatus = rightFrontWindowStatus;
    }

    public void setRightRearTirePressure(int rightRearTirePressure) {
        this.rightRearTirePressure = rightRearTirePressure;
    }

    public void setSkylightStatus(int skylightStatus) {
        this.skylightStatus = skylightStatus;
    }

    public void setTrunkStatus(int trunkStatus) {
        this.trunkStatus = trunkStatus;
    }

    public void setVehicleSpeed(float vehicleSpeed) {
        this.vehicleSpeed = vehicleSpeed;
    }

    public void setVehicleStatus(int vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public void setVehicleVerticalImage(String vehicleVerticalImage) {
        this.vehicleVerticalImage = vehicleVerticalImage;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
