package com.tornevia.android.bookbox.payment.presentation

import com.tornevia.android.bookbox.common.domain.model.payment.VipLevelType
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiDetailState
import com.tornevia.android.bookbox.common.presentation.model.UiVipPayment

/**
 * Immutable state for the payment list screen. It starts in LOADING with no items and no failure,
 * and currentVipLevel is Lifetime unless another level is passed.
 */
data class PaymentListState(
    val detail: UiDetailState = UiDetailState.LOADING,
    val failure: Event<Throwable>? = null,
    val currentVipLevel : VipLevelType = VipLevelType.Lifetime,
    val items:List<UiVipPayment> = emptyList()
)
