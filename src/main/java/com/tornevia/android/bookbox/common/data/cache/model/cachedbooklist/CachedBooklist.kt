package com.tornevia.android.bookbox.common.data.cache.model.cachedbooklist

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.utils.DateTimeUtils

@Entity("booklist")
data class CachedBooklist(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo("booklistId") val booklistId: Long,
    @ColumnInfo("uid") val uid: Long,
    @ColumnInfo("title") val title: String,
    @ColumnInfo("booklist_avatar") val avatar: String,
    @ColumnInfo("intro") val intro: String,
    @ColumnInfo("isPublic") val isPublic: Boolean,
    @ColumnInfo("booklist_created") val created: String,
    @ColumnInfo("modifyTime") val modify: String,
    @ColumnInfo("booklist_count") val bookCount: Int,
) {
    /**
     * Unlike the entity field, the domain flag is named public. If created or modify is empty or
     * unparseable, parseInstantOrEpoch handles it, so loading a row does not throw.
     */
    fun toDomain() = Booklist(
        id = booklistId,
        title = title,
        avatar = avatar,
        uid = uid,
        intro = intro,
        created = DateTimeUtils.parseInstantOrEpoch(created),
        modify = DateTimeUtils.parseInstantOrEpoch(modify),
        bookCount = bookCount,
        public = isPublic
    )

    companion object {
        // The domain id is copied as it is. Because booklistId is autoGenerate, an id of 0 makes
        // Room assign a fresh id when the row is inserted.
        fun fromDomain(domainModel: Booklist) = CachedBooklist(
            booklistId = domainModel.id,
            title = domainModel.title,
            avatar = domainModel.avatar,
            uid = domainModel.uid,
            intro = domainModel.intro,
            created = domainModel.created.toString(),
            modify = domainModel.modify.toString(),
            bookCount = domainModel.bookCount,
            isPublic = domainModel.public
        )
    }
}
