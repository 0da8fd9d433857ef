/*
 * A sealed set of inputs for the tag videos screen, so a when over them can be exhaustive; only
 * three variants carry data.
 */
package com.tornevia.android.bookbox.usertagvideos.presentation

import com.tornevia.android.bookbox.common.domain.model.Sort

sealed class UserTagVideosEvent {
    data class Initial(val tag: String): UserTagVideosEvent()
    data class SelectedSort(val sort: Sort): UserTagVideosEvent()
    data class FollowVideo(val videoId: Long): UserTagVideosEvent()
    object Refresh: UserTagVideosEvent()
    object Retry: UserTagVideosEvent()
    object RequestMoreItems: UserTagVideosEvent()
}
