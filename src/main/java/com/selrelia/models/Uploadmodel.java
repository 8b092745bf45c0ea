package com.selrelia.models;

/**
 * Document types of the getdoclist call.
 */
public class Uploadmodel {

    public static class DataBean {

        /**
         * 1 is PAN, 2 is Aadhaar; sent back with the upload.
         */
        private Integer ID;
        private String Name;
        /**
         * 2 when the document needs a back image, 1 when front only.
         */
        private Integer Side;

        public Integer getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public Integer getSide() {
            return Side;
        }
    }
}
