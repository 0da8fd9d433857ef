/*
 * Binds one reading-time entry to a row: the description fills the start-time text, and tapping
 * the delete button hands this entry's id back through the callback.
 */
package com.tornevia.android.bookbox.common.presentation.widget.readingtime

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellReadingtimeItemBinding

data class ReadingTimeItemCell(
    private val id: Long,
    private val desc: String,
    private val callback: (Long) -> Unit
) : ViewBindingKotlinModel<CellReadingtimeItemBinding>(R.layout.cell_readingtime_item) {

    override fun CellReadingtimeItemBinding.bind() {
        textStartTime.setText(desc)
        buttonDelete.setOnClickListener { callback(id) }
    }
}
