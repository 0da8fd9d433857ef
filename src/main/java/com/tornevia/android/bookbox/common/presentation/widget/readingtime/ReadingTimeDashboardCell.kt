/*
 * Shows a reading or watching time summary. The resource type picks two label texts, then the
 * dashboard's date range, duration, total, daily figure and longest single day with its date are
 * copied into their text views.
 */
package com.tornevia.android.bookbox.common.presentation.widget.readingtime

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiReadingWatchingTime
import com.tornevia.android.bookbox.databinding.CellReadingtimeDashboardBinding

data class ReadingTimeDashboardCell(
    private val type: ResourceType,
    private val data: UiReadingWatchingTime.Dashboard
) : ViewBindingKotlinModel<CellReadingtimeDashboardBinding>(R.layout.cell_readingtime_dashboard) {

    override fun CellReadingtimeDashboardBinding.bind() {
        // BOOK labels read "total reading time" and "longest reading time in a single day", and
        // VIDEO uses the same labels with "watching". Any other type leaves both labels untouched.
        when (type) {
            ResourceType.BOOK -> {
                labelReadDuration.setText("总阅读时间")
                labelReadLongest.setText("单天最长阅读时间")
            }
            ResourceType.VIDEO -> {
                labelReadDuration.setText("总观看时间")
                labelReadLongest.setText("单天最长观看时间")
            }
            else -> {}
        }
        // The cell only copies values and does no formatting or arithmetic of its own.
        textStartTime.setText(data.startTime)
        textEndTime.setText(data.endTime)
        textTimeDuration.setText(data.timeDuration)

        textReadDuration.setText(data.totalReadDuration)
        textReadDaily.setText(data.readDaily)
        textReadLongest.setText(data.longestRead)
        textReadLongestDate.setText(data.longestReadDate)
    }
}
