/*
 * Stand-in for the AMap (Gaode) 3D map / navigation SDK, which no registry serves: a renderer,
 * here a plain stand-in that keeps what is set on it and draws nothing.
 */
package com.amap.api.maps;

import android.location.Location;
import android.view.MotionEvent;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent motionEvent);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final UiSettings uiSettings = new UiSettings();
    /** Markers on the map now (a removed marker leaves the list). */
    public final List<Marker> markers = new ArrayList<>();
    public final List<PolylineOptions> polylines = new ArrayList<>();
    public CameraPosition cameraPosition;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        polylines.add(options);
        return new Polyline();
    }

    public void moveCamera(CameraUpdate update) {
        // An update made from bounds has a null position, so it leaves the camera as it was. AMap
        // moves the camera to fit those bounds.
        if (update.position != null) {
            cameraPosition = update.position;
        }
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    /**
     * This setter and the other listener setters below drop their listener, so none of them is
     * ever called here. AMap does call them, for instance onMapLoaded once the map has loaded.
     */
    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    public void showBuildings(boolean show) {
    }

    public void showIndoorMap(boolean show) {
    }

    public void showMapText(boolean show) {
    }

    public void setMapCustomEnable(boolean enable) {
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
    }
}
