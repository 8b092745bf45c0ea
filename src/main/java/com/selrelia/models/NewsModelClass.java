package com.selrelia.models;

/**
 * News items of the getnews call, the same rows MainActivity reads as Name and Description.
 */
public class NewsModelClass {

    public static class DataBean {

        private String Name;
        /**
         * May hold HTML.
         */
        private String Description;
        private String AddDate;

        public String getName() {
            return Name;
        }

        public String getDescription() {
            return Description;
        }

        public String getAddDate() {
            return AddDate;
        }
    }
}
