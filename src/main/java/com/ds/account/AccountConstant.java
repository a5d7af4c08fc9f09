/*
 * Request code that AccountBindingActivity matches, together with RESULT_OK, to close itself.
 */
package com.ds.account;

public class AccountConstant {
    public static final int REQUEST_CODE = 18;
}
