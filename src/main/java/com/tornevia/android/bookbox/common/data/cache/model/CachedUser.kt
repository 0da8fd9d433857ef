/*
 * Caches a User in the cachedUser table, with its instants stored as their toString text. The
 * token and the final domain value are not stored.
 */
package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.common.utils.DateTimeUtils

@Entity(tableName = "cachedUser")
data class CachedUser(
    @PrimaryKey
    @ColumnInfo(name = "id") val userId: Long,
    val name: String,
    val avatar: String,
    val vipExpiry: String,
    val vipLifetime: Boolean,
    val created: String,
) {
    /**
     * Both timestamps are parsed back with DateTimeUtils.parseInstantOrEpoch. Because the token is
     * never cached, a restored user always has an empty token and a null final argument.
     */
    fun toDomain() = User(
        id = userId,
        name = this.name,
        avatar = avatar,
        vipExpiry = DateTimeUtils.parseInstantOrEpoch(vipExpiry),
        vipLifetime = vipLifetime,
        created = DateTimeUtils.parseInstantOrEpoch(created),
        token = "",
        null
    )

    companion object {
        // Copies only the six cached fields, so whatever the domain token holds is lost on the
        // round trip.
        fun fromDomain(domainModel: User) = CachedUser(
            userId = domainModel.id,
            name = domainModel.name,
            avatar = domainModel.avatar,
            vipExpiry = domainModel.vipExpiry.toString(),
            vipLifetime = domainModel.vipLifetime,
            created = domainModel.created.toString()
        )
    }
}
