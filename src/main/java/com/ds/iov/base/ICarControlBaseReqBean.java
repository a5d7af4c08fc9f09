package com.ds.iov.base;

/**
 * 车控接口实体类基类
 */
public interface ICarControlBaseReqBean {
}
