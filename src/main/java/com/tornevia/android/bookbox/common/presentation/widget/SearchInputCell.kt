/*
 * Binds a search field prefilled with the given text and passes the field's current contents to
 * the listener when the keyboard's done action fires.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import android.view.inputmethod.EditorInfo
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellSearchInputBinding

data class SearchInputCell(
    private val text: String,
    private val listener: (String) -> Unit
) : ViewBindingKotlinModel<CellSearchInputBinding>(R.layout.cell_search_input) {

    private fun getQuery(): String {
        // Reads the live field text, not the constructor text, so user edits are included.
        return getViewBinding<CellSearchInputBinding>().inputText.text.toString()
    }

    override fun CellSearchInputBinding.bind() {
        inputText.setText(text)
        inputText.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                listener.invoke(getQuery())
                true
            } else {
                false
            }
        }
    }
}
