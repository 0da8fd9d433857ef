/*
 * Renders a LoadingState as a full-span list cell that reuses the same layout as
 * FullScreenLoading. bind wires the retry button and then sends the state to one of four render
 * helpers. The helpers write through viewBinding rather than the bind receiver. Every helper sets
 * all four views' visibility, so a recycled view keeps nothing from an earlier cell. Because this
 * is a data class, two cells are equal only when both the state and the retry callback are equal.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import androidx.core.view.isVisible
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.FullScreenLoadingBinding

data class FullScreenLoadingCell(
    private val state: LoadingState,
    private val retry: (() -> Unit)? = null
) : ViewBindingKotlinModel<FullScreenLoadingBinding>(R.layout.full_screen_loading) {

    override fun FullScreenLoadingBinding.bind() {
        // Set again on every bind so that a recycled view calls this cell's callback. A null retry
        // makes the click do nothing.
        buttonRetry.setOnClickListener {
            retry?.invoke()
        }
        when (state) {
            is LoadingState.Loading -> renderLoading()
            is LoadingState.Success -> renderSuccess(state.message, state.isEmpty)
            is LoadingState.Error -> renderError(state.message, state.needRetry)
            is LoadingState.NotYet -> renderNotYet()
        }
    }

    private fun renderError(message: String, showButton: Boolean) {
        viewBinding.progressBar.isVisible = false
        viewBinding.buttonRetry.isVisible = showButton
        viewBinding.textTitle.isVisible = true
        viewBinding.textIcon.isVisible = true
        // An empty message falls back to a fixed default title.
        viewBinding.textTitle.text = message.ifEmpty {
            "\u8c8c\u4f3c\u51fa\u4e86\u70b9\u95ee\u9898"
        }
        viewBinding.textIcon.text = "(\uff65\u0414\uff65\u3002"
    }

    private fun renderLoading() {
        viewBinding.progressBar.isVisible = true
        viewBinding.buttonRetry.isVisible = false
        viewBinding.textTitle.isVisible = false
        viewBinding.textIcon.isVisible = false
    }

    private fun renderSuccess(message: String, isEmpty: Boolean) {
        viewBinding.progressBar.isVisible = false
        viewBinding.buttonRetry.isVisible = false
        viewBinding.textTitle.isVisible = true
        viewBinding.textIcon.isVisible = true
        // A non-empty result shows the message unchanged and clears the icon. Only isEmpty applies
        // the fallback title.
        viewBinding.textTitle.text = if (isEmpty) message.ifEmpty {
            "\u5565\u4e5f\u6ca1\u6709"
        } else message
        viewBinding.textIcon.text = if (isEmpty) {
            "(\uff65\u0414\uff65\u3002"
        } else ""

    }

    private fun renderNotYet() {
        viewBinding.progressBar.isVisible = false
        viewBinding.buttonRetry.isVisible = false
        viewBinding.textTitle.isVisible = false
        viewBinding.textIcon.isVisible = false
    }

    /**
     * Takes every span, so the cell fills the whole row of a grid.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount
}
