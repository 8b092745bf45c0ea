/*
 * Callback for uploads: the response, or the failed call and error.
 */
package com.selrelia.retrofit;

import retrofit2.Call;
import retrofit2.Response;

public interface UploadListner {
	void onSuccess(Response<UploadModel> response);

	void onFailure(Call<UploadModel> call, Throwable t);
}
