package com.dalrevan.fitplan.data.net.client

import android.content.Context
import androidx.preference.PreferenceManager
import com.dalrevan.fitplan.AnalyticsHandler
import com.dalrevan.fitplan.DalreVan
import com.dalrevan.fitplan.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The client of the Fitplan server: Retrofit over OkHttp, Gson bodies, RxJava results. The
 * server's address is the endpoint setting (ENDPOINT_PREFERENCE), or R.string.fitplan_endpoint
 * while it is not set; a changed setting takes effect at the next instance(). Each request
 * carries the user's access token once log-in has set it.
 */
class RestClient private constructor(private val endpoint: String) {

    val service: FitplanService = Retrofit.Builder()
        .baseUrl(endpoint)
        .client(OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = accessToken
                chain.proceed(if (token.isNullOrEmpty()) chain.request()
                else chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }
            // The legacy analytics hub tracks the server's 4xx and 5xx replies.
            .addInterceptor(AnalyticsHandler.provideResponseInterceptor())
            .build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build()
        .create(FitplanService::class.java)

    companion object {
        /** Key of the endpoint setting in the default shared preferences. */
        const val ENDPOINT_PREFERENCE = "fitplan_endpoint"

        @Volatile
        private var client: RestClient? = null

        /** The token of the signed-in user, sent as "Authorization: Bearer <token>"; null when signed out. */
        @JvmStatic
        @Volatile
        var accessToken: String? = null

        @JvmStatic
        fun instance(): RestClient {
            val endpoint = getEndpoint(DalreVan.getContext())
            client?.let { if (it.endpoint == endpoint) return it }
            synchronized(this) {
                client?.let { if (it.endpoint == endpoint) return it }
                return RestClient(endpoint).also { client = it }
            }
        }

        @JvmStatic
        fun getEndpoint(context: Context): String =
            PreferenceManager.getDefaultSharedPreferences(context)
                .getString(ENDPOINT_PREFERENCE, null) ?: context.getString(R.string.fitplan_endpoint)
    }
}
