/*
 * Immutable state of the coupon flow; its defaults describe the idle case: not loading, not
 * succeeded, no failure.
 */
package com.tornevia.android.bookbox.usecoupon.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class UseCouponViewState(
        val loading: Boolean = false,
        val success: Boolean = false,
        val failure: Event<Throwable>? = null,
        val payUrl: String = ""
)
