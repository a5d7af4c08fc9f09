/*
 * Request body for sending a place to a car. The vin names the target car. A nested LocationData
 * holds the place's category, title and address plus a LocationBean coordinate pair. The outer and
 * middle levels are filled through setters after construction, while the coordinates are fixed by
 * the LocationBean constructor.
 */
package com.ds.iov.bean.req;

import com.ds.baselib.bean.RsaAesEncryptBean;

/**
 * A place sent to the car's navigation: the vehicle and the place's titles, address and point.
 */
public class SendLocationReqBean extends RsaAesEncryptBean {
    private String vin;
    /**
     * Stays null until setLocationData is called, so callers build the LocationData first and then
     * attach it.
     */
    private LocationData locationData;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public LocationData getLocationData() {
        return locationData;
    }

    public void setLocationData(LocationData locationData) {
        this.locationData = locationData;
    }

    public static class LocationData {
        /**
         * Free-form string; nothing in this class limits its values.
         */
        private String category;
        private String title;
        private String address;
        /**
         * LocationBean has no setters, so changing the point means setting a new LocationBean.
         */
        private LocationBean location;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public LocationBean getLocation() {
            return location;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        /**
         * The coordinates are primitive doubles taken only by the constructor, so unlike
         * BasicPosition they cannot be null.
         */
        public static class LocationBean {
            private double latitude;
            private double longitude;

            public LocationBean(double latitude, double longitude) {
                this.latitude = latitude;
                this.longitude = longitude;
            }

            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }
        }
    }
}
