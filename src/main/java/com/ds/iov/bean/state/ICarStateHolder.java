/*
 * Interface for a group of vehicle state entries that exposes them as a list of ICarStateItem.
 */
package com.ds.iov.bean.state;

import java.util.List;

public interface ICarStateHolder {

    List<ICarStateItem> getStateItems();
}
