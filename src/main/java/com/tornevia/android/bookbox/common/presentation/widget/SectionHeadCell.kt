/*
 * Binds a full-width section heading with a title and an optional action button. The button shows
 * only when its text is non-blank, and each click goes to the optional listener.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import android.view.View
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.SectionHeadBinding

data class SectionHeadCell(
    private val title: String,
    private val buttonText: String? = null,
    private val listener: (() -> Unit)? = null
): ViewBindingKotlinModel<SectionHeadBinding>(R.layout.section_head) {
    override fun SectionHeadBinding.bind() {
        textName.text = title
        button.text = buttonText
        // Null and blank text both hide the button; for example, " " gives GONE.
        button.visibility = if ((buttonText ?: "").isNotBlank()) View.VISIBLE else View.GONE
        button.setOnClickListener { listener?.invoke() }
    }
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = totalSpanCount
}
