package com.tornevia.android.bookbox.common.data.api.interceptors

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs every TMDB request with the TMDB read access token. The code holds no token: it is read
 * from the system property "bookbox.tmdb.token" and is empty when that is unset.
 */
class TmdbAuthenticationInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The property is read on every request, so a value set later applies from then on.
        val token = System.getProperty(TOKEN_PROPERTY, "")
        val request = chain.request().newBuilder()
            .addHeader("Authorization", "Bearer $token")
            .addHeader("accept", "application/json")
            .build()
        return chain.proceed(request)
    }

    companion object {
        const val TOKEN_PROPERTY = "bookbox.tmdb.token"
    }
}
