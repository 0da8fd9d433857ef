/*
 * Holds the state of a link-import screen and turns user and clipboard events into parse requests
 * for a book or video link. The UI sends ImportLinkEvent values to handleEvent and observes
 * uiState, a snapshot that changes only through _uiState.update. A parse reads the url already in
 * state and runs the chosen use case on the IO dispatcher. It then records the inserted item id
 * and the conflict data and picks which dialog to show. The resource type comes from an Initial
 * event and defaults to BOOK, and a parse request is dropped while another is still running.
 */
package com.tornevia.android.bookbox.importlink

import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.usecases.RequestParseBookLink
import com.tornevia.android.bookbox.common.domain.usecases.RequestParseVideoLink
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.resourceconflict.BookConflictData
import com.tornevia.android.bookbox.resourceconflict.VideoConflictData

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ImportLinkViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,

    private val parseBookLink: RequestParseBookLink,
    private val parseVideoLink: RequestParseVideoLink,

    ) : BaseViewModel() {

    /**
     * Id of the item the last successful parse inserted, or 0 when that parse inserted nothing;
     * the same value is published as successId.
     */
    var currentResourceId: Long = 0

    /**
     * Set before a parse launches and cleared on both success and failure, so Parse events
     * arriving in between are ignored rather than queued.
     */
    private var isLoading = false

    private val _uiState = MutableStateFlow(ImportLinkUiState())
    val uiState: StateFlow<ImportLinkUiState> = _uiState.asStateFlow()

    private var resourceType: ResourceType = ResourceType.BOOK

    /**
     * Links that parsed without error; a clipboard URL found here is not offered again. Failed
     * links are never added, so they keep being offered.
     */
    private val handledLink = mutableSetOf<String>()

    /**
     * Replaced after each book parse with the new and conflicting items from that result;
     * sourceItemId stays 0 and collectionIds stays empty.
     */
    var bookConflictData: BookConflictData = BookConflictData()
    var videoConflictData: VideoConflictData = VideoConflictData()

    fun handleEvent(event: ImportLinkEvent) {
        when (event) {
            is ImportLinkEvent.Initial -> onInitial(event.type)
            is ImportLinkEvent.Parse -> onParse()
            is ImportLinkEvent.DismissDialog -> {
                // Clearing successId together with the dialog keeps an old id from being read
                // after the dialog closes.
                _uiState.update {
                    it.copy(
                        dialog = null,
                        successId = 0
                    ) }
            }
            is ImportLinkEvent.ClipboardHasUrl -> {
                // Blank clipboard text and links that already parsed successfully produce no
                // prompt.
                if (event.url.isBlank()) return
                if (event.url in handledLink) return
                // The snackbar action captures this event's url, so confirming parses that link
                // even if the text field has changed since.
                _uiState.update { it.copy(snackbarState = UiSnackbarState(
                    message = "是否导入剪贴板中的链接? ${event.url}",
                    actionLabel = "确定",
                    action = {
                        onParseClipboardData(event.url)
                    }
                ))
            } }
            is ImportLinkEvent.InputTextChange -> {
                _uiState.update { it.copy(
                    url = event.value
                )}
            }
            is ImportLinkEvent.ShowSnackbar -> {
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(
                            message = event.message,
                            actionLabel = event.actionLabel,
                            action = event.action)
                    )
                }
            }
            is ImportLinkEvent.DismissSnackbar -> {
                _uiState.update { it.copy(snackbarState = null) }
            }
            is ImportLinkEvent.HandleSuccess -> {
                // Replaces any open dialog with a success snackbar whose action comes from the
                // event.
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(
                            message = "解析成功",
                            actionLabel = "查看",
                            action = event.action
                        ),
                        dialog = null,
                        successId = 0
                    )
                }
            }
        }
    }

    /**
     * Only records the type; it takes effect on the next Parse.
     */
    private fun onInitial(type: ResourceType) {
        if (resourceType != type) {
            this.resourceType = type
        }
    }

    /**
     * The url is written into state first because onParse reads the link from uiState rather than
     * taking it as an argument.
     */
    private fun onParseClipboardData(url: String) {
        _uiState.update { it.copy(url = url) }
        onParse()
    }

    /**
     * Types other than BOOK and VIDEO fall into the empty branch, so no parse starts and the
     * loading flag is left untouched.
     */
    private fun onParse() {
        val url = _uiState.value.url
        when (resourceType) {
            ResourceType.BOOK -> parseBook(url)
            ResourceType.VIDEO -> parseVideo(url)
            else -> {}
        }
    }

    /**
     * parseBookLink.invoke -->
     * InsertItem, NewItem, ConflictItems
     *
     * if an item was inserted, show the MARK dialog
     * else if(ConflictItems.isNotEmpty()), show the CONFLICT dialog
     * */
    private fun parseBook(link: String) {
        // Returning here leaves actionLoading as it is, which is still true from the parse already
        // running.
        if (isLoading) return
        isLoading = true
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                // Only the use case call runs on the IO dispatcher; the state updates after it run
                // back in viewModelScope.
                val result = withContext(ioDispatcher) {
                    parseBookLink.invoke(link)
                }
                handledLink.add(link)
                isLoading = false
                // A missing inserted item or book maps to 0, which the dialog choice below treats
                // as nothing inserted.
                val currentBookId = result.insertItem?.book?.id ?: 0L
                currentResourceId = currentBookId
                bookConflictData = BookConflictData(
                    sourceItemId = 0,
                    newItem = result.newItem,
                    conflictItems = result.conflictItems,
                    collectionIds = emptyList()
                )
                // For example, insertItem null with two conflictItems gives id 0 and so CONFLICT.
                // An inserted book with id 7 gives MARK whatever the conflicts are. No insert and
                // no conflicts leaves the dialog closed.
                val dialog = when {
                    currentResourceId > 0L -> ImportLinkUiState.Dialog.MARK
                    result.conflictItems.isNotEmpty() -> ImportLinkUiState.Dialog.CONFLICT
                    else -> null
                }
                _uiState.update { it.copy(
                    actionLoading = false,
                    dialog = dialog,
                    successId = currentResourceId
                ) }
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    /**
     * Follows the same flow as parseBook but calls the video use case and stores its result in
     * videoConflictData; it shares isLoading, so a book parse and a video parse cannot run at
     * once.
     */
    private fun parseVideo(link: String) {
        if (isLoading) return
        isLoading = true
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                val result = withContext(ioDispatcher) {
                    parseVideoLink.invoke(link)
                }
                handledLink.add(link)
                isLoading = false
                val currentVideoId = result.insertItem?.video?.id ?: 0L
                currentResourceId = currentVideoId
                videoConflictData = VideoConflictData(
                    sourceItemId = 0,
                    newItem = result.newItem,
                    conflictItems = result.conflictItems,
                    collectionIds = emptyList()
                )
                val dialog = when {
                    currentResourceId > 0L -> ImportLinkUiState.Dialog.MARK
                    result.conflictItems.isNotEmpty() -> ImportLinkUiState.Dialog.CONFLICT
                    else -> null
                }
                _uiState.update { it.copy(
                    actionLoading = false,
                    dialog = dialog,
                    successId = currentResourceId
                ) }
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    /**
     * Called from the catch block of either parse; it clears the loading flag so the next Parse is
     * accepted, and leaves the dialog, successId and handledLink as they were.
     */
    private fun onFailure(failure: Throwable) {
        isLoading = false
        // When the exception has no message, a fixed fallback text is shown instead.
        _uiState.update { it.copy(snackbarState = UiSnackbarState(
                message = failure.message?:"出了些问题(exception.msg is empty)"
            ),
            actionLoading = false
        ) }
    }
}
