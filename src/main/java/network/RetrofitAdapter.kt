/*
 * Creates the backend's Retrofit service proxies over one OkHttp client and one Gson converter, so
 * every service made by an instance shares the same interceptors and cookie store. Cookies from
 * any response are kept in memory for the instance's life and offered back on requests whose URL
 * they match.
 */
package network

import api.CompactListMetaInterceptor
import api.ErrorBodyInterceptor
import com.calnovo.services.api.ArticlesApi
import com.calnovo.services.api.CommerceApi
import com.calnovo.services.api.EntitlementApi
import com.calnovo.services.api.FulfillmentApi
import com.calnovo.services.api.NewsstandsApi
import com.calnovo.services.api.UserApi
import com.calnovo.services.api.VersionApi
import com.calnovo.services.api.YuspApi
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit interfaces of the backend at baseUrl (the "calnovo.api.url" setting by
 * default). The client fixes up responses with CompactListMetaInterceptor and
 * ErrorBodyInterceptor and keeps the session cookie the backend sets at sign-in.
 */
class RetrofitAdapter(baseUrl: String = ApiSettings.baseUrl()) {

    /**
     * Keyed by cookie name only, so a later cookie with the same name replaces the earlier one
     * whatever its domain or path; each access locks the map because requests may run on different
     * threads.
     */
    private val cookies = mutableMapOf<String, Cookie>()

    private val client = OkHttpClient.Builder()
        .addInterceptor(CompactListMetaInterceptor())
        .addInterceptor(ErrorBodyInterceptor())
        .cookieJar(object : CookieJar {
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                // The parameter named cookies shadows the map here, hence the qualified
                // this@RetrofitAdapter.
                synchronized(this@RetrofitAdapter.cookies) { cookies.forEach { this@RetrofitAdapter.cookies[it.name] = it } }
            }

            // Cookie.matches checks the cookie's domain, path and secure flag against the request
            // URL.
            override fun loadForRequest(url: HttpUrl): List<Cookie> =
                synchronized(cookies) { cookies.values.filter { it.matches(url) } }
        })
        .build()

    /**
     * The Gson naming policy maps camelCase fields to snake_case JSON names, e.g. productId to
     * product_id.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
            )
        )
        .build()

    fun createNewsstandsApi(): NewsstandsApi = retrofit.create(NewsstandsApi::class.java)

    fun entitlementApi(): EntitlementApi = retrofit.create(EntitlementApi::class.java)

    fun fulfillmentApi(): FulfillmentApi = retrofit.create(FulfillmentApi::class.java)

    fun userApi(): UserApi = retrofit.create(UserApi::class.java)

    fun commerceApi(): CommerceApi = retrofit.create(CommerceApi::class.java)

    fun articlesApi(): ArticlesApi = retrofit.create(ArticlesApi::class.java)

    fun versionApi(): VersionApi = retrofit.create(VersionApi::class.java)

    fun yuspApi(): YuspApi = retrofit.create(YuspApi::class.java)
}
