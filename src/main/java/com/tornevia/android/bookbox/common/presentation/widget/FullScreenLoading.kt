/*
 * A LinearLayout that inflates the full-screen loading layout into itself and shows a progress
 * bar, retry button, title and icon text to match a LoadingState. Callers push each new state
 * through setup, which sends it to one of four render methods. Each render method sets the
 * visibility of all four views, so what is shown never depends on the state before it. The retry
 * callback is registered separately through addRetryListener.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.databinding.FullScreenLoadingBinding

/**
 * Takes a non-null AttributeSet, so it matches the two-argument constructor that layout inflation
 * calls.
 */
class FullScreenLoading(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * Passing this with attachToParent true adds the inflated views as children of this
     * LinearLayout.
     */
    private val binding = FullScreenLoadingBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun setup(
        state: LoadingState
    ) {
        when (state) {
            is LoadingState.Loading -> renderLoading()
            is LoadingState.Success -> renderSuccess(state.message, state.isEmpty)
            is LoadingState.Error -> renderError(state.message, state.needRetry)
            is LoadingState.NotYet -> renderNotYet()
        }
    }

    /**
     * Replaces any earlier listener. The button can only be tapped while an Error state with
     * needRetry is shown.
     */
    fun addRetryListener(callback: () -> Unit) {
        binding.buttonRetry.setOnClickListener {
            callback.invoke()
        }
    }

    private fun renderError(message: String, showButton: Boolean) {
        binding.progressBar.isVisible = false
        binding.buttonRetry.isVisible = showButton
        binding.textTitle.isVisible = true
        binding.textIcon.isVisible = true
        // An empty error message falls back to a fixed default title, and the icon text is always
        // set in this state.
        binding.textTitle.text = message.ifEmpty {
            "\u8c8c\u4f3c\u51fa\u4e86\u70b9\u95ee\u9898"
        }
        binding.textIcon.text = "(\uff65\u0414\uff65\u3002"
    }

    private fun renderLoading() {
        binding.progressBar.isVisible = true
        binding.buttonRetry.isVisible = false
        binding.textTitle.isVisible = false
        binding.textIcon.isVisible = false
    }

    private fun renderSuccess(message: String, isEmpty: Boolean) {
        binding.progressBar.isVisible = false
        binding.buttonRetry.isVisible = false
        binding.textTitle.isVisible = true
        binding.textIcon.isVisible = true
        // Only an empty result gets the fallback title and icon. For example, isEmpty false with
        // message "" leaves a visible but blank title and clears the icon text.
        binding.textTitle.text = if (isEmpty) message.ifEmpty {
            "\u5565\u4e5f\u6ca1\u6709"
        } else message
        binding.textIcon.text = if (isEmpty) {
            "(\uff65\u0414\uff65\u3002"
        } else ""

    }

    /**
     * Hides everything, like Loading but without the progress bar.
     */
    private fun renderNotYet() {
        binding.progressBar.isVisible = false
        binding.buttonRetry.isVisible = false
        binding.textTitle.isVisible = false
        binding.textIcon.isVisible = false
    }
}
