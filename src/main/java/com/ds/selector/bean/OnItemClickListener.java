/*
 * Callback receiving the Selector, the clicked CityInterface item, its tab index and position.
 */
package com.ds.selector.bean;

import com.ds.selector.Selector;

public interface OnItemClickListener {

    void onItemClick(Selector view, CityInterface city, int tabPosition, int position);
}
