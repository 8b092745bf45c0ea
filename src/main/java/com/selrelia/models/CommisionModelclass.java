package com.selrelia.models;

/**
 * Service names of the commissionlistservicename call; the chosen Name is sent back to
 * commissionaccordingservicename.
 */
public class CommisionModelclass {

    public static class DataBean {

        private String Name;

        public String getName() {
            return Name;
        }
    }
}
