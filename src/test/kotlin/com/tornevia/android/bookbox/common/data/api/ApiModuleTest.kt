/*
 * Builds the OkHttp client and CommonApi through ApiModule's provider functions and wires the
 * authentication interceptor to the application's preferences. Robolectric's connectivity shadow
 * is first given a Wi-Fi transport so the network-status interceptor lets calls out. The test
 * registers with the code the server recorded and shows that getMe fails while no token is stored.
 * It then stores the returned user and token and reads the account back, and finally deletes the
 * token and sees getMe fail again. Token state lives only in preferences, and the interceptor
 * picks up changes to it between calls.
 */
package com.tornevia.android.bookbox.common.data.api

import com.tornevia.android.bookbox.BookBoxApplication
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.common.data.api.body.RegisterBody
import com.tornevia.android.bookbox.common.data.api.body.SendCodeBody
import com.tornevia.android.bookbox.common.data.api.interceptors.AuthenticationInterceptor
import com.tornevia.android.bookbox.common.data.api.interceptors.LoggingInterceptor
import com.tornevia.android.bookbox.common.data.api.interceptors.NetworkStatusInterceptor
import com.tornevia.android.bookbox.common.data.api.interceptors.ResponseStatusInterceptor
import com.tornevia.android.bookbox.common.data.datastore.SearchHistoryProtoSerializer
import com.tornevia.android.bookbox.common.data.datastore.UiConfigPreferencesSerializer
import com.tornevia.android.bookbox.common.data.datastore.UserPreferencesSerializer
import com.tornevia.android.bookbox.common.data.datastore.UserTimeConfigProtoSerializer
import com.tornevia.android.bookbox.common.data.di.ApiModule
import com.tornevia.android.bookbox.common.data.di.DataStoreModule
import com.tornevia.android.bookbox.common.data.preferences.BookBoxPreferences
import com.tornevia.android.bookbox.common.domain.UnauthorizedException
import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * ApiModule's client, as Hilt builds it, against the stand-in server: the base-URL setting points
 * it there, and the signed-in user's token from Preferences goes out with every call but log-in's.
 */
@RunWith(RobolectricTestRunner::class)
class ApiModuleTest {

    @get:Rule
    val standIn = StandInServerRule()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun callsCarryTheStoredTokenFromRegisterUntilItIsDeleted() = runBlocking<Unit> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Without a known transport, NetworkStatusInterceptor would reject every call. This gives
        // the active network capabilities holding only TRANSPORT_WIFI.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        val io = Dispatchers.IO
        val preferences = ApplicationProvider.getApplicationContext<BookBoxApplication>().appearanceRepository
        // The interceptors are built by hand and passed straight to the provider functions, so the
        // test covers the client's wiring without a dependency graph.
        val client = ApiModule.provideOkHttpClient(
            ApiModule.provideHttpLoggingInterceptor(LoggingInterceptor()),
            NetworkStatusInterceptor(context),
            AuthenticationInterceptor(preferences),
            ResponseStatusInterceptor(),
        )
        val api = ApiModule.provideCommonApi(ApiModule.provideRetrofit(client))

        api.sendCode(SendCodeBody("reader@example.org", 1))
        val me = api.register(RegisterBody("reader@example.org", "secret1", standIn.server.sentCode("reader@example.org")!!)).data!!
        // No user is in preferences, so the server refuses the call with UnauthorizedException.
        // runBlocking is nested because assertThrows takes a non-suspending lambda.
        assertThrows(UnauthorizedException::class.java) { runBlocking { api.getMe() } }

        // The user is rebuilt from the register response, whose created and tokenExpiry are
        // ISO-8601 strings that Instant.parse reads.
        val user = User(me.id!!, me.name!!, "", Instant.EPOCH, false, Instant.parse(me.created), me.token!!,
            Instant.parse(me.tokenExpiry))
        // Once the token is stored, the interceptor attaches it and getMe returns the account. As
        // here and in StandInServerApiTest, the server names the account after the address's local
        // part.
        preferences.setUser(user, me.token!!, me.tokenExpiry!!, 0)
        assertEquals("reader", api.getMe().data!!.name)

        // Only the token is removed, so the next call goes out unauthenticated again.
        preferences.deleteToken()
        assertThrows(UnauthorizedException::class.java) { runBlocking { api.getMe() } }
    }
}
