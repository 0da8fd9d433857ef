/*
 * Describes one VIP plan option, with its prices kept as display strings.
 */
package com.tornevia.android.bookbox.common.domain.model.payment

data class VipLevel(
    val type: VipLevelType,
    val title: String,
    val price: String,
    val originalPrice: String
)
