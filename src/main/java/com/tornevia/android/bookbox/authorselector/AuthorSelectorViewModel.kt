/*
 * Holds the state of an author picker backed by search. Events enter through handleEvent, which
 * changes private selection fields and pushes copies into the uiState flow. onSearch runs the
 * search use case on the IO dispatcher and adds every new result to allData, but the visible list
 * shows only the latest results. The number of checked ids is capped by maxSelectCount, which the
 * first Initial event sets, and Submit passes the callback the stored authors whose ids are
 * checked.
 */
package com.tornevia.android.bookbox.authorselector

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.usecases.RequestSearchAuthorUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiAuthorMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class AuthorSelectorViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher:CoroutineDispatcher,
    internal val requestSearchAuthorUseCase: RequestSearchAuthorUseCase,
    private val uiAuthorMapper: UiAuthorMapper,
) : BaseViewModel() {

    /**
     * Guards onInitial so that only the first Initial event sets maxSelectCount.
     */
    private var isInitial = false

    private val _uiState = MutableStateFlow(AuthorSelectorUiState())
    val uiState: StateFlow<AuthorSelectorUiState> = _uiState.asStateFlow()

    internal var currentQuery = ""

    /**
     * Ids can belong to authors from earlier searches, and they stay checked even when those
     * authors are not in the current list.
     */
    private var checkedIds = mutableSetOf<Long>()
    /**
     * Holds every author returned by a search or added as new, so Submit can still resolve ids
     * checked in earlier searches.
     */
    private var allData = listOf<Author>()
    /**
     * Stays at 1 until an Initial event arrives.
     */
    private var maxSelectCount = 1

    fun handleEvent(event: AuthorSelectorEvent) {
        when (event) {
            is AuthorSelectorEvent.Initial -> {
                onInitial(event.maxSelectCount)
            }
            is AuthorSelectorEvent.Search -> {
                onSearch(event.query)
            }
            is AuthorSelectorEvent.Submit -> {
                // The result keeps allData's order, not the order of checking, and ids with no
                // matching author are skipped.
                event.callback(allData.filter { checkedIds.contains(it.id) })
            }
            is AuthorSelectorEvent.ShowSnackbar -> {
                _uiState.update { it.copy(snackbarState = event.value) }
            }
            is AuthorSelectorEvent.CheckedItem -> {
                onCheckItem(event.id)
            }
            is AuthorSelectorEvent.NewAuthor -> {
                // A new author is put first and checked right away if the maxSelectCount limit
                // allows.
                allData = (listOf(event.value) + allData)
                // When the selection is already full, the author is still listed but left
                // unchecked.
                if (checkedIds.size < maxSelectCount) checkedIds.add(event.value.id)
                _uiState.update {
                    it.copy(
                        authorItems = allData.map { item -> uiAuthorMapper.mapToView(item) },
                        checkedIds = checkedIds.toList()
                    )
                }
            }
        }
    }

    private fun onInitial(maxSelectCount: Int) {
        if (isInitial) return
        this.maxSelectCount = maxSelectCount
        this.isInitial = true
    }

    /**
     * Toggles an id. Example: with maxSelectCount 2 and {1, 2} checked, checking 3 only shows a
     * snackbar naming the limit and leaves the set unchanged, while checking 1 removes it.
     */
    private fun onCheckItem(id: Long) {
        if (checkedIds.contains(id)) checkedIds.remove(id)
        else {
            if (checkedIds.size >= maxSelectCount) {
                // Returning here skips the checkedIds emission below, so the rejected id never
                // reaches the state.
                return _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState("最多选择${maxSelectCount}个作者")
                    )
                }
            } else checkedIds.add(id)
        }
        _uiState.update {
            it.copy(checkedIds = checkedIds.toList())
        }
    }

    private fun onSearch(query: String) {

        // currentQuery is set before the request finishes and cleared if it fails, so the same
        // text can be retried. A search started while one is loading is dropped, not queued.
        if (query.isBlank() || query == currentQuery || _uiState.value.searchLoading) return
        currentQuery = query
        _uiState.update { it.copy(searchLoading = true) }
        viewModelScope.launch {
            try {
                // Reads currentQuery, which still equals query here because no other search can
                // start while this one is loading.
                val data = withContext(ioDispatcher) { requestSearchAuthorUseCase.invoke(currentQuery) }

                // 移除当前列表中已经存在的数据，放到尾部
                val subList = data.subtract(allData.toSet())
                allData = (allData + subList)

                _uiState.update {
                    // The list shows only this search's results, so authors added by NewAuthor or
                    // found by older searches disappear from view but stay in allData.
                    it.copy(searchLoading = false, authorItems = data.map { data ->
                        uiAuthorMapper.mapToView(
                            data
                        )
                    })
                }
            } catch (e: Exception) {
                currentQuery = ""
                // A null exception message gives an empty snackbar text.
                _uiState.update { it.copy(snackbarState = UiSnackbarState(e.message ?: ""), searchLoading = false) }
            }

        }
    }
}
