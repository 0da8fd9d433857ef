/*
 * Converts each UserPreferences into a UserData and forwards it downstream. Strings and flags are
 * copied as they are. The three timestamp strings go through DateTimeUtils.parseInstantOrEpoch.
 * The int codes go through the from functions of ResourceType and UltraUiMode, except
 * milestoneType and milestoneListStyle, which get their own handling of 0. Map fields are reduced
 * to their key lists.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UserPreferences
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.UltraUiMode
import com.tornevia.android.bookbox.common.domain.model.UserData
import com.tornevia.android.bookbox.common.presentation.ListStyle
import com.tornevia.android.bookbox.common.utils.DateTimeUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * T is unchecked. The cast at the start of emit is the only check that the upstream carries
 * UserPreferences.
 */
class BookBoxPreferencesUserDataMapCollector<T>(
    @JvmField val downstream: FlowCollector<UserData>,
) : FlowCollector<T> {
    /**
     * Blank keys are filtered only from the two recent-tag lists. For example, recentTagsMap keys
     * "", "novel" give recentBookTags ["novel"], while the same keys in myBookGenreMap give
     * bookGenre ["", "novel"]. watchingTimeEpisode takes watchingTimeEpisodeMap directly, unlike
     * the cover-color maps in the UI config collector, which go through toMap.
     */
    override suspend fun emit(value: T) {
        // Any upstream value that is not UserPreferences throws ClassCastException here and ends
        // the collection.
        val userPreferences = value as UserPreferences
        // Map keys serve as ordered sets, so only the keys are kept and their values dropped.
        val userData = UserData(
            id = userPreferences.uid,
            name = userPreferences.name,
            avatar = userPreferences.avatar,
            token = userPreferences.token,
            tokenExpiry = DateTimeUtils.parseInstantOrEpoch(userPreferences.tokenExpiry),
            vipLifetime = userPreferences.vipLifetime,
            vipExpiry = DateTimeUtils.parseInstantOrEpoch(userPreferences.vipExpiry),
            created = DateTimeUtils.parseInstantOrEpoch(userPreferences.created),
            isAdmin = userPreferences.userIsAdmin,
            agreePrivacy = userPreferences.agreePrivacy,
            hasNewVersion = userPreferences.hasNewVersion,
            recentBookTags = userPreferences.recentTagsMap.keys.filter { it.isNotBlank() }.toList(),
            recentVideoTags = userPreferences.recentVideoTagsMap.keys.filter { it.isNotBlank() }
                .toList(),
            recentWatchingTimeDuration = userPreferences.watchingTimeDurationMap.keys.toList(),
            recentReadingTimeDuration = userPreferences.readingTimeDurationMap.keys.toList(),
            bookGenre = userPreferences.myBookGenreMap.keys.toList(),
            videoGenre = userPreferences.myVideoGenreMap.keys.toList(),
            timelineType = ResourceType.from(userPreferences.timelineType),
            watchingTimeEpisode = userPreferences.watchingTimeEpisodeMap,
            hideBookRecentItems = userPreferences.hideBookRecentItems,
            hideVideoRecentItems = userPreferences.hideVideoRecentItems,
            hideMarkDialogAfterFollow = userPreferences.hideMarkDialogAfterFollow,
            ultraUiMode = UltraUiMode.from(userPreferences.ultraUiMode),
            milestoneType = when (val t = userPreferences.milestoneType) {
                // Zero, the protobuf default for an unset field, means books rather than going
                // through ResourceType.from.
                0 -> ResourceType.BOOK
                else -> ResourceType.from(t)
            },
            milestoneListStyle = when (userPreferences.milestoneListStyle) {
                // Only 2 selects the compact grid; 0, 1 and any unknown value fall back to the
                // plain grid.
                2 -> ListStyle.GRID_COMPAT
                else -> ListStyle.GRID
            }
        )
        // Emits exactly one UserData per preferences value, with no deduplication of unchanged
        // results.
        downstream.emit(userData)
    }
}
