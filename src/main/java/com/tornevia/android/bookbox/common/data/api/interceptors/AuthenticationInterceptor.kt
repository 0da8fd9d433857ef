package com.tornevia.android.bookbox.common.data.api.interceptors

import com.tornevia.android.bookbox.common.data.preferences.Preferences
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the client id and the signed-in user's token to every request of the app's own server.
 * Calls marked "No-Auth" (register, login, reset password, send code) go out without a token.
 */
class AuthenticationInterceptor @Inject constructor(
    private val preferences: Preferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // X-Client-ID goes on every request, No-Auth ones included.
        val builder = request.newBuilder().addHeader("X-Client-ID", CLIENT_ID)
        // A No-Auth header with any value skips the token. The header is not removed, so it is
        // still sent.
        if (request.header(NO_AUTH) == null) {
            // runBlocking blocks the calling (OkHttp) thread until the stored token arrives.
            val token = runBlocking { preferences.userData.first().token }
            builder.addHeader("Authorization", "Bearer $token")
        }
        return chain.proceed(builder.build())
    }

    companion object {
        const val NO_AUTH = "No-Auth"
        const val CLIENT_ID = "YOUR_CLIENT_ID"
    }
}
