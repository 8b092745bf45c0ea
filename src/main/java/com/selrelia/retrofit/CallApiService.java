/*
 * Wraps APIService calls behind a singleton so a screen can start an upload, a profit query or a
 * service-list query with one method and get the result through a listener. Each public method
 * stores the application context, rebuilds apiService through callService and reads the device ID
 * from AppController. It then enqueues the call so Retrofit delivers the outcome to the listener's
 * onSuccess or onFailure. callService has to run before apiService is used, because the field
 * starts out null.
 */
package com.selrelia.retrofit;

import android.content.Context;

import com.selrelia.appcontrol.AppController;
import com.selrelia.models.ServiceTypeList;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallApiService {

    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way in.
     */
    private static final CallApiService ourInstance = new CallApiService();

    public static CallApiService getInstance() {
        return ourInstance;
    }

    /**
     * Static and replaced on every request, so all methods share whichever instance was built
     * last.
     */
    static APIService apiService;
    Context context;

    private CallApiService() {

  }
    public void Call_loansubmit(Context context, MultipartBody.Part imgdoctora,
                                RequestBody loanname, final UploadListner dmrTransactionListner) {
        // The application context is kept, not the caller's, so this singleton does not hold an
        // Activity alive.
        this.context = context.getApplicationContext();
        callService();
         String   deviceid = AppController.getInstance().deviceId;
        Call<UploadModel> call = apiService.uploadloanfile(deviceid,imgdoctora, loanname);
            call.enqueue(new Callback<UploadModel>() {
                @Override
                public void onResponse(Call<UploadModel> call, Response<UploadModel> response) {
                    // Retrofit calls onResponse for any HTTP reply, so an error status code still
                    // arrives here rather than in onFailure.
                    dmrTransactionListner.onSuccess(response);
                }

                @Override
                public void onFailure(Call<UploadModel> call, Throwable t) {
                    // Reached on network failure or when the body cannot be converted; the
                    // listener gets the call and throwable unchanged.
                    dmrTransactionListner.onFailure(call, t);
                }
            });
       }
    /**
     * Same flow as Call_loansubmit, but it sends two file parts through uploadFile.
     */
    public void Call_upload(Context context, MultipartBody.Part imgdoctor,MultipartBody.Part imgdoctora,
                            RequestBody loanname, final UploadListner dmrTransactionListner)
    {
        this.context = context.getApplicationContext();
        callService();
         String   deviceid = AppController.getInstance().deviceId;
        Call<UploadModel> call = apiService.uploadFile(deviceid,imgdoctor, imgdoctora, loanname);
            call.enqueue(new Callback<UploadModel>() {
                @Override
                public void onResponse(Call<UploadModel> call, Response<UploadModel> response) {
                    dmrTransactionListner.onSuccess(response);
                }

                @Override
                public void onFailure(Call<UploadModel> call, Throwable t) {
                    dmrTransactionListner.onFailure(call, t);
                }
            });
       }



    /**
     * The dashboardmap entries become form fields, and the reply is converted to ProfitModelClass
     * before reaching the listener.
     */
    public void Call_Profit(Context context, HashMap<String,String> dashboardmap, final ProfitTypelistner serviceTypelistner) {

    this.context = context.getApplicationContext();

    callService();
     String   deviceid = AppController.getInstance().deviceId;

        Call<ProfitModelClass> call = apiService.getprofit(deviceid,dashboardmap);
        call.enqueue(new Callback<ProfitModelClass>() {
            @Override
            public void onResponse(Call<ProfitModelClass> call, Response<ProfitModelClass> response) {
                serviceTypelistner.onSuccess(response);
            }

            @Override
            public void onFailure(Call<ProfitModelClass> call, Throwable t) {
                serviceTypelistner.onFailure(call, t);
            }
        });

    }
    /**
     * Same flow as Call_Profit, but the reply is converted to ServiceTypeList.
     */
    public void Call_serviceList(Context context, HashMap<String,String> dashboardmap, final ServiceTypelistner serviceTypelistner) {

    this.context = context.getApplicationContext();

    callService();
     String   deviceid = AppController.getInstance().deviceId;


        Call<ServiceTypeList> call = apiService.getServices(deviceid,dashboardmap);
        call.enqueue(new Callback<ServiceTypeList>() {
            @Override
            public void onResponse(Call<ServiceTypeList> call, Response<ServiceTypeList> response) {
                serviceTypelistner.onSuccess(response);
            }

            @Override
            public void onFailure(Call<ServiceTypeList> call, Throwable t) {
                serviceTypelistner.onFailure(call, t);
            }
        });

    }
    /**
     * Builds a fresh APIService from the client AppConfig returns, each time it is called.
     */
    private void callService() {
        apiService = AppConfig.getClient().create(APIService.class);
}
}
