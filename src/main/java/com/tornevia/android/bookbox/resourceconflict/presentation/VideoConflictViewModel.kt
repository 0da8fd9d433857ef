/*
 * Drives a conflict screen for videos: an initial event supplies the existing conflicting videos
 * and a new candidate, which are mapped into list state, and follow events call the follow use
 * case on the IO dispatcher and report progress, result or failure through action state.
 * Initialization has to come first, since before it a follow finds no video and returns without
 * any effect. The stored crew, genres and checked collection from that event are passed along to
 * every follow request, and the set of follow ids blocks repeat requests for an item whose follow
 * is still running.
 */
package com.tornevia.android.bookbox.resourceconflict.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiSourceResource
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.resourceconflict.usecases.FollowConflictVideo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoConflictViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestFollowVideo: FollowConflictVideo,
) : ViewModel() {
    private val _actionState = MutableStateFlow(ActionUiState())
    val actionState = _actionState.asStateFlow()

    private val _listState = MutableStateFlow(ListUiState())
    val listState = _listState.asStateFlow()

    /**
     * Makes initialization one-shot, so any later InitialVideo event is ignored and cannot replace
     * the stored items.
     */
    private var isReady = false

    private var conflictItems: List<VideoWithMark> = emptyList()
    private var newItem: Video? = null
    private var newItemCrew: List<VideoCrew> = emptyList()
    private var newItemGenre: List<Genre> = emptyList()
    /**
     * Holds the ids of follow requests still in flight; an id is added before launch and removed
     * on success or failure.
     */
    private val followIds = linkedSetOf<Long>()
    private var checkedCollection: List<Long> = emptyList()

    /**
     * Events other than InitialVideo and Follow fall through and do nothing.
     */
    fun handleEvent(event: ResourceConflictEvent) {
        when (event) {
            is ResourceConflictEvent.InitialVideo -> {
                onInitialVideo(
                    conflict = event.conflict,
                    newItem = event.newItem,
                    newItemCrew = event.newItemCrew,
                    newItemGenre = event.newItemGenre,
                    checkedCollection = event.checkedCollection,
                )
            }
            is ResourceConflictEvent.Follow -> {
                onFollow(event.item)
            }
            else -> {}
        }
    }

    private fun onInitialVideo(
        conflict: List<VideoWithMark>,
        newItem: Video?,
        newItemCrew: List<VideoCrew>,
        newItemGenre: List<Genre>,
        checkedCollection: List<Long>,
    ) {
        if (isReady) return
        this.checkedCollection = checkedCollection
        conflictItems = conflict
        this.newItem = newItem
        this.newItemCrew = newItemCrew
        this.newItemGenre = newItemGenre
        onNewResponse(conflict, newItem)
        // Set only after the list state has been published from the stored data.
        isReady = true
    }

    private fun onNewResponse(
        conflict: List<VideoWithMark>,
        newItem: Video?
    ) {
        _listState.update { state ->
            state.copy(
                items = conflict.map {
                    // Conflict entries reuse the video id as lejiId; followed is true exactly when
                    // a mark exists, and with no mark the status is empty and the rating 0.
                    UiSourceResource(
                        resourceType = ResourceType.VIDEO,
                        id = it.video.id,
                        lejiId = it.video.id,
                        avatar = it.video.avatar,
                        title = it.video.title,
                        caption = it.video.caption,
                        sourceName = it.video.sourceName,
                        sourceUrl = it.video.sourceUrl,
                        followed = it.mark != null,
                        statusAndTime = it.mark?.statusAndTime ?: "",
                        rating = it.mark?.rating ?: 0,
                    )
                },
                newItem = newItem?.let {
                    // The new candidate gets lejiId 0L, which is what makes onFollow take it from
                    // newItem instead of searching the conflict list.
                    UiSourceResource(
                        resourceType = ResourceType.VIDEO,
                        id = it.id,
                        lejiId = 0L,
                        avatar = it.avatar,
                        title = it.title,
                        caption = it.caption,
                        sourceName = it.sourceName,
                        sourceUrl = it.sourceUrl,
                        followed = false,
                        statusAndTime = "",
                        rating = 0,
                    )
                },
            )
        }
    }

    private fun onFollow(item: UiSourceResource) {
        // Drops a second tap on the same item while its request is pending.
        if (followIds.contains(item.id)) return
        // Items with a positive lejiId come from the existing conflict list
        val isOfficial = item.lejiId > 0
        // For example, lejiId 42 looks up conflict video 42, while lejiId 0 uses newItem; if
        // nothing matches, the method returns before any state changes.
        val video = if (isOfficial) {
            conflictItems.firstOrNull { it.video.id == item.id }?.video
        } else {
            newItem
        } ?: return
        followIds.add(item.id)
        _actionState.update { it.copy(isFollowing = true) }
        viewModelScope.launch {
            try {
                // The use case result is destructured into the followed item id and its mark.
                val (followed, mark) = withContext(dispatchersProvider.io()) {
                    requestFollowVideo(
                        video = video,
                        isLejiValue = isOfficial,
                        checkedCollection = checkedCollection,
                        newItemCrew = newItemCrew,
                        newItemGenre = newItemGenre,
                    )
                }
                // Freed before publishing so the same item can be followed again once the result
                // is in.
                followIds.remove(item.id)
                _actionState.update { state ->
                    state.copy(
                        isFollowing = false,
                        followed = true,
                        followedItemId = followed,
                        mark = mark,
                    )
                }
            } catch (e: Exception) {
                // Any failure clears the spinner and records the error; the previous followed
                // result and mark in the action state are kept.
                followIds.remove(item.id)
                _actionState.update { it.copy(isFollowing = false, failure = Event(e)) }
            }
        }
    }
}
