/*
 * Declares the Retrofit endpoints, all POSTs to one mobile API path with the device ID sent as a
 * DeviceID header. Two of them upload files as multipart bodies next to a "Request" text part. The
 * other two send a field map as a URL-encoded form and get the reply converted to ProfitModelClass
 * or ServiceTypeList.
 */
package com.selrelia.retrofit;

import com.selrelia.models.ServiceTypeList;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface APIService {

    /**
     * Sends two file parts plus the "Request" part in one multipart body.
     */
    @Multipart
    @POST("/api/mobileapi.aspx")
    Call<UploadModel> uploadFile(
            @Header("DeviceID") String deviceID,
            @Part MultipartBody.Part file,@Part MultipartBody.Part file1,
            @Part("Request") RequestBody name);

    @Multipart
    @POST("/api/mobileapi.aspx")
    Call<UploadModel> uploadloanfile(
            @Header("DeviceID") String deviceID,
            @Part MultipartBody.Part file,
            @Part("Request") RequestBody name);

    /**
     * Each map entry becomes one form field of the POST body.
     */
    @FormUrlEncoded
    @POST("/api/mobileapi.aspx")
    Call<ProfitModelClass> getprofit(@Header("DeviceID") String deviceID, @FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("/api/mobileapi.aspx")
    Call<ServiceTypeList> getServices(@Header("DeviceID") String deviceID, @FieldMap Map<String, String> parameters);
}
