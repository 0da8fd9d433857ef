/*
 * Integer-coded purposes for which a verification code is requested.
 */
package com.tornevia.android.bookbox.common

/**
 * 验证码类型
 *
 */
enum class VerifyCodeType(val code: Int) {
    REGISTER(1),
    RESET_PASSWORD(2)
}
