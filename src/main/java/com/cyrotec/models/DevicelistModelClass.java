package com.cyrotec.models;

/**
 * Biometric devices of the devicelist call.
 */
public class DevicelistModelClass {

    public static class DataBean {

        private String Name;

        public String getName() {
            return Name;
        }
    }
}
