/*
 * Pay level screen state, where a new state starts at PaymentLevel.Lifetime.
 */
package com.tornevia.android.bookbox.payment.presentation

import com.tornevia.android.bookbox.common.domain.model.PaymentLevel

data class PaymentPayLevelViewState(
    val level: PaymentLevel = PaymentLevel.Lifetime
)
