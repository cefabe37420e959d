package com.valratia.lipin.api

import com.valratia.lipin.common.Constant

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The two Retrofit clients of ApiService. Both log and check responses through AppHttpInterceptor;
 * apiService also sends the session token (Constant.token, read on each request) in the "token"
 * header, the header the backend returns a refreshed token in.
 */
object ApiServiceClient {

    /**
     * The backend address, read once at start: system property "lipin.baseUrl", else
     * Constant.BASE_URL.
     */
    private val baseUrl: String = System.getProperty("lipin.baseUrl", Constant.BASE_URL)

    val apiService: ApiService by lazy { create(true) }

    val apiNoTokenService: ApiService by lazy { create(false) }

    private fun create(withToken: Boolean): ApiService {
        val builder = OkHttpClient.Builder()
            .connectTimeout(Constant.CONNECT_TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(Constant.READ_TIME_OUT, TimeUnit.SECONDS)
        if (withToken) {
            builder.addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("token", Constant.token).build())
            }
        }
        builder.addInterceptor(AppHttpInterceptor())
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
