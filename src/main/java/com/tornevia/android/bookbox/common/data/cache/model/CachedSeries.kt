package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Series
import com.tornevia.android.bookbox.common.utils.DateTimeUtils

/**
 * The id and name properties are stored under the column names seriesId and title, so raw queries
 * must use those names.
 */
@Entity(tableName = "series")
data class CachedSeries(
    @PrimaryKey
    @ColumnInfo(name = "seriesId") val id: Long,
    @ColumnInfo(name = "title") val name: String,
    val avatar: String,
    val desc: String,
    val type: Int,
    val created: String,
    val modify: String,
) {
    /**
     * Rebuilds the enum with VideoType.from on the stored code. Both timestamps are read with
     * DateTimeUtils.parseInstantOrEpoch, so they should hold the text fromDomain wrote.
     */
    fun toDomain() =
        Series(
            id = id,
            name = name,
            avatar = avatar,
            desc = desc,
            type = VideoType.from(this.type),
            created = DateTimeUtils.parseInstantOrEpoch(created),
            modify = DateTimeUtils.parseInstantOrEpoch(modify)
        )

    companion object {
        // Instants are written with toString so parseInstantOrEpoch can read them back.
        fun fromDomain(domainModel: Series) = CachedSeries(
            id = domainModel.id,
            name = domainModel.name,
            avatar = domainModel.avatar,
            desc = domainModel.desc,
            type = domainModel.type.code,
            created = domainModel.created.toString(),
            modify = domainModel.modify.toString()
        )
    }


}
