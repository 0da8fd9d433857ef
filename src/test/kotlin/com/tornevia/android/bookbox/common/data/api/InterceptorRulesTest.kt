package com.tornevia.android.bookbox.common.data.api

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.common.data.api.interceptors.NetworkStatusInterceptor
import com.tornevia.android.bookbox.common.data.api.interceptors.ResponseStatusInterceptor
import com.tornevia.android.bookbox.common.data.api.interceptors.TmdbAuthenticationInterceptor
import com.tornevia.android.bookbox.common.data.api.interceptors.TmdbResponseStatusInterceptor
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbMovie
import com.tornevia.android.bookbox.common.domain.ForbiddenException
import com.tornevia.android.bookbox.common.domain.InternalServerException
import com.tornevia.android.bookbox.common.domain.NetworkException
import com.tornevia.android.bookbox.common.domain.NetworkUnavailableException
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.UnauthorizedException
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Robolectric is needed for the ConnectivityManager shadow used by the network-status test and for
 * the application context it reads.
 */
@RunWith(RobolectricTestRunner::class)
class InterceptorRulesTest {

    @get:Rule
    val standIn = StandInServerRule()

    /** Answers every request with [status] and [body], behind the interceptor under test. */
    private fun call(interceptor: Interceptor, status: Int, body: String): Response =
        OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(status)
                    .message("status $status").body(body.toResponseBody("application/json".toMediaType())).build()
            }
            .build()
            .newCall(Request.Builder().url("http://localhost/v2/me").build())
            .execute()

    @Test
    fun responseStatusMapsEachFailedStatusToItsDomainExceptionWithTheServerMessage() {
        val rule = ResponseStatusInterceptor()
        // Each failing status is paired with the exception it is expected to raise. 500 and 503
        // both give InternalServerException, and 400 falls to the general NetworkException.
        val cases = listOf(
            401 to UnauthorizedException::class.java,
            403 to ForbiddenException::class.java,
            404 to NotFoundException::class.java,
            500 to InternalServerException::class.java,
            503 to InternalServerException::class.java,
            400 to NetworkException::class.java,
        )
        for ((status, type) in cases) {
            // The JSON body's error field is expected to become the exception's message.
            // assertThrows returns the thrown exception so that its message can be checked.
            val error = assertThrows(type) { call(rule, status, """{"error":"message $status","code":$status}""") }
            assertEquals("message $status", error.message)
        }
        // An unreadable body keeps each exception's own message.
        assertEquals("请先登录", assertThrows(UnauthorizedException::class.java) { call(rule, 401, "<html>") }.message)
        // With an empty body, the message is built from the response's code and message: 400 plus
        // the fake's "status 400" gives "400 status 400".
        assertEquals("400 status 400", assertThrows(NetworkException::class.java) { call(rule, 400, "") }.message)
        // A successful status passes through with its code unchanged.
        assertEquals(200, call(rule, 200, "{}").code)
    }

    @Test
    fun tmdbRulesSignRequestsAndMapTmdbErrors() {
        val server = standIn.server
        server.tmdb.movies[603] = ApiTmdbMovie(603, null, "en", "The Matrix", "", null, "1999-03-30", "黑客帝国",
            null, 136, 8.2f, emptyList(), emptyList(), emptyList(), null, null)
        // OkHttp runs application interceptors in the order they are added, so signing happens
        // before the status check sees the response.
        val tmdb = Retrofit.Builder().baseUrl(server.tmdbBaseUrl)
            .client(OkHttpClient.Builder().addInterceptor(TmdbAuthenticationInterceptor())
                .addInterceptor(TmdbResponseStatusInterceptor()).build())
            .addConverterFactory(MoshiConverterFactory.create()).build().create(TmdbApi::class.java)

        // No token set: TMDB refuses.
        assertThrows(UnauthorizedException::class.java) { runBlocking { tmdb.searchMovie("matrix", 1) } }

        // The authentication interceptor takes its token from this system property. Clearing it in
        // finally keeps it from reaching other tests in the same JVM.
        System.setProperty(TmdbAuthenticationInterceptor.TOKEN_PROPERTY, "read-token")
        try {
            val found = runBlocking { tmdb.searchMovie("matrix", 1) }
            assertEquals(listOf(603L), found.items!!.map { it.id })
            // An unknown id comes back as 404, which maps to NotFoundException.
            assertThrows(NotFoundException::class.java) { runBlocking { tmdb.getMovieDetail("604") } }
            // Other statuses carry TMDB's own code and message.
            val blank = assertThrows(IOException::class.java) { runBlocking { tmdb.searchMovie(" ", 1) } }
            assertEquals("422 - query must be provided", blank.message)
        } finally {
            System.clearProperty(TmdbAuthenticationInterceptor.TOKEN_PROPERTY)
        }
    }

    @Test
    fun networkStatusLetsRequestsOutOnlyOverWifiCellularOrEthernet() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The shadowed manager must already report an active network. Only that network's
        // capabilities change below.
        val network = manager.activeNetwork!!
        val api = Retrofit.Builder().baseUrl(standIn.server.baseUrl)
            .client(OkHttpClient.Builder().addInterceptor(NetworkStatusInterceptor(context)).build())
            .addConverterFactory(MoshiConverterFactory.create()).build().create(CommonApi::class.java)

        // Capabilities holding exactly one transport type, so each step tests a single transport.
        fun transport(type: Int) = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(type) }

        shadowOf(manager).setNetworkCapabilities(network, transport(NetworkCapabilities.TRANSPORT_WIFI))
        assertEquals("1.14.4", runBlocking { api.getAppInfo() }.data!!.version)

        shadowOf(manager).setNetworkCapabilities(network, transport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
        // Bluetooth is connected but is not one of the allowed transports, so the call fails with
        // NetworkUnavailableException.
        assertThrows(NetworkUnavailableException::class.java) { runBlocking { api.getAppInfo() } }

        // With no default network active and no network info, the device is treated as offline.
        shadowOf(manager).setDefaultNetworkActive(false)
        shadowOf(manager).setActiveNetworkInfo(null)
        assertThrows(NetworkUnavailableException::class.java) { runBlocking { api.getAppInfo() } }
    }
}
