package com.tellaro.smartdoor.data.source.http;

import com.tellaro.smartdoor.BuildConfig;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.SPUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services: JSON through Gson, calls as RxJava2 Observables, and the token
 * saved at login (SP key "xtoken") sent in the "token" header of every request.
 */
public class RetrofitClient {

    /**
     * The backend address: the system property smartdoor.baseUrl if set, else BuildConfig.BASE_URL.
     */
    public static String baseUrl() {
        return System.getProperty("smartdoor.baseUrl", BuildConfig.BASE_URL);
    }

    /**
     * The HTTP client of every backend call: it sends the saved token in the "token" header.
     */
    public static OkHttpClient httpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    String token = SPUtils.getInstance().getString("xtoken");
                    if (token != null && !token.isEmpty()) {
                        request.header("token", token);
                    }
                    return chain.proceed(request.build());
                })
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    /**
     * A service bound to the backend address as it is set now.
     */
    public static <T> T create(Class<T> service) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(httpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }
}
