package com.ds.baselib.bean;

import java.io.Serializable;

/**
 * 实体基类，可序列化（用于 Intent 传递和缓存）
 */
public class BaseEntity implements Serializable {
}
