package com.tornevia.android.bookbox.common.data.api.interceptors

import javax.inject.Inject
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/**
 * Where HttpLoggingInterceptor writes its lines: Timber, under the "Network" tag.
 */
class LoggingInterceptor @Inject constructor() : HttpLoggingInterceptor.Logger {
    /**
     * Each line is logged at debug level, under the "Network" tag.
     */
    override fun log(message: String) {
        Timber.tag("Network").d(message)
    }
}
