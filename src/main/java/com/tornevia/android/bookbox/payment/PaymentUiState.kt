/*
 * Holds the immutable state of the payment screen: VIP detail and sync loading progress, the
 * available levels, the selected level, action and coupon dialog flags, and an optional snackbar.
 */
package com.tornevia.android.bookbox.payment

import com.tornevia.android.bookbox.common.domain.model.payment.VipLevel
import com.tornevia.android.bookbox.common.domain.model.payment.VipLevelType
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * Every field has a default, so PaymentUiState() starts with both loadings NotYet, empty lists, no
 * dialog and no snackbar.
 */
data class PaymentUiState(
    val isVipLifetime: Boolean = false,
    val vipDetailLoading: LoadingState = LoadingState.NotYet,
    val syncLoading: LoadingState = LoadingState.NotYet,
    val vipLevel: List<VipLevel> = emptyList(),
    val currentVipLevel: VipLevelType = VipLevelType.Lifetime,
    val powerList: List<Triple<String,String,String>> = emptyList(),
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val showCouponDialog: Boolean = false
)
