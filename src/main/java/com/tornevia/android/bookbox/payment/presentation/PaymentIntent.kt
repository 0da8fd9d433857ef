/*
 * Lists the events the payment screen reacts to: progress, success or failure of an action, the
 * detail loading state, the loaded VIP options with the user's current level, and an Alipay URL.
 */
package com.tornevia.android.bookbox.payment.presentation

import com.tornevia.android.bookbox.common.domain.model.payment.VipLevelType
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiVipPayment

sealed class PaymentIntent {

    /**
     * The failure is nullable, so handlers must cope with an exception event that carries no
     * cause.
     */
    data class PaymentException(val failure: Throwable?) : PaymentIntent()

    object ActionLoading : PaymentIntent()

    object ActionSuccess : PaymentIntent()

    data class LoadingDetail(val state: LoadingState): PaymentIntent()

    /**
     * isLifeTimeUser is false unless the producer sets it.
     */
    data class PaymentDetailSuccess(
        val items: List<UiVipPayment>,
        val currentVipLevel: VipLevelType,
        val isLifeTimeUser: Boolean = false
    ) : PaymentIntent()

    data class GotoAlipay(val url: String) : PaymentIntent()
}
