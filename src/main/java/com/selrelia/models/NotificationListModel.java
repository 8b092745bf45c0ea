/*
 * Wraps the whole notification answer: statuscode and status describe the call, and data holds the
 * rows, each a DataBean read through getters only.
 */
package com.selrelia.models;

import java.util.List;

/**
 * Answer of the getnotification call, parsed whole; Notificationhistory lists getData().
 */
public class NotificationListModel {

    private String statuscode;
    private String status;
    /**
     * data stays null when nothing fills it, so callers must check it before listing.
     */
    private List<DataBean> data;

    public String getStatuscode() {
        return statuscode;
    }

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String Name;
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
