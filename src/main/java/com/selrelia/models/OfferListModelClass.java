package com.selrelia.models;

/**
 * Offers of the offerlist call; each row is one offer image.
 */
public class OfferListModelClass {

    public static class DataBean {

        private String Image;

        public String getImage() {
            return Image;
        }
    }
}
