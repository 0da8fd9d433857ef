/*
 * Lists the actions the payment screen can send as one closed set, so a `when` over them can cover
 * every case without an else branch.
 */
package com.tornevia.android.bookbox.payment

import com.tornevia.android.bookbox.common.domain.model.payment.VipLevelType
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface PaymentEvent {

    data object RetryDetail: PaymentEvent

    data object SyncAccount: PaymentEvent

    data object ShowCouponDialog: PaymentEvent

    data object DismissCouponDialog: PaymentEvent

    data object DismissSnackbar: PaymentEvent

    data class ShowSnackbar(val state: UiSnackbarState): PaymentEvent

    data class AliPayError(val message: String): PaymentEvent

    data class ChangeVipLevel(val type: VipLevelType): PaymentEvent

    /**
     * Holds no URL itself; the resulting String is handed back through the callback.
     */
    data class RequestAlipayUrl(val callback: ((String) -> Unit)): PaymentEvent

    data class UseCoupon(val value: String, val callback: ((String) -> Unit)): PaymentEvent

}
