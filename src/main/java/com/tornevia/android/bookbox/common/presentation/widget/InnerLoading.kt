/*
 * Toggles an inflated layout between a loading state showing only the progress bar and a failure
 * state showing the failure text and retry button; callers switch with showLoading or showFailure
 * and register the retry action through setRetry.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tornevia.android.bookbox.databinding.InnerLoadingBinding

class InnerLoading(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {
    private val binding: InnerLoadingBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Attaches the inflated views as children of this layout.
        binding = InnerLoadingBinding.inflate(inflater, this, true)
    }

    fun setRetry(callback: () -> Unit) {
        binding.buttonRetry.setOnClickListener { callback() }
    }

    fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.failureText.visibility = View.GONE
        binding.buttonRetry.visibility = View.GONE
    }

    fun showFailure() {
        binding.progressBar.visibility = View.GONE
        binding.failureText.visibility = View.VISIBLE
        binding.buttonRetry.visibility = View.VISIBLE
    }
}
