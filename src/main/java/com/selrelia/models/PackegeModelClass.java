package com.selrelia.models;

/**
 * Member packages. The sign-up screens only declare a list of DataBean and read nothing from it.
 */
public class PackegeModelClass {

    public static class DataBean {

    }
}
