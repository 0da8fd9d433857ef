/*
 * Binds the resource's mark summary: status and progress text, a progress indicator set from a
 * percent, and a star rating. The edit button and a release on the rating bar both trigger the
 * same callback.
 */
package com.tornevia.android.bookbox.common.presentation.widget.resourcedetail

import android.view.MotionEvent
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellResourcedetailMark2Binding

data class ResourceMarkGroupCell(
    private val ratingNumber: Int,
    private val status: String,
    private val progressPercent: Int,
    private val progress: String,
    private val callback: () -> Unit
) : ViewBindingKotlinModel<CellResourcedetailMark2Binding>(R.layout.cell_resourcedetail_mark2) {

    override fun CellResourcedetailMark2Binding.bind() {
        textStatus.setText(status)
        textProgress.setText(progress)
        progressIndicator.setProgress(progressPercent)
        buttonEdit.setOnClickListener { callback() }
        // The Int mark is converted to a float, so a mark of 4 shows as 4.0 stars.
        rating.rating = ratingNumber.toFloat()
        // The rating bar consumes all touches; releasing it opens the editor instead of changing the value
        rating.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                callback()
                // The callback runs once per ACTION_UP before the release is reported as a click,
                // which keeps the custom touch handling visible to accessibility services.
                view.performClick()
            }
            true
        }
    }
}
