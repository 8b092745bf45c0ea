package com.selrelia.models;

import java.util.List;

/**
 * Offers of the offerlist call; each row is one offer image.
 */
public class OfferListModelClass {

    private String statuscode;
    private String status;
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

        private String Image;

        public String getImage() {
            return Image;
        }
    }
}
