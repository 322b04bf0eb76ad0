/*
 * Each getMyApi call builds a new Retrofit instance and a new MyApi proxy.
 */
package com.bradelio.yqju.data.net

import retrofit2.Retrofit

/** Builds MyApi through Retrofit; the base URL comes from the yqju.api.base setting, this machine by default. */
class RetrofitServiceProvider {
    /**
     * Retrofit rejects a base URL whose path lacks a trailing '/'.
     */
    fun getMyApi(): MyApi = Retrofit.Builder()
        .baseUrl(System.getProperty("yqju.api.base", "http://127.0.0.1:8080/"))
        .build()
        .create(MyApi::class.java)
}
