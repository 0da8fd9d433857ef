/*
 * Renders the year-completed resource list with Epoxy. The caller sets items, loading state, list
 * style and resource type, and buildModels turns them into exactly one of three layouts. A
 * successful load with no items shows a full-screen image picked by resource type. An error shows
 * a retry cell. Otherwise each item becomes a cell whose clicks are passed to the Listener.
 */
package com.tornevia.android.bookbox.yearcompleted.presentation

import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.ListStyle
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiResource
import com.tornevia.android.bookbox.common.presentation.widget.FullScreenImageCell
import com.tornevia.android.bookbox.common.presentation.widget.LoadingCell
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellYearCompletedItemBinding

class UserYearCompletedController(): EpoxyController() {
    /**
     * Must be assigned before a cell is clicked or retry is tapped, because those lambdas read it
     * at that moment; reading it unset throws.
     */
    lateinit var listener: Listener
    var listStyle: ListStyle = ListStyle.LINEAR
    var resourceType: ResourceType = ResourceType.BOOK
    var items: List<UiResource> = emptyList()
    var loadingState: LoadingState = LoadingState.Success(isEnd = true)
    private val emptyImage: Int get() = when(resourceType) {
        ResourceType.BOOK -> R.drawable.kids_reading
        ResourceType.VIDEO -> R.drawable.movie_night_bro
    }

    override fun buildModels() {
       // This check runs before the error check. A loading state with no items matches neither
       // branch and builds no models.
       if (loadingState is LoadingState.Success && items.isEmpty()) {
           FullScreenImageCell(
               null,
               emptyImage
           ).id("cell_empty")
               .addTo(this)
           return
       }
        if (loadingState is LoadingState.Error) {
            LoadingCell(
                state = loadingState,
                retry = { listener.onRetry() }
            ).id("cell_loading").addTo(this)
            return
        }
        items.forEach {
            CellCompleted(
                item = it
            ) { listener.onClickResource(it) }.spanSizeOverride { totalSpanCount, position, itemCount ->
                if(listStyle == ListStyle.GRID){
                    totalSpanCount / 2
                }else{
                    totalSpanCount / 3
                }
            }.id(it.id).addTo(this)
        }
    }

    interface Listener {
        fun onClickResource(item: UiResource)
        fun onRetry()
    }

    private data class CellCompleted(
        private val item: UiResource,
        private val callback: (UiResource) -> Unit
    ) : ViewBindingKotlinModel<CellYearCompletedItemBinding>(R.layout.cell_year_completed_item) {
        override fun CellYearCompletedItemBinding.bind() {
            imageAvatar.setImage(item.avatar)
            textTitle.text = item.title
            textCaption.text = item.subtitle
            rating.rating = item.rating
            ratingChip.isVisible = item.platformRating.isNotBlank()
            ratingChip.text = item.platformRating
            root.setOnClickListener { callback(item) }
        }
    }
}
