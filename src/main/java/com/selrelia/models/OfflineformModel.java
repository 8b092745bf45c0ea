package com.selrelia.models;

/**
 * Form fields of the getofflineformdata call. AllFormActivity builds one input per row.
 */
public class OfflineformModel {

    public static class DataBean {

        /**
         * textbox, fileupload or checkbox; must not be null.
         */
        private String FieldType;
        private String FieldName;
        /**
         * Optional; when present it caps the last text box.
         */
        private Integer MaxLen;

        public String getFieldType() {
            return FieldType;
        }

        public String getFieldName() {
            return FieldName;
        }

        public Integer getMaxLen() {
            return MaxLen;
        }
    }
}
