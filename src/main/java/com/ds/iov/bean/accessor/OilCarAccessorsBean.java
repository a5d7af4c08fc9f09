/*
 * Declares an empty class with no fields or methods, used as the common supertype of the door,
 * tyre and window beans in this package.
 */
package com.ds.iov.bean.accessor;

public class OilCarAccessorsBean {
}
