package com.selrelia.models;

/**
 * Tips of the securitytips call.
 */
public class SecuirtyModelClass {

    public static class DataBean {

        private String Name;
        /**
         * HTML, flattened for display.
         */
        private String Description;

        public String getName() {
            return Name;
        }

        public String getDescription() {
            return Description;
        }
    }
}
