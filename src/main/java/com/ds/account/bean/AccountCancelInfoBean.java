package com.ds.account.bean;

import com.ds.baselib.bean.BaseEntity;

/**
 * 注销申请信息，为空表示没有进行中的注销
 */
public class AccountCancelInfoBean extends BaseEntity {
}
