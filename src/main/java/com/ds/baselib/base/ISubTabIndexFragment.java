/*
 * Contract with one method that takes an int index to select a sub-tab at that position.
 */
package com.ds.baselib.base;

public interface ISubTabIndexFragment {

    void selectSubTab(int index);

}
