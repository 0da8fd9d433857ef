/*
 * Epoxy-style list model that fills the dashboard's today card for books or videos. It picks the
 * two labels by resource type and shows three counts.
 */
package com.tornevia.android.bookbox.dashboard.presentation

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellDashboardTodayBinding

data class TodayCell(
    private val resourceType: ResourceType,
    private val resourceCount: Int,
    private val collectionCount: Int,
    private val reviewCount: Int
): ViewBindingKotlinModel<CellDashboardTodayBinding>(R.layout.cell_dashboard_today) {

    override fun CellDashboardTodayBinding.bind() {
        // Only the labels depend on the type; the count texts below are the same for both
        // branches.
        when(resourceType) {
            ResourceType.VIDEO -> {
                labelBook.text = root.context.getString(R.string.video)
                labelCollection.text = root.context.getString(R.string.videolist)
            }
            ResourceType.BOOK -> {
                labelBook.text = root.context.getString(R.string.book)
                labelCollection.text = root.context.getString(R.string.bookshelf)
            }
        }
        // Each count gets a plus sign in front, so 3 shows as "+3" and 0 as "+0", and a negative
        // count such as -2 would show as "+-2".
        textBook.text = "+$resourceCount"
        textCollection.text = "+$collectionCount"
        textReview.text = "+$reviewCount"
    }
}
