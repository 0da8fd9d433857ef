package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.PrimaryKey
import androidx.room.Entity
import androidx.room.ColumnInfo
import com.tornevia.android.bookbox.common.domain.model.ResourceImage

@Entity(tableName = "videoImage")
data class CachedVideoImage(
    @PrimaryKey(autoGenerate = true) val id: Long,
    @ColumnInfo(name = "networkVideoId") val videoId: Long,
    val url: String,
    val width: Int,
    val height: Int,
) {
    /**
     * The aspect ratio comes from float division, so 1920 by 1080 gives about 1.78. A height of 0
     * yields Infinity or NaN rather than an exception.
     */
    fun toDomain() = ResourceImage(
        url = url,
        height = height,
        width = width,
        aspectRatio = width.toFloat() / height
    )

    companion object {
        // The id is 0L here, a placeholder: the database gives each stored image its own id.
        fun fromDomain(videoId: Long, domainModel: ResourceImage) =
            CachedVideoImage(
                id = 0L,
                videoId = videoId,
                url = domainModel.url,
                width = domainModel.width,
                height = domainModel.height
            )
    }
}
