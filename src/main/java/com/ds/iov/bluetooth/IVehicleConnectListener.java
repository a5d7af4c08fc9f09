/*
 * Receives vehicle Bluetooth events, each tagged with the device id string did. The events cover
 * connection, authentication, device discovery, key ids, secure-key status, warnings, raw byte
 * traffic, vehicle info and status maps. onDefaultCarChangeRequested also passes an
 * OnChangeDefaultCarListener along with the id.
 */
package com.ds.iov.bluetooth;

import com.ds.iov.bean.enums.ConnectSecureKeyStatusEnum;
import com.ds.iov.handler.OnChangeDefaultCarListener;
import com.quariria.key.business.bean.QuaririaBleDevice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车辆蓝牙连接回调，均为可选实现
 */
public interface IVehicleConnectListener {

    default void onConnected(String did){}
    default void onDisconnected(String did){}

    default void onDefaultCarChangeRequested(String did, OnChangeDefaultCarListener listener){}

    default void onKeyIdsReceived(String did, List<Integer> keys){}

    default void onSecureKeyStatusChanged(String did, ConnectSecureKeyStatusEnum secureKeyStatusEnum){};
    default void onWarning(String did, String warn){};

    default void onNotifyData(String did, byte[] data){};
    default void onDataSent(String did, byte[] data){};

    default void onDataReceived(String did, byte[] data){};
    default void onReady(String did){};

    /**
     * Vehicle information arrives as a HashMap of strings, while onStatusMapReceived gets a
     * two-level map from string keys to maps of objects.
     */
    default void onInfoReceived(String did, HashMap<String, String> carSeries){};

    default void onStatusMapReceived(String did, Map<String, Map<String, Object>> statusMap){};

    default void onDeviceFound(String did, QuaririaBleDevice deviceRssi){}
    default void onAuthenticated(String did){}
    default void onConnectFail(String did,String message){}
}
