package com.tornevia.android.bookbox.logger

import timber.log.Timber

/**
 * The app's debug and error log, written through Timber (its trees are planted by
 * BookBoxApplication).
 */
object Logger {
    /**
     * With no Timber tree planted, these calls write nothing.
     */
    fun d(message: String) {
        Timber.d(message)
    }

    fun e(t: Throwable, message: String) {
        Timber.e(t, message)
    }
}
