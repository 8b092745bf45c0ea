package com.selrelia.models;

import java.io.Serializable;

/**
 * One plan of the plan call's records; each category (2G, TOPUP, ...) is an array of these.
 * Serializable: BrowserTalktime keeps the list in its fragment arguments.
 */
public class TariffPlanList implements Serializable {

    /**
     * Plan amount; handed back to the recharge screen as chosen.
     */
    private String rs;
    private String desc;

    public String getRs() {
        return rs;
    }

    public String getDesc() {
        return desc;
    }
}
