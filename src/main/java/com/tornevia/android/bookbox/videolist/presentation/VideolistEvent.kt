/*
 * Lists the actions a videolist screen can send: opening a list by id and name, refreshing,
 * retrying, paging, deleting, following and renaming.
 */
package com.tornevia.android.bookbox.videolist.presentation

sealed class VideolistEvent {
    data class Initial(val listId: Long, val listName: String) : VideolistEvent()
    object Refresh : VideolistEvent()
    object Retry : VideolistEvent()
    object RequestMoreItems : VideolistEvent()
    object DeleteVideolist : VideolistEvent()
    data class FollowVideo(val videoId: Long) : VideolistEvent()
    data class DeleteVideo(val videoId: Long) : VideolistEvent()
    data class Rename(val newName: String) : VideolistEvent()
}
