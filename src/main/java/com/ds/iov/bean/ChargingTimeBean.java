/*
 * Holds seven integer time-slot values, A through G, with no validation or relation between them.
 */
package com.ds.iov.bean;

public class ChargingTimeBean {

  /**
   * The slot fields are public, so callers can read or write them directly as well as through the
   * getters and setters, which do nothing beyond plain access.
   */
  public int timeSlotA;

  public int timeSlotB;

  public int timeSlotC;

  public int timeSlotD;

  public int timeSlotE;

  public int timeSlotF;

  public int timeSlotG;

  /**
   * The accessors are listed out of letter order; each one touches only its own slot.
   */
  public int getTimeSlotC() {
    return this.timeSlotC;
  }

  public int getTimeSlotD() {
    return this.timeSlotD;
  }

  public int getTimeSlotG() {
    return this.timeSlotG;
  }

  public int getTimeSlotE() {
    return this.timeSlotE;
  }

  public int getTimeSlotB() {
    return this.timeSlotB;
  }

  public int getTimeSlotF() {
    return this.timeSlotF;
  }

  public int getTimeSlotA() {
    return this.timeSlotA;
  }

  public void setTimeSlotC(int timeSlotC) {
    this.timeSlotC = timeSlotC;
  }

  public void setTimeSlotD(int timeSlotD) {
    this.timeSlotD = timeSlotD;
  }

  public void setTimeSlotG(int timeSlotG) {
    this.timeSlotG = timeSlotG;
  }

  public void setTimeSlotE(int timeSlotE) {
    this.timeSlotE = timeSlotE;
  }

  public void setTimeSlotB(int timeSlotB) {
    this.timeSlotB = timeSlotB;
  }

  public void setTimeSlotF(int timeSlotF) {
    this.timeSlotF = timeSlotF;
  }

  public void setTimeSlotA(int timeSlotA) {
    this.timeSlotA = timeSlotA;
  }
}
