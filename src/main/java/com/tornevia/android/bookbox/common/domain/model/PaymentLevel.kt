/*
 * Payment periods, each paired with a fixed code string; for example, HalfYear carries
 * "HALF_YEAR".
 */
package com.tornevia.android.bookbox.common.domain.model

enum class PaymentLevel(val code: String) {
    Month("MONTHLY"), HalfYear("HALF_YEAR"), Year("YEAR"), Lifetime("LIFETIME")
}
