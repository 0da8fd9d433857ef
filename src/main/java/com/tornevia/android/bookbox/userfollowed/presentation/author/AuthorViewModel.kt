/*
 * Runs the followed-authors list screen, with each user action entering through handleEvent. Page
 * loads go through loadPage and then onRequestItems, which fetch a page with requestAuthors on the
 * IO dispatcher, update the shared pagination object and publish a new AuthorListState to
 * listState. pagination.isLoading keeps a single page request in flight, so it has to be cleared
 * both on success and in onFailure or no later load starts. Follow toggles run on their own path,
 * guarded per author id by followAuthorIds, reporting progress and errors through actionState and
 * patching the matching author in the list.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.author

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.authorbooks.usecases.RequestFollowAuthor
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.userfollowed.usecases.RequestUserFollowedAuthor

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AuthorViewModel @Inject constructor(
    private val requestAuthors: RequestUserFollowedAuthor,
    private val requestFollowAuthor: RequestFollowAuthor,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    /**
     * Keeps the latest page request so that loading page 1 can cancel it before starting over.
     */
    private var requestJob: Job? = null

    private val _listState = MutableLiveData<AuthorListState>()
    val listState: LiveData<AuthorListState>
        get() = _listState

    private val _actionState = MutableLiveData<AuthorActionState>()
    val actionState: LiveData<AuthorActionState>
        get() = _actionState

    private val pagination: Pagination = Pagination.build()
    val canLoadMore
        get() = pagination.canLoadMore

    /**
     * Ids of authors whose follow request is still running; a repeat tap on the same author is
     * ignored until that request finishes or fails.
     */
    private val followAuthorIds = mutableSetOf<Long>()

    /**
     * Both states are seeded before the first load because every later update copies the current
     * value through !!, which would throw on null.
     */
    init {
        _listState.value = AuthorListState()
        _actionState.value = AuthorActionState()
        loadPage(1)
    }

    fun handleEvent(event: AuthorEvent) {
        when (event) {
            is AuthorEvent.Refresh -> onRefresh()
            is AuthorEvent.Retry -> onRetry()
            is AuthorEvent.RequestMoreItems -> loadNextPage()
            is AuthorEvent.FollowAuthor -> onFollowAuthor(event.authorId, event.follow)
        }
    }

    private fun onRefresh() {
        loadPage(1)
    }

    private fun onRetry() {
        // Reloads pagination.currentPage, which loadNextPage has already advanced, so a failed
        // next-page load is asked for again.
        loadPage(pagination.currentPage)
    }

    private fun loadNextPage() {
        if (!pagination.canLoadMore) {
            return
        }
        pagination.currentPage += 1
        loadPage(pagination.currentPage)
    }

    @Suppress("RedundantValueArgument")
    private fun loadPage(page: Int) {
        // While a request runs nothing new starts; a page-1 request in that case only clears the
        // head loading flag.
        if (pagination.isLoading) {
            if (page == 1) {
                _listState.value = _listState.value!!.copy(listHeadLoading = false)
            }
            return
        }
        // Page 1 drops any old request and resets pagination through refresh(); any other page
        // only sets the page number.
        if (page == 1) {
            requestJob?.cancel()
            pagination.refresh()
        } else {
            pagination.currentPage = page
        }
        onRequestItems()
    }

    private fun onRequestItems() {
        if (pagination.isLoading) return
        pagination.isLoading = true

        // The head spinner shows only on the first page, and later pages switch to a foot spinner
        // while the first page keeps the foot as it was.
        _listState.value = _listState.value!!.let { state ->
            state.copy(
                listHeadLoading = pagination.isFirstPage,
                listFootLoading = when {
                    pagination.isFirstPage -> state.listFootLoading
                    else -> UiFootLoading(loading = true)
                }
            )
        }

        requestJob = viewModelScope.launch {
            try {
                val (distincItems, updatedPagination) = withContext(dispatchersProvider.io()) {
                    requestAuthors(pagination.currentPage)
                }
                pagination.update(updatedPagination)
                val oldItems = _listState.value!!.items
                // Only authors not already listed, by equality, are appended: old [A, B] plus
                // fetched [B, C] gives [A, B, C].
                val diffItems = distincItems.subtract(oldItems.toSet())
                _listState.value = _listState.value!!.copy(
                    listHeadLoading = false,
                    listFootLoading = UiFootLoading(
                        empty = pagination.isEmpty,
                        end = pagination.isEnd
                    ),
                    totals = updatedPagination.totals,
                    items = when {
                        // A first page replaces the whole list rather than merging into it.
                        pagination.isFirstPage -> distincItems
                        else -> oldItems + diffItems
                    },
                )
                // Clearing the flag here lets the next loadPage or loadNextPage call go through.
                pagination.isLoading = false
            } catch (ex: Exception) {
                onFailure(ex)
            }
        }
    }

    private fun onFollowAuthor(authorId: Long, follow: Boolean) {
        if (followAuthorIds.contains(authorId)) {
            return
        }
        followAuthorIds.add(authorId)
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()){
                    requestFollowAuthor(authorId, follow)
                }
                followAuthorIds.remove(authorId)
                _actionState.value = _actionState.value!!.copy(loading = false)
                // The follow flag is patched only if the author is still in the list; if it is
                // gone, the list is left unchanged.
                val currentList = _listState.value!!.items.toMutableList()
                val index = currentList.indexOfFirst { it.id == authorId }
                if (index >= 0) {
                    currentList[index] = currentList[index].copy(follow = follow)
                    _listState.value = _listState.value!!.copy(items = currentList)
                }
            } catch (ex: Exception) {
                // The id is released on failure too, so the same author can be tried again.
                followAuthorIds.remove(authorId)
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    failure = Event(ex)
                )
            }
        }
    }

    /**
     * Marks pagination as failed, frees the loading guard and switches the foot to a retry state
     * so the screen can offer onRetry.
     */
    private fun onFailure(failure: Throwable){
        pagination.failure = true
        pagination.isLoading = false
        _listState.value = _listState.value!!.copy(
            listHeadLoading = false,
            listFootLoading = UiFootLoading(
                retry = true
            ),
            failure = Event(failure),
        )
    }
}
