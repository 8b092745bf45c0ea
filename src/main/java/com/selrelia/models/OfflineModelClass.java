package com.selrelia.models;

/**
 * Offline services of the offlineservicelink call. Tapping one opens its Link in a browser.
 */
public class OfflineModelClass {

    public static class DataBean {

        private String Name;
        private String Image;
        /**
         * Opened when not empty; must not be null.
         */
        private String Link;

        public String getName() {
            return Name;
        }

        public String getImage() {
            return Image;
        }

        public String getLink() {
            return Link;
        }
    }
}
