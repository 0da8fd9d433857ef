/*
 * Sealed VIP payment entries that an exhaustive when can cover: level groups, a single comparison
 * header object, and comparison rows.
 */
package com.tornevia.android.bookbox.common.presentation.model

import com.tornevia.android.bookbox.common.domain.model.payment.VipLevel

sealed class UiVipPayment {
    data class LevelGroup(val level: List<VipLevel>): UiVipPayment()
    object ComparisonHead: UiVipPayment()
    data class Comparison(val title: String, val base: String, val vip: String): UiVipPayment()
}
