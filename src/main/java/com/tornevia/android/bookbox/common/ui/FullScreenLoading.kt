/*
 * Shows one of four full-screen states by toggling a progress bar, a retry button, a title and an
 * icon text inside an inflated layout. Callers pass each new state to setup. Because every branch
 * sets all four visibilities, the screen depends only on the latest state and not on earlier
 * calls.
 */
package com.tornevia.android.bookbox.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.tornevia.android.bookbox.databinding.FullScreenLoadingBinding
import unnamed.EmptyStatus
import unnamed.ErrorInfo
import unnamed.ErrorState
import unnamed.LoadingState
import unnamed.PagingIdle

class FullScreenLoading(
    context: Context, attributeSet: AttributeSet
) : LinearLayout(context, attributeSet) {

    private val binding: FullScreenLoadingBinding

    init {
        // Inflating with attachToParent true adds the layout's views as children of this
        // LinearLayout.
        binding = FullScreenLoadingBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Each state maps to a fixed visibility set, for example ErrorState with canRetry false shows
     * the title and icon only.
     */
    fun setup(state: ErrorInfo) {
        when (state) {
            is PagingIdle -> {
                binding.progressBar.isVisible = true
                binding.buttonRetry.isVisible = false
                binding.textTitle.isVisible = false
                binding.textIcon.isVisible = false
            }
            is LoadingState -> {
                binding.progressBar.isVisible = false
                binding.buttonRetry.isVisible = false
                binding.textTitle.isVisible = true
                binding.textIcon.isVisible = true
                // Clearing both texts keeps an earlier ErrorState message from staying on screen.
                binding.textTitle.text = ""
                binding.textIcon.text = ""
            }
            is ErrorState -> {
                binding.progressBar.isVisible = false
                // The retry button appears only when state.canRetry is true.
                binding.buttonRetry.isVisible = state.canRetry
                binding.textTitle.isVisible = true
                binding.textIcon.isVisible = true
                // An empty message falls back to a default title, and any other message is shown
                // unchanged.
                binding.textTitle.text = state.message.ifEmpty { "貌似出了点问题" }
                binding.textIcon.text = "(･Д･。"
            }
            is EmptyStatus -> {
                // Only the children are hidden, and this layout's own visibility is left
                // untouched.
                binding.progressBar.isVisible = false
                binding.buttonRetry.isVisible = false
                binding.textTitle.isVisible = false
                binding.textIcon.isVisible = false
            }
        }

    }
}
