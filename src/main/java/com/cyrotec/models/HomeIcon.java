package com.cyrotec.models;

/**
 * One tile of the AEPS dashboard grid, built in code.
 */
public class HomeIcon {

    private int id;
    private String name;
    /**
     * Drawable resource id.
     */
    private int icon;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
