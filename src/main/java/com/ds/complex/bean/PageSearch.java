/*
 * A callback contract for handing a search string to whatever implements it.
 */
package com.ds.complex.bean;

public interface PageSearch {
    void search(String content);
}
