package com.selrelia.models;

/**
 * DMT customer registration. NewDmtRegistrationActivity only declares a list of DataBean.
 */
public class RegistrationModelclass {

    public static class DataBean {

    }
}
