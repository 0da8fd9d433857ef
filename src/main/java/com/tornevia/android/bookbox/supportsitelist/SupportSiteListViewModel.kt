/*
 * Drives the support site list screen through one StateFlow of SupportSiteListUiState fed by two
 * paths. A long-running collection of getSupportSiteList replaces items with each list the flow
 * emits. requestItems runs requestSupportSiteList on the IO dispatcher and only moves loadingState
 * between Loading, Success and an error state. init starts the collection and the first request,
 * and Refresh events reuse requestItems.
 */
package com.tornevia.android.bookbox.supportsitelist

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.model.SupportSite
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiSupportSite
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.supportsitelist.usecases.GetSupportSiteList
import com.tornevia.android.bookbox.supportsitelist.usecases.RequestSupportSiteList

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

@HiltViewModel
class SupportSiteListViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val getSupportSiteList: GetSupportSiteList,
    private val requestSupportSiteList: RequestSupportSiteList,
) : BaseViewModel() {

    /**
     * Set only by requestItems and cleared on both success and failure, so a Refresh sent while a
     * request runs is dropped, not queued.
     */
    private var isLoading = false

    private val _uiState = MutableStateFlow(SupportSiteListUiState())
    val uiState: StateFlow<SupportSiteListUiState> = _uiState.asStateFlow()

    init {
        subscribeToSupportSiteListUpdates()
        requestItems()
    }

    /**
     * ShowSnackbar stores the given state as is; Refresh goes through the isLoading guard.
     */
    fun handleEvent(event: SupportSiteListEvent) {
        when (event) {
            is SupportSiteListEvent.Refresh -> onRefresh()
            is SupportSiteListEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.state) }
        }
    }

    private fun subscribeToSupportSiteListUpdates() {
        viewModelScope.launch {
            // After catch handles an error the collection ends, so later lists never reach items;
            // only the error message (empty if it has none) is shown.
            getSupportSiteList().catch { e ->
                _uiState.update { it.copy(snackbarState = UiSnackbarState(e.message.orEmpty())) }
            }.collect { onNewItems(it) }
        }
    }

    private fun onRefresh() {
        requestItems()
    }

    private fun onNewItems(items: List<SupportSite>) {
        // Replaces the whole list in its emitted order and keeps loadingState and snackbarState
        // untouched.
        _uiState.update { uiState ->
            uiState.copy(
                items = items.map { UiSupportSite(it.id, it.name, it.url, it.category, it.desc) }
            )
        }
    }

    private fun requestItems() {
        // Ignore the request while one is already in flight
        if (isLoading) return

        isLoading = true
        _uiState.update { it.copy(loadingState = LoadingState.Loading) }

        viewModelScope.launch {
            try {
                // Only the request itself runs on the IO dispatcher; the updates after it run back
                // in viewModelScope.
                withContext(ioDispatcher) {
                    requestSupportSiteList()
                }
                isLoading = false
                _uiState.update { uiState ->
                    uiState.copy(loadingState = LoadingState.Success())
                }
            } catch (e: Exception) {
                // Clearing the flag on failure lets a later Refresh retry.
                isLoading = false
                _uiState.update { uiState ->
                    uiState.copy(
                        loadingState = LoadingState.fromError(e),
                        snackbarState = UiSnackbarState(e.message.orEmpty()),
                    )
                }
            }
        }
    }
}
