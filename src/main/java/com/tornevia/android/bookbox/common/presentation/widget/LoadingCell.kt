/*
 * Shows one of four loading states in a full-width cell: a spinner while loading, a title and icon
 * on success or error, and nothing for the not-yet state. bind picks a render function by state
 * type. Each render function sets the visibility of all four views itself, so a recycled view
 * never keeps views from a previous state.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import androidx.core.view.isVisible
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellLoadingBinding

data class LoadingCell(
    private val state: LoadingState,
    private val retry: (() -> Unit)? = null
) : ViewBindingKotlinModel<CellLoadingBinding>(R.layout.cell_loading){
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }

    override fun CellLoadingBinding.bind() {
        // The listener is attached on every bind regardless of state; with no retry lambda a click
        // does nothing.
        buttonRetry.setOnClickListener {
            retry?.invoke()
        }
        when (state) {
            is LoadingState.Loading -> {
                this.renderLoading()
            }
            is LoadingState.Success -> {
                this.renderSuccess(state.message, state.isEmpty)
            }
            is LoadingState.Error -> {
                this.renderError(state.message, state.needRetry)
            }
            is LoadingState.NotYet -> {
                this.renderNotYet()
            }
        }
    }

    private fun CellLoadingBinding.renderError(
        message: String,
        needRetry: Boolean
    ) {
        progressBar.isVisible = false
        buttonRetry.isVisible = needRetry
        textTitle.isVisible = true
        textIcon.isVisible = true

        // An empty error message is replaced with a fixed fallback title.
        textTitle.text = if (message.isEmpty()) "貌似出了点问题" else message
        textIcon.text = "(･Д･。"
    }

    private fun CellLoadingBinding.renderLoading() {
        progressBar.isVisible = true
        buttonRetry.isVisible = false
        textTitle.isVisible = false
        textIcon.isVisible = false
    }

    private fun CellLoadingBinding.renderSuccess(
        message: String,
        empty: Boolean
    ) {
        progressBar.isVisible = false
        buttonRetry.isVisible = false
        textTitle.isVisible = true
        textIcon.isVisible = true

        // The fallback title is used only when the result is empty and no message was given. A
        // non-empty message always wins, and a non-empty result with an empty message shows an
        // empty title.
        textTitle.text = message
            .let {
                if (empty && it.isEmpty()) "啥也没有"
                else it
            }
        // The icon face appears only for empty results; otherwise the icon text is cleared.
        textIcon.text = "".let {
            if (empty) "(･Д･。" else it
        }
    }

    private fun CellLoadingBinding.renderNotYet() {
        progressBar.isVisible = false
        buttonRetry.isVisible = false
        textTitle.isVisible = false
        textIcon.isVisible = false
    }

}
