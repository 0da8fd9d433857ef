/*
 * Payment-screen events: loading details, retrying, choosing a VIP level by type, requesting an
 * Alipay URL, and confirming payment.
 */
package com.tornevia.android.bookbox.payment.presentation

import com.tornevia.android.bookbox.common.domain.model.payment.VipLevelType

sealed class PaymentEvent {
    object LoadingDetail : PaymentEvent()
    object RetryAction : PaymentEvent()
    data class CheckedVipLevel(val type: VipLevelType): PaymentEvent()
    object RequestAlipayUrl : PaymentEvent()
    object ConfirmPayment : PaymentEvent()
}
