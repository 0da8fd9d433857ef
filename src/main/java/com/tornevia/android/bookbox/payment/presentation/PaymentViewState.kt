/*
 * Payment screen state: Booleans track the request, confirm and coupon steps, while nullable Event
 * fields carry an Alipay URL or a failure.
 */
package com.tornevia.android.bookbox.payment.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class PaymentViewState(
    val requestAlipayUrl: Boolean = false,
    val alipayUrl: Event<String>? = null,
    val confirmLoading: Boolean = false,
    val confirmSuccess: Boolean = false,
    val useCouponSuccess: Boolean = false,
    val failure: Event<Throwable>? = null,
)
