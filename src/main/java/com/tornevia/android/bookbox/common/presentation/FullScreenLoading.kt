/*
 * Inflated status view that shows or hides a progress bar, a retry button, a title and an icon
 * text according to the LoadingState passed to setup. Each render method sets all four
 * visibilities, so states can follow one another in any order without leftovers from the previous
 * one. Clicks on the retry button go to the callback given to addRetryListener.
 */
package com.tornevia.android.bookbox.common.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.tornevia.android.bookbox.databinding.FullScreenLoadingBinding

class FullScreenLoading(
    context: Context,
    attrs: AttributeSet
): LinearLayout(context, attrs)  {

    private val binding = FullScreenLoadingBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setup(state: LoadingState) {
        when (state) {
            is LoadingState.Loading -> renderLoading()
            is LoadingState.Success -> state.run {
                // Inside run, isEmpty() is called on the Success state, and an empty result
                // switches to the fallback title and icon.
                renderSuccess(message,isEmpty())
            }
            is LoadingState.Error -> state.run {
                renderError(message,needRetry)
            }
            is LoadingState.NotYet -> renderNotYet()
        }
    }

    fun addRetryListener(callback: () -> Unit) {
        // Setting a new click listener replaces the earlier one, so only the latest callback
        // fires.
        binding.buttonRetry.setOnClickListener {
            callback.invoke()
        }
    }

    private fun renderError(message: String, showButton: Boolean) {
        binding.progressBar.isVisible = false
        binding.buttonRetry.isVisible = showButton
        binding.textTitle.isVisible = true
        binding.textIcon.isVisible = true
        // An empty message falls back to a default error title.
        binding.textTitle.text = message.ifEmpty { "貌似出了点问题" }
        binding.textIcon.text = "(･Д･。"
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
        // A non-empty result shows its message with a blank icon, while an empty result uses a
        // default title only when the message is empty.
        binding.textTitle.text = if(isEmpty) message.ifEmpty { "啥也没有" } else message
        binding.textIcon.text = if(isEmpty) "(･Д･。" else ""
    }

    /**
     * Hides everything, like the loading state but without the spinner.
     */
    private fun renderNotYet() {
        binding.progressBar.isVisible = false
        binding.buttonRetry.isVisible = false
        binding.textTitle.isVisible = false
        binding.textIcon.isVisible = false
    }
}
