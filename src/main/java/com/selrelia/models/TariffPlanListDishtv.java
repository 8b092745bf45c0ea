/*
 * Parses a plan JSON object with Gson into a description, a plan name, a last-update string and an
 * rs object whose keys contain spaces. Top-level fields bind by their exact names, so the JSON
 * must use "rs", "desc", "plan_name" and "last_update".
 */
package com.selrelia.models;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class TariffPlanListDishtv {

    private RsBean rs;
    private String desc;
    private String plan_name;
    private String last_update;

    public static TariffPlanListDishtv objectFromData(String str) {
        return new Gson().fromJson(str, TariffPlanListDishtv.class);
    }

    public RsBean getRs() {
        return rs;
    }

    public void setRs(RsBean rs) {
        this.rs = rs;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public String getLast_update() {
        return last_update;
    }

    public void setLast_update(String last_update) {
        this.last_update = last_update;
    }

    public static class RsBean {

        @SerializedName("1 YEAR")
        private String oneYear;
        @SerializedName("6 MONTHS")
        private String sixMonths;

        public static RsBean objectFromData(String str) {
            return new Gson().fromJson(str, RsBean.class);
        }

        public String get_$_1YEAR146() {
            return oneYear;
        }

        public void set_$_1YEAR146(String oneYear) {
            this.oneYear = oneYear;
        }

        public String get_$_6MONTHS249() {
            return sixMonths;
        }

        public void set_$_6MONTHS249(String sixMonths) {
            this.sixMonths = sixMonths;
        }
    }
}
