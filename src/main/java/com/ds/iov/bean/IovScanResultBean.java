/*
 * Result of a QR scan: a success flag, channel and QR text type codes, a VIN and a real-name
 * authentication URL, held as a BaseEntity.
 */
package com.ds.iov.bean;

import com.ds.baselib.bean.BaseEntity;

public class IovScanResultBean extends BaseEntity {

  /**
   * Raw integer code; no meaning is assigned to its values here.
   */
  private int channel;

  private int qrTextType;

  //实名认证URL
  private String realNameAuthUrl;

  private boolean result;

  //vin码
  private String vin;

  public int getChannel() {
    return this.channel;
  }

  public int getQrTextType() {
    return this.qrTextType;
  }

  public String getRealNameAuthUrl() {
    return this.realNameAuthUrl;
  }

  public String getVin() {
    return this.vin;
  }

  /**
   * The boolean result uses the is-prefixed getter, unlike the other fields.
   */
  public boolean isResult() {
    return this.result;
  }

  public void setChannel(int channel) {
    this.channel = channel;
  }

  public void setQrTextType(int qrTextType) {
    this.qrTextType = qrTextType;
  }

  public void setRealNameAuthUrl(String realNameAuthUrl) {
    this.realNameAuthUrl = realNameAuthUrl;
  }

  public void setResult(boolean result) {
    this.result = result;
  }

  public void setVin(String vin) {
    this.vin = vin;
  }
}
