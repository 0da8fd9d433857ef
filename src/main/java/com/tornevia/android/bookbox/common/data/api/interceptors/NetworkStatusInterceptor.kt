/*
 * Checks connectivity on every request. When the check fails it throws NetworkUnavailableException
 * instead of proceeding, so the call never reaches the network.
 */
package com.tornevia.android.bookbox.common.data.api.interceptors

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.tornevia.android.bookbox.common.domain.NetworkUnavailableException
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request before it is sent when no usable network is active. Only Wi-Fi, cellular or
 * Ethernet transports count as connected.
 */
class NetworkStatusInterceptor @Inject constructor(
    @ApplicationContext private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (isConnected()) {
            return chain.proceed(chain.request())
        }
        throw NetworkUnavailableException()
    }

    private fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, both count as offline. A network whose
        // only transport is Bluetooth also returns false, since only the three listed transports
        // count.
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}
