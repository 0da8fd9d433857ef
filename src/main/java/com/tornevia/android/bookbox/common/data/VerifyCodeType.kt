/*
 * Pairs two verification-code purposes with integer codes: register 1, reset-password 2.
 */
package com.tornevia.android.bookbox.common.data

enum class VerifyCodeType(
    val code: Int
) {
    REGISTER(1),
    RESET_PASSWORD(2)
}
