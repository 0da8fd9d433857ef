/*
 * Binds a cover image, a two-part title and a subtitle into a square group cell. The title and
 * titleDesc are joined into one spannable text in which only the title part is drawn larger. Taps
 * on the card and taps on the subtitle go to two separate callbacks.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellCommonSquareGroupBinding

data class CommonSquareGroupCell(
    private val coverUrl: String,
    private val title: String,
    private val titleDesc: String,
    private val subtitle: String,
    private val onClickCard: () -> Unit,
    private val onClickParent: () -> Unit,
) : ViewBindingKotlinModel<CellCommonSquareGroupBinding>(R.layout.cell_common_square_group) {
    override fun CellCommonSquareGroupBinding.bind() {
        imageAvatar.setImage(coverUrl)
        val titleText = SpannableString(
            title + titleDesc
        )
        // The span covers only the title's characters, so for title "Ab" and titleDesc "cde" the
        // range is 0..2: "Ab" is drawn at twice the size and "cde" at normal size. An empty title
        // gives a zero-length span.
        titleText.setSpan(RelativeSizeSpan(2f), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textTitle.text = titleText
        textSubtitle.text = subtitle
        root.setOnClickListener {
            onClickCard.invoke()
        }
        // The subtitle is made clickable with its own listener, so a tap on it consumes the touch
        // and runs onClickParent instead of onClickCard.
        textSubtitle.setOnClickListener {
            onClickParent.invoke()
        }
    }
}
