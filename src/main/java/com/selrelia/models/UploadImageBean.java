/*
 * Pairs an on-screen TextView with a key name and a URL string, so one object carries a view
 * together with the values tied to it.
 */
package com.selrelia.models;

import android.widget.TextView;

public class UploadImageBean {
    TextView textView;
    String KeyName,url;

    public String getKeyName() {
        return KeyName;
    }

    public void setKeyName(String keyName) {
        KeyName = keyName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }
}
