/*
 * Holds one service entry, with a name, image and icon references, a price, on/off flags and
 * dates, mapped from JSON keys by Gson's @SerializedName annotations. Every field has an
 * annotation, so a Java field can be renamed without changing which key it binds. Changing the
 * string inside an annotation does change the key. The class holds no parse method, so a Gson call
 * targeting this type fills it.
 */
package com.selrelia.models;

import com.google.gson.annotations.SerializedName;

public class ServiceIconList {

    /**
     * The key "ID" differs in case from the field id, so this annotation is what binds them. The
     * same holds for "URL" to url and "ICON" to icon.
     */
    @SerializedName("ID")
    private int id;
    @SerializedName("Name")
    private String Name;
    @SerializedName("SectionType")
    private int SectionType;
    @SerializedName("IsActive")
    private boolean IsActive;
    /**
     * All numeric and flag fields are primitives, so a key absent from the JSON leaves 0 or false,
     * which cannot be told apart from a value actually sent.
     */
    @SerializedName("OnTime")
    private int OnTime;
    @SerializedName("OffTime")
    private int OffTime;
    @SerializedName("UserID")
    private int UserID;
    @SerializedName("URL")
    private String url;
    /**
     * As an int, a fractional JSON price such as 12.5 makes Gson's integer reading fail with a
     * JsonSyntaxException rather than round.
     */
    @SerializedName("Price")
    private int Price;
    @SerializedName("Image")
    private String Image;
    @SerializedName("ICON")
    private String icon;
    @SerializedName("OrderBy")
    private int OrderBy;
    @SerializedName("IsNew")
    private boolean IsNew;
    @SerializedName("IsComming")
    private boolean IsComming;
    @SerializedName("Onoff")
    private boolean Onoff;
    @SerializedName("Reason")
    private String Reason;
    @SerializedName("CreatedDate")
    private String CreatedDate;
    @SerializedName("UpdateDate")
    private String UpdateDate;
    @SerializedName("ServiceName")
    private String ServiceName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getSectionType() {
        return SectionType;
    }

    public void setSectionType(int sectionType) {
        SectionType = sectionType;
    }

    /**
     * The getter follows the isX pattern on a field already named IsX, giving isIsActive.
     * JavaBeans introspection therefore derives a property called isActive from it, and the same
     * applies to isIsNew and isIsComming.
     */
    public boolean isIsActive() {
        return IsActive;
    }

    public void setIsActive(boolean isActive) {
        IsActive = isActive;
    }

    public int getOnTime() {
        return OnTime;
    }

    public void setOnTime(int onTime) {
        OnTime = onTime;
    }

    public int getOffTime() {
        return OffTime;
    }

    public void setOffTime(int offTime) {
        OffTime = offTime;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int price) {
        Price = price;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getOrderBy() {
        return OrderBy;
    }

    public void setOrderBy(int orderBy) {
        OrderBy = orderBy;
    }

    public boolean isIsNew() {
        return IsNew;
    }

    public void setIsNew(boolean isNew) {
        IsNew = isNew;
    }

    public boolean isIsComming() {
        return IsComming;
    }

    public void setIsComming(boolean isComming) {
        IsComming = isComming;
    }

    public boolean isOnoff() {
        return Onoff;
    }

    public void setOnoff(boolean onoff) {
        Onoff = onoff;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(String updateDate) {
        UpdateDate = updateDate;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public void setServiceName(String serviceName) {
        ServiceName = serviceName;
    }
}
