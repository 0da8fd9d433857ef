/*
 * Builds the empty-state hint for time records, choosing a book or video wording and drawing an
 * add icon inside the text, tinted with the theme's primary colour.
 */
package com.tornevia.android.bookbox.common.presentation.widget.readingtime

import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import com.google.android.material.color.MaterialColors
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellReadingtimeEmptyBinding

data class ReadingTimeEmptyCell(private val resourceType: ResourceType) :
    ViewBindingKotlinModel<CellReadingtimeEmptyBinding>(R.layout.cell_readingtime_empty) {
    override fun CellReadingtimeEmptyBinding.bind() {
        val bookReadingEmptyHint = "点击   添加阅读记录"
        val videoReadingEmptyHint = "点击   添加观看记录"
        // As an expression, this when must cover every ResourceType, so a new type needs its own
        // hint here before the code compiles.
        val message = when (resourceType) {
            ResourceType.BOOK -> bookReadingEmptyHint
            ResourceType.VIDEO -> {videoReadingEmptyHint}
        }
        val spannableString = SpannableString(message)
        val context = root.context
        val drawable = context.getDrawable(R.drawable.ic_baseline_add_circle_24)
        // Sizes the icon as a square of its intrinsic width so the ImageSpan has bounds to draw
        // in.
        drawable?.setBounds(
            0, 0, drawable.intrinsicWidth,
            drawable.intrinsicWidth
        )
        // colorPrimary is resolved from the root view's theme, so the icon follows the current
        // theme.
        drawable?.setTint(
            MaterialColors.getColor(
                root, com.google.android.material.R.attr.colorPrimary
            )
        )
        // The icon replaces the blank at index 3 of the hint
        val imageSpan = ImageSpan(drawable!!, DynamicDrawableSpan.ALIGN_BOTTOM)
        // "点击" fills indices 0 and 1, so the spaces at 2 and 4 pad the icon on both sides. If
        // getDrawable returned null, the !! above throws.
        spannableString.setSpan(imageSpan, 3, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
    }


}
