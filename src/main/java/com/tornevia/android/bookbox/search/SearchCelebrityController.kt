/*
 * Turns items and loadingState into Epoxy models: an empty cell, or one card per celebrity plus a
 * retry footer on error. The caller sets both fields, then requests a model build. Card clicks and
 * retries go to listener, which must be assigned before the first build.
 */
package com.tornevia.android.bookbox.search

import android.view.View

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiCelebrity
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.LoadingCell
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellCelebrityBinding

class SearchCelebrityController : EpoxyController() {

    var items: List<UiCelebrity> = listOf()
    var loadingState: LoadingState = LoadingState.Success(isEmpty = true)
    lateinit var listener: Listener

    override fun buildModels() {
        val loadState = loadingState
        // Only Success with isEmpty shows the empty cell; Loading and Error states still render
        // the current items.
        val isEmpty = loadState is LoadingState.Success && loadState.isEmpty
        if (isEmpty) {
            EmptyCell().id("cell_empty").addTo(this)
        } else {
            for(it in items) {
                Cell(item = it, onClickCell = {
                    listener.onClickCell(it)
                })
                    .id(it.id)
                    .addTo(this)
            }
            // Footer is only shown when loading failed, to offer a retry
            LoadingCell(loadingState, retry = {
                listener.onRetry()
            })
                .id("foot_loading_cell")
                .addIf(loadState is LoadingState.Error, this)

        }

    }


    /**
     * Receives card clicks with the tapped item, and footer retry taps.
     */
    interface Listener {
        fun onClickCell(item: UiCelebrity)
        fun onRetry()
    }

    private data class Cell(
        private val item: UiCelebrity,
        private val onClickCell: () -> Unit
    ) : ViewBindingKotlinModel<CellCelebrityBinding>(R.layout.cell_celebrity) {

        override fun CellCelebrityBinding.bind() {
            imageAvatar.setImage(item.avatar, R.drawable.user_avatar)
            textName.text = item.name
            textSubtitle.text = item.subtitle
            // The follow button is always hidden in this list, whatever isFollowing says.
            buttonFollow.visibility = View.GONE
            root.setOnClickListener {
                onClickCell()
            }
        }

    }
}
