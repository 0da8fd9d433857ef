/*
 * Defines every input the videolist screen can receive as one sealed type, so a handler's when can
 * cover all cases. Data classes carry parameters, such as the list id and title on Initial or the
 * new name and public flag on Update, while data objects carry none.
 */
package com.tornevia.android.bookbox.videolist

sealed interface VideolistEvent {
    data class Initial(val listId: Long, val title: String): VideolistEvent
    data object AfterSwitchSuccess: VideolistEvent
    data class ToggleSection(val id: Long): VideolistEvent
    data class ShowSnackbar(
        val message: String,
        val actionLabel: String = "",
        val action: (() -> Unit)? = null
    ): VideolistEvent
    data object RequestMoreItems: VideolistEvent
    data object DismissSnackbar: VideolistEvent
    data object DeleteItemFromList: VideolistEvent
    /**
     * The follow flag says whether to start or stop following videoId.
     */
    data class FollowItem(val videoId: Long, val follow: Boolean): VideolistEvent
    data class Update(val newName: String, val isPublic: Boolean): VideolistEvent
    data object ShowTimer: VideolistEvent
    data object AfterShowTimer: VideolistEvent
    data object DeleteVideolist: VideolistEvent
    data object DestroyActionMode: VideolistEvent
    data object Refresh: VideolistEvent
    data object Retry: VideolistEvent
}
