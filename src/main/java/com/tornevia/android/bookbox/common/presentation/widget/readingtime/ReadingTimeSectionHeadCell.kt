/*
 * Fills a section header row from a SectionHead. Its title goes into the date text and its
 * duration into the count text. The header attaches no click handling.
 */
package com.tornevia.android.bookbox.common.presentation.widget.readingtime

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiReadingWatchingTime
import com.tornevia.android.bookbox.databinding.CellReadingtimeSectionHeadBinding

data class ReadingTimeSectionHeadCell(
    private val data: UiReadingWatchingTime.SectionHead
) : ViewBindingKotlinModel<CellReadingtimeSectionHeadBinding>(R.layout.cell_readingtime_section_head) {
    override fun CellReadingtimeSectionHeadBinding.bind() {
        textDate.setText(data.title)
        textCount.setText(data.duration)
    }
}
