/*
 * Compile-time constants shared across the app: the verification code interval, the file provider
 * authority and the privacy page address.
 */
package com.tornevia.android.bookbox.common.domain

object Constants {
    const val VERIFY_CODE_INTERVAL = 60
    const val AUTHORITY_FILE = "com.tornevia.android.bookbox.fileprovider"
    const val PRIVACY_POLICE_URL = "https://app.example/privacy"
}
