package com.selrelia.models;

/**
 * Bill-payment categories of the bbpsservice call. The grid picks each icon by Name.
 */
public class AllrechargeModelclass {

    public static class DataBean {

        private String Name;

        public String getName() {
            return Name;
        }
    }
}
