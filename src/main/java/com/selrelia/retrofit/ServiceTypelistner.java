/*
 * Callback for the service-list request: the converted response, or the failed call and error.
 */
package com.selrelia.retrofit;

import com.selrelia.models.ServiceTypeList;

import retrofit2.Call;
import retrofit2.Response;

public interface ServiceTypelistner {
	void onSuccess(Response<ServiceTypeList> response);
	void onFailure(Call<ServiceTypeList> call, Throwable t);
}
