/*
 * Turns a book list and a foot-loading status into Epoxy cell models. Callers assign items,
 * footLoading and listener, but assigning them does not rebuild, so a model build must be
 * requested afterwards. buildModels shows either one empty-state cell or the book cells plus an
 * optional footer.
 */
package com.tornevia.android.bookbox.searchbysource.presentation.book

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiSourceBook
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.SearchBySourceEmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.SourceBookCell

class SearchBooksController() : EpoxyController() {

    interface Listener {
        fun onClickBookCellFollowButton(book: UiSourceBook)
        fun onClickSource(book: UiSourceBook)
        fun onClickImportLink()
        fun onClickEditor()
        fun onRetry()
    }

    var items: List<UiSourceBook> = emptyList()

    var footLoading: UiFootLoading = UiFootLoading(false, false, true)

    /**
     * Read only inside click lambdas, so a build succeeds while it is unassigned, but a click then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var listener: Listener

    override fun buildModels() {
        // The empty flag wins, so both items and the footer are skipped.
        if(footLoading.empty){
            SearchBySourceEmptyCell(
                    onClickImport = { listener.onClickImportLink() },
                    onClickEditor = { listener.onClickEditor() }
            )
                    .id("cell_empty")
                    .addTo(this)
        }else{
            items.forEach {
                SourceBookCell(
                    book = it,
                    onClickFollow = { book -> listener.onClickBookCellFollowButton(book)},
                    onClickBook = { book -> listener.onClickSource(book)}
                )
                    .id(it.id)
                    .addTo(this)
            }
            FootLoadingCell(
                footLoading = footLoading,
                onRetry = { listener.onRetry() }
            )
                .id("cell_loading")
                .addIf(footLoading.loading  || footLoading.failure, this)
        }
    }

}
