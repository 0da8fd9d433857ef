/*
 * Runs the support site list screen by pairing a one-shot refresh request with a long-lived
 * subscription to the site list stream. requestItems moves headLoading and loadingState through
 * loading, success or error while the request runs on the IO dispatcher. The list itself is filled
 * only by the stream collector, which maps each emission into UI items with grouped category
 * headers. Retry events rerun the refresh, and failures reach the screen as one-shot events in
 * actionState.
 */
package com.tornevia.android.bookbox.supportsitelist.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.model.SupportSite
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSupportSite
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.supportsitelist.usecases.GetSupportSiteList
import com.tornevia.android.bookbox.supportsitelist.usecases.RequestSupportSiteList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SupportSiteListViewModel @Inject constructor(
    private val getSupportSiteList: GetSupportSiteList,
    private val requestSupportSiteList: RequestSupportSiteList,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    // guards against starting a second request while one is running
    private var isLoading: Boolean = false

    private val _listState = MutableStateFlow(SupportSiteListListState())
    // immutable exposure
    val listState = _listState.asStateFlow()
    private val _actionState = MutableStateFlow(SupportSiteListActionState())
    // immutable exposure
    val actionState = _actionState.asStateFlow()

    init {
        requestItems()
        subscribeToSupportSiteListUpdates()
    }

    fun handleEvent(event: SupportSiteListEvent) {
        when (event) {
            is SupportSiteListEvent.Retry -> {
                onRetry()
            }
        }
    }

    private fun subscribeToSupportSiteListUpdates() {
        viewModelScope.launch {
            // A stream error becomes a failure event, and catch then ends the flow, so collection
            // stops for good; Retry reruns only the request and does not resubscribe.
            getSupportSiteList()
                .catch { cause ->
                    _actionState.update {
                        it.copy(
                            failure = Event(cause)
                        )
                    }
                }
                .collect { list -> onNewItems(list) }
        }
    }

    private fun onRetry() {
        requestItems()
    }

    private fun onNewItems(items: List<SupportSite>) {
        // Holds the previous item's category, so only the first item of each run keeps its
        // category. For example, categories A, A, B, A give "A", "", "B", "A", so grouping relies
        // on the list arriving sorted by category.
        var lastItem = ""
        val uiItems = mutableListOf<UiSupportSite>()
        items.forEach { item ->
            // only the first item of each category carries the category name
            val category = if (lastItem != item.category) item.category else ""
            lastItem = item.category
            uiItems.add(
                UiSupportSite(
                    id = item.id,
                    name = item.name,
                    url = item.url,
                    category = category,
                    desc = item.desc
                )
            )
        }
        _listState.update {
            it.copy(
                items = uiItems
            )
        }
    }

    private fun requestItems() {
        // A second call while a request is in flight, such as a double tap on Retry, is dropped.
        if (isLoading) {
            return
        }
        isLoading = true
        _actionState.update {
            it.copy(
                headLoading = true
            )
        }
        _listState.update {
            it.copy(
                loadingState = LoadingState.Loading
            )
        }
        // The coroutine runs on the viewModelScope dispatcher, so isLoading and both flows are
        // touched there; only the request itself moves to the IO dispatcher.
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestSupportSiteList()
                }
                isLoading = false
                _actionState.update {
                    it.copy(
                        headLoading = false
                    )
                }
                _listState.update {
                    it.copy(
                        loadingState = LoadingState.Success()
                    )
                }
            } catch (cause: Exception) {
                // isLoading is reset on both the success and failure paths; if it stayed true, the
                // guard would silently block every later Retry.
                isLoading = false
                _actionState.update {
                    it.copy(
                        headLoading = false,
                        failure = Event(cause)
                    )
                }
                _listState.update {
                    it.copy(
                        loadingState = LoadingState.fromError(cause)
                    )
                }
            }
        }
    }
}
