/*
 * Binds a header cell: an avatar image loaded from a string, plus a title, subtitle and caption,
 * where the subtitle is shown only when it has content.
 */
package com.tornevia.android.bookbox.common.presentation.widget.readingtime

import androidx.core.view.isVisible
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellReadingtimeHeadBinding

data class ReadingTimeHeadCell(
    private val avatar: String,
    private val title: String,
    private val subtitle: String,
    private val caption: String,
) : ViewBindingKotlinModel<CellReadingtimeHeadBinding>(R.layout.cell_readingtime_head) {
    override fun CellReadingtimeHeadBinding.bind() {
        imageAvatar.setImage(avatar)
        textTitle.setText(title)
        textSubtitle.setText(subtitle)
        // A subtitle that is empty or only whitespace hides its view rather than leaving a blank
        // line, although its text is still set.
        textSubtitle.isVisible = subtitle.isNotBlank()
        textCaption.setText(caption)
    }
}
