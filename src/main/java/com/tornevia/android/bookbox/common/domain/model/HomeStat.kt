/*
 * Completion stats with a derived whole-number percentage.
 */
package com.tornevia.android.bookbox.common.domain.model

data class HomeStat(val completed:Int = 0, val totals:Int = 0){
    val percent: Int
        get() = if (totals <= 0) 0 else completed * 100 / totals
}
