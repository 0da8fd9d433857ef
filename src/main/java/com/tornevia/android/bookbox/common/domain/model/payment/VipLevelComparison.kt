/*
 * One comparison row: a feature title with its base and VIP values.
 */
package com.tornevia.android.bookbox.common.domain.model.payment

data class VipLevelComparison(
    val title: String,
    val base: String,
    val vip:String,
)
