/*
 * Adds horizontal gaps around book, video and completed cells in an Epoxy-backed grid, based on
 * each item's span size and span index from the GridLayoutManager. Top and bottom offsets stay
 * zero, and views of any other model, adapter or layout manager get no offsets at all. The parent
 * decorator's own getItemOffsets is never called, so only the spacing computed here applies.
 */
package com.tornevia.android.bookbox.common.presentation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.tornevia.android.bookbox.common.presentation.widget.BookGridCell
import com.tornevia.android.bookbox.common.presentation.widget.CompletedCell
import com.tornevia.android.bookbox.common.presentation.widget.VideoGridCell

/**
 * Uses spacing, in pixels, as the outer edge gap, and derives inner gaps from it by integer
 * division.
 */
class GridSpacingItemDecoration(private val spacing: Int) : EpoxyItemSpacingDecorator() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // default spacing is 0
        outRect.setEmpty()

        val adapter = parent.adapter

        val position = parent.getChildAdapterPosition(view)

        // If no position, the view isn't attached, don't apply spacing
        if (position == RecyclerView.NO_POSITION) {
            // A view that is being removed or is not yet bound reports NO_POSITION, and looking up
            // a model for it would fail.
            return
        }
        // Both checks are needed because the model lookup and the span lookup below only exist on
        // these types; otherwise the rect stays empty.
        if (adapter is EpoxyControllerAdapter && parent.layoutManager is GridLayoutManager) {
            when (adapter.getModelAtPosition(position)) {
                is BookGridCell, is VideoGridCell, is CompletedCell -> {
                    val layoutManager = parent.layoutManager as GridLayoutManager
                    val gridSpanSizeLookup = layoutManager.spanSizeLookup
                    // Holds the span size, not an index: how many columns this item covers.
                    val spanPosition = gridSpanSizeLookup.getSpanSize(position)
                    val spanIndex =
                        gridSpanSizeLookup.getSpanIndex(position, layoutManager.spanCount)
                    when (spanPosition) {
                        // Items of span size 6 sit in one of two columns; with spacing 30, the
                        // first column gets left 30 and right 15, and the other gets left 15 and
                        // right 30.
                        6 -> {
                            if (spanIndex == 0) {
                                outRect.left = spacing
                                outRect.right = spacing / 2
                            } else {
                                outRect.left = spacing / 2
                                outRect.right = spacing
                            }
                        }
                        else -> {
                            // Items of any other span size get one of three layouts; with spacing
                            // 30, span index 0 gives 30/10, span index 8 gives 10/30, and every
                            // other index gives 20/20.
                            when (spanIndex) {
                                0 -> {
                                    outRect.left = spacing
                                    outRect.right = spacing / 3
                                }
                                8 -> {
                                    outRect.left = spacing / 3
                                    outRect.right = spacing
                                }
                                else -> {
                                    // spacing - spacing / 3 keeps the middle gap consistent under
                                    // integer division; with spacing 10 it gives 7, not 6.
                                    outRect.left = spacing - spacing / 3
                                    outRect.right = spacing - spacing / 3
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
