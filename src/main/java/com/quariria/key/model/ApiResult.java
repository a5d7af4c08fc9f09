/*
 * Mutable result envelope built by chaining: each preset or setter changes this instance and
 * returns it, so calls on one object add up. toString turns the current fields into JSON with
 * Gson.
 */
package com.quariria.key.model;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

public final class ApiResult {

  private boolean success;
  private int code;
  private String message;
  private String detail;
  private Object data;

  public ApiResult succeed() {
    this.success = true;
    this.code = 200;
    this.message = "successful !";
    return this;
  }

  /**
   * Failure preset with the fixed code 500 and a fixed message; the caller's text goes only into
   * detail.
   */
  public ApiResult fail(String detail) {
    this.success = false;
    this.code = 500;
    this.message = "操作异常";
    this.detail = detail;
    return this;
  }

  /**
   * Sets only success and code, so message, detail and data keep whatever earlier calls left, for
   * example the message from a prior fail.
   */
  public ApiResult failWithCode(int code) {
    this.success = false;
    this.code = code;
    return this;
  }

  public ApiResult successWithData(Object data) {
    this.success = true;
    this.code = 200;
    this.message = "successful !";
    this.data = data;
    return this;
  }

  public boolean isSuccess() {
    return success;
  }

  public int getCode() {
    return code;
  }

  public String getDetail() {
    return detail;
  }

  public Object getData() {
    return data;
  }

  public ApiResult setData(Object data) {
    this.data = data;
    return this;
  }

  public String getMessage() {
    return message;
  }

  public ApiResult setMessage(String message) {
    this.message = message;
    return this;
  }

  @NonNull
  @Override
  public String toString() {
    return new Gson().toJson(this);
  }
}
