/*
 * Shows an author intro as a full-width cell where tapping either the text or the button runs the
 * same callback.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellAuthorIntroBinding

data class CelebrityIntroCell(
    private val intro: String,
    private val callback: () -> Unit
) : ViewBindingKotlinModel<CellAuthorIntroBinding>(R.layout.cell_author_intro) {
    override fun CellAuthorIntroBinding.bind() {
        textIntro.text = intro
        textIntro.setOnClickListener { callback() }
        button.setOnClickListener { callback() }
    }

    /**
     * Returns the whole span count so the intro fills its grid row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = totalSpanCount
}
