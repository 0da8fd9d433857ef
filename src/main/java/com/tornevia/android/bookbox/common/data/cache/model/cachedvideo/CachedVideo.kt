/*
 * Room table row caching one video's metadata, keyed by videoId, with conversion to and from the
 * domain Video. Fields that are not plain scalars are flattened for storage and rebuilt on read by
 * matching pairs. Director and cast lists become comma-joined strings, rebuilt by
 * DataHelper.coverStringToList. Links and platform rating go through DataHelper's store and resume
 * helpers. The release date is a Long via toLong/toLocalDate, and the type is its integer code.
 * Any change to one side of a pair must be made to the other, or cached rows will decode wrongly.
 */
package com.tornevia.android.bookbox.common.data.cache.model.cachedvideo

import androidx.room.PrimaryKey
import androidx.room.Entity
import com.tornevia.android.bookbox.common.DataHelper
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.utils.DateTimeUtils
import com.tornevia.android.bookbox.common.utils.toLocalDate
import com.tornevia.android.bookbox.common.utils.toLong

/**
 * A single key on videoId means caching the same video again targets the same row; uid is a plain
 * column and is not part of the key.
 */
@Entity(tableName = "videoData")
data class CachedVideo(
    @PrimaryKey val videoId: Long,
    val uid: Long,
    val title: String,
    val avatar: String,
    val originalName: String,
    val alias: String,
    val publishTime: String,
    val releaseDate: Long,
    val desc: String,
    val duration: String,
    val episodes: Int,
    val season: Int,
    val director: String,
    val cast: String,
    val country: String,
    val language: String,
    val sourceUrl: String,
    val sourceName: String,
    val created: String,
    val links: String,
    val platformRating: String,
    val dataIsReady: Boolean,
    val type: Int,
    val tmdb: String
) {
    /**
     * Rebuilds the domain object by reversing each flattening done in fromDomain. The created time
     * falls back through parseInstantOrEpoch when its stored text cannot be parsed.
     */
    fun toDomain(): Video {
        // The unnamed false fills whichever Video constructor parameter sits in that position.
        // This entity has no column for it, so every video read from the cache carries false
        // there, whatever it held before caching.
        return Video(
            id = videoId,
            uid = uid,
            title = title,
            avatar = avatar,
            desc = desc,
            publishTime = publishTime,
            releaseDate = releaseDate.toLocalDate(),
            originalName = originalName,
            alias = alias,
            duration = duration,
            country = country,
            language = language,
            episodes = episodes,
            season = season,
            director = DataHelper.coverStringToList(director),
            cast = DataHelper.coverStringToList(cast),
            sourceName = sourceName,
            sourceUrl = sourceUrl,
            links = DataHelper.resumeLinks(links),
            created = DateTimeUtils.parseInstantOrEpoch(created),
            false,
            platformRating = DataHelper.resumePlatformRating(platformRating),
            type = VideoType.from(type),
            dataIsReady = dataIsReady,
            tmdb = tmdb
        )
    }

    companion object {
        fun fromDomain(domainModel: Video): CachedVideo {
            return CachedVideo(
                videoId = domainModel.id,
                title = domainModel.title,
                avatar = domainModel.avatar,
                originalName = domainModel.originalName,
                alias = domainModel.alias,
                publishTime = domainModel.publishTime,
                releaseDate = domainModel.releaseDate.toLong(),
                desc = domainModel.desc,
                duration = domainModel.duration,
                country = domainModel.country,
                language = domainModel.language,
                season = domainModel.season,
                director = domainModel.director.joinToString(","),
                cast = domainModel.cast.joinToString(","),
                episodes = domainModel.episodes,
                sourceName = domainModel.sourceName,
                sourceUrl = domainModel.sourceUrl,
                uid = domainModel.uid,
                created = domainModel.created.toString(),
                links = DataHelper.storeLinks(domainModel.links),
                platformRating = DataHelper.storePlatformRating(domainModel.platformRating),
                dataIsReady = domainModel.dataIsReady,
                type = domainModel.type.code,
                tmdb = domainModel.tmdb
            )
        }
    }
}
