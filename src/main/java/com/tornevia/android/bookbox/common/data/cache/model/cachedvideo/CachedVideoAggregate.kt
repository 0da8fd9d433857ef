/*
 * Room result type that loads one cached video together with its crew, follow mark, tags,
 * collections and genres, and converts the whole bundle to and from the domain VideoWithDetails.
 * Room fills every list by matching the video's videoId. toVideoDetail and fromDomain then pass
 * each part through that part's own converter, so a round trip keeps only what those converters
 * store.
 */
package com.tornevia.android.bookbox.common.data.cache.model.cachedvideo

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideolist.CachedVideolistVideoCrossRef
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedVideoGenreCrossRef
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideolist.CachedVideolist
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedVideoGenre
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithDetails

/**
 * Crew is read from the CachedVideoCrewCrossRef rows, not the videoCrew table. Mark is null when
 * no followed row matches. Collections go through CachedVideolistVideoCrossRef, from its videoId
 * to its listId and then to videolistId. The genre junction uses Room's default column names,
 * videoId and genreId.
 */
data class CachedVideoAggregate(
    @Embedded val video: CachedVideo,
    @Relation(
        parentColumn = "videoId",
        entityColumn = "videoId",
        entity = CachedVideoCrewCrossRef::class
    )
    val crew: List<CachedVideoCrewCrossRef>,
    @Relation(
        parentColumn = "videoId",
        entityColumn = "videoId"
    )
    val mark: CachedUserFollowedVideo?,
    @Relation(
        parentColumn = "videoId",
        entityColumn = "videoTagVideoId"
    )
    val tag: List<CachedVideoTag>,
    @Relation(
        parentColumn = "videoId",
        entityColumn = "videolistId",
        associateBy = Junction(CachedVideolistVideoCrossRef::class, parentColumn = "videoId", entityColumn = "listId")
    )
    val collection: List<CachedVideolist>,
    @Relation(
        parentColumn = "videoId",
        entityColumn = "genreId",
        associateBy = Junction(CachedVideoGenreCrossRef::class)
    )
    val genre: List<CachedVideoGenre>,
) {
    fun toVideoDetail(): VideoWithDetails = VideoWithDetails(
        video = video.toDomain(),
        mark = mark?.toDomain(),
        crew = crew.map { it.toDomain() },
        collection = collection.map { it.toDomain() },
        tag = tag.map { it.toDomain() },
        genre = genre.map { it.toDomain() }
    )

    companion object {
        fun fromDomain(domain: VideoWithDetails): CachedVideoAggregate {
            return CachedVideoAggregate(
                video = CachedVideo.fromDomain(domain.video),
                mark = domain.mark?.let { CachedUserFollowedVideo.fromDomain(it) },
                tag = domain.tag.map { CachedVideoTag.fromDomain(it) },
                collection = domain.collection.map { CachedVideolist.fromDomain(it) },
                crew = domain.crew.map {
                    // Each crew row takes the video's own id, so a video with id 7 and three crew
                    // members yields three rows that all carry videoId 7.
                    CachedVideoCrewCrossRef.fromDomain(
                        domain.video.id,
                        it
                    )
                },
                genre = domain.genre.map { CachedVideoGenre.fromDomain(it) }
            )
        }
    }
}
