/*
 * Bundles the VIP plan options with their base-versus-VIP comparison rows.
 */
package com.tornevia.android.bookbox.common.domain.model.payment

data class VipPayment(
    val level: List<VipLevel>,
    val comparison: List<VipLevelComparison>,
)
