/*
 * Fills one dashboard cell for books or for videos. bind picks the status and section labels by
 * ResourceType, writes the four status counts and percent legends from UiDashboardBase, then the
 * excerpt, collection and review counts, and calls setupChart last to draw the pie from the same
 * data. The slice order in setupChart (watching, completed, want-to, paused) must stay matched
 * index by index to its colour list, even though the legends list the statuses in another order.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.color.MaterialColors
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.chart.DashboardPieChart
import com.tornevia.android.bookbox.common.presentation.model.UiDashboardBase
import com.tornevia.android.bookbox.databinding.CellDashboardBaseBinding

/**
 * Being a data class, two cells are equal when both type and data are equal.
 */
data class DashboardBaseCell(
    private val type: ResourceType,
    private val data: UiDashboardBase
) : ViewBindingKotlinModel<CellDashboardBaseBinding>(R.layout.cell_dashboard_base) {

    /**
     * Any type other than BOOK gets the video labels, and the paused label is shared by both
     * types.
     */
    override fun CellDashboardBaseBinding.bind() {
        // colorText tints the status name and colorPercentText tints the percent part of each
        // legend line.
        val colorText = MaterialColors.getColor(
            root,
            com.airbnb.viewmodeladapter.R.attr.colorOnSurface
        )
        val colorPercentText = MaterialColors.getColor(
            root,
            com.google.android.material.R.attr.colorOnSurfaceVariant
        )
        // These are vars because the non-book branch replaces them, and they start with the book
        // wording.
        var watchingText = root.context.getString(R.string.status_watching_book)
        var wantToText = root.context.getString(R.string.status_want_to_book)
        var completedText = root.context.getString(R.string.status_completed_book)
        val pausedText = root.context.getString(R.string.status_paused)
        if (type == ResourceType.BOOK) {
            labelExcerpt.text = root.context.getString(R.string.book_excerpt)
            labelCollection.text = root.context.getString(R.string.bookshelf)
        } else {
            watchingText = root.context.getString(R.string.status_watching_video)
            wantToText = root.context.getString(R.string.status_want_to_video)
            completedText = root.context.getString(R.string.status_completed_video)
            labelExcerpt.text = root.context.getString(R.string.video_excerpt)
            labelCollection.text = root.context.getString(R.string.videolist)
        }

        legendWatching.text = data.watching.toString()
        // For watchingPercent 40 this builds "label  40%": the label and two spaces in colorText,
        // then the number and percent sign in colorPercentText, and SpannedString makes the result
        // immutable.
        legendWatchingPercent.text = SpannedString(SpannableStringBuilder().apply {
            append(watchingText + "  ", ForegroundColorSpan(colorText), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append(data.watchingPercent.toString() + "%", ForegroundColorSpan(colorPercentText), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        })

        legendWantTo.text = data.wantTo.toString()
        legendWantToPercent.text = SpannedString(SpannableStringBuilder().apply {
            append(wantToText + "  ", ForegroundColorSpan(colorText), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append(data.wantToPercent.toString() + "%", ForegroundColorSpan(colorPercentText), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        })

        legendCompleted.text = data.completed.toString()
        legendCompletedPercent.text = SpannedString(SpannableStringBuilder().apply {
            append(completedText + "  ", ForegroundColorSpan(colorText), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append(data.completedPercent.toString() + "%", ForegroundColorSpan(colorPercentText), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        })

        legendPause.text = data.paused.toString()
        legendPausePercent.text = SpannedString(SpannableStringBuilder().apply {
            append(pausedText + "  ", ForegroundColorSpan(colorText), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append(data.pausedPercent.toString() + "%", ForegroundColorSpan(colorPercentText), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        })

        textExcerpt.text = data.excerptCount.toString()
        textCollection.text = data.collectionCount.toString()
        textReview.text = data.reviewCount.toString()

        // Runs after all text is set, and it reaches the views through viewBinding.
        setupChart()
    }

    /**
     * The local list named data shadows the property. The if condition still reads the property's
     * total because the local is not yet in scope, and later lines use this.data to reach the
     * property. A total of 0 gives four slices of weight 1, a quarter each. Otherwise each slice
     * is weighted by its count and has an empty label.
     */
    private fun setupChart() {
        // With no items, show four equal slices as a placeholder
        val data = if (data.total == 0) listOf(
            PieEntry(1f), PieEntry(1f),
            PieEntry(1f), PieEntry(1f)
        ) else
            listOf(
                PieEntry(data.watching.toFloat(), ""),
                PieEntry(data.completed.toFloat(), ""),
                PieEntry(data.wantTo.toFloat(), ""),
                PieEntry(data.paused.toFloat(), "")
            )
        // Colour i paints entry i above. If a theme attribute does not resolve, MaterialColors
        // returns the fallback 0, which is fully transparent.
        val colors = listOf(
            MaterialColors.getColor(
                viewBinding.root.context,
                R.attr.colorChartWatching,
                0
            ),
            MaterialColors.getColor(
                viewBinding.root.context,
                R.attr.colorChartCompleted,
                0
            ),
            MaterialColors.getColor(
                viewBinding.root.context,
                R.attr.colorChartWantTo,
                0
            ),
            MaterialColors.getColor(
                viewBinding.root.context,
                R.attr.colorChartPause,
                0
            )
        )
        // A fixed label, a line break, then the total, so a total of 12 puts 12 on the second
        // line.
        val centerText = "总计\n" + this.data.total
        // Each bind wraps the chart view in a new DashboardPieChart and passes the text, entries
        // and colours to showChart together.
        val chartHelper = DashboardPieChart(
            viewBinding.chart,
            viewBinding.root.context
        )
        chartHelper.showChart(
            centerText,
            data,
            colors
        )
    }
}
