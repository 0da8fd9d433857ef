/*
 * Returns a copy of the preferences where the video's episode entry is removed, then set to the
 * given episode.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UserPreferences

internal suspend fun UserPreferences.addWatchingTimeEpisodeUpdate(
    videoId: Long,
    episode: Int
) = toBuilder().apply {
    removeWatchingTimeEpisode(videoId)
    putWatchingTimeEpisode(videoId, episode)
}.build()
