package com.selrelia.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.selrelia.appcontrol.AppController;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client on AppController.main_domain, with Gson for the bodies. It is built again
 * when main_domain has changed since the last call. Answers are delivered on the main thread, as
 * Retrofit does on Android (it only detects Android on a Dalvik VM, not under Robolectric).
 */
public class AppConfig {

    private static Retrofit retrofit;
    private static String baseUrl;

    public static Retrofit getClient() {
        if (retrofit == null || !AppController.main_domain.equals(baseUrl)) {
            baseUrl = AppController.main_domain;
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Answers reach the screens on the main thread, as Retrofit does on Android.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
