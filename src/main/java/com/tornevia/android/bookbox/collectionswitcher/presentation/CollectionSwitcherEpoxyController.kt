/*
 * Renders the switcher list with Epoxy. It shows a full-screen loading cell while the state is
 * loading or failed, then one checkbox row per item. Retry and check taps go to the listener.
 * Callers set loadingState and items, then rebuild.
 */
package com.tornevia.android.bookbox.collectionswitcher.presentation

import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.common.domain.model.CheckState
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.widget.FullScreenLoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.TitleWithCheckboxCell

class CollectionSwitcherEpoxyController : EpoxyController() {
    /**
     * Must be assigned before the first build, because both cell callbacks call it.
     */
    lateinit var listener: Listener
    var loadingState: LoadingState = LoadingState.Loading
    var items: List<UiCollectionSwitchItem> = emptyList()

    override fun buildModels() {
        // The loading cell also stays visible for Error, where its callback triggers onRetry; any
        // other state leaves it out.
        val showLoading = loadingState is LoadingState.Loading || loadingState is LoadingState.Error
        FullScreenLoadingCell(
            loading = loadingState,
        ) {
            listener.onRetry()
        }.id("screen_loading").addIf(showLoading, this)

        items.forEach {
            // Each row is keyed by its item id. Its raw toggle value goes through CheckState.from
            // before it reaches onCheck.
            TitleWithCheckboxCell(
                id = it.id,
                title = it.title,
                initialState = it.check,
            ) { id, t ->
                listener.onCheck(id, CheckState.from(t))
            }.id(it.id).addTo(this)
        }
    }

    interface Listener {
        fun onRetry()
        fun onCheck(id: Long, check: CheckState)
    }
}
