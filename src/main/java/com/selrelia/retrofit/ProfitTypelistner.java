/*
 * Callback for the profit request: a response, or the failed call and error.
 */
package com.selrelia.retrofit;

import retrofit2.Call;
import retrofit2.Response;

public interface ProfitTypelistner {
	void onSuccess(Response<ProfitModelClass> response);
	void onFailure(Call<ProfitModelClass> call, Throwable t);
}
