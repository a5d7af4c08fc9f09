/*
 * Callback receiving the Selector and the Tab that was reported as selected.
 */
package com.ds.selector.bean;

import com.ds.selector.Selector;
import com.ds.selector.widget.Tab;

public interface OnTabSelectedListener {

    void onTabSelected(Selector view, Tab title);
}
