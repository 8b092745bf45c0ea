package com.selrelia.models;

/**
 * Support contacts of the getsupport call.
 */
public class SupportModelclass {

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
