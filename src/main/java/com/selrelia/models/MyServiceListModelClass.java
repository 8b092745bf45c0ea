package com.selrelia.models;

/**
 * Services of the servicelistpurchase call, with whether the member has bought each one.
 */
public class MyServiceListModelClass {

    public static class DataBean {

        /**
         * Sent to purchaseservice when the purchase button is tapped.
         */
        private int ID;
        private String Name;
        /**
         * Whole rupees, as in ServiceIconList.
         */
        private int Price;
        /**
         * File name under AppController.main_domainservicesImage.
         */
        private String Image;
        /**
         * true when the member already has the service.
         */
        private boolean IsActive;

        public int getId() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public int getPrice() {
            return Price;
        }

        public String getImage() {
            return Image;
        }

        public boolean isIsActive() {
            return IsActive;
        }
    }
}
