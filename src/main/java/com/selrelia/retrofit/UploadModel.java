package com.selrelia.retrofit;

/**
 * Answer of the multipart uploads (KYC documents, loan file); the screens show its status text.
 */
public class UploadModel {

    private String status;

    public String getStatus() {
        return status;
    }
}
