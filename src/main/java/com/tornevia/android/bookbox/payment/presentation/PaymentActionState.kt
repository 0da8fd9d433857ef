/*
 * Immutable state of a payment action: a loading flag, a URL request flag, and nullable Event
 * values for the URL, success and failure.
 */
package com.tornevia.android.bookbox.payment.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class PaymentActionState(
    val requestAlipayUrl : Boolean = false,
    val alipayUrl : Event<String>? = null,
    val loading : Boolean = false,
    val success: Event<Success>? = null,
    val failure: Event<Throwable>? = null,
)  {
    /**
     * Tells which payment path succeeded.
     */
    enum class Success {
        ALI_PAY,
        COUPON,
    }
}
