package com.ds.baselib.base;

/**
 * Model层的基础接口
 */
public interface IBaseModel {
}
