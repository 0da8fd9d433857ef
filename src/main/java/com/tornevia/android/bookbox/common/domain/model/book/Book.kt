/*
 * Holds one book's descriptive, source and state fields as an immutable data class whose defaults
 * let callers name only the fields they know. The caption properties are computed from those
 * fields on every read and are not stored.
 */
package com.tornevia.android.bookbox.common.domain.model.book

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.DataHelper
import com.tornevia.android.bookbox.common.domain.model.Link
import com.tornevia.android.bookbox.common.domain.model.PlatformRating
import java.time.Instant

/**
 * Because created defaults to the time of construction and takes part in data class equality, two
 * otherwise identical books made at different moments are not equal.
 */
data class Book(
    val id: Long,
    val uid: Long = 0,
    val title: String = "",
    val subtitle: String = "",
    val avatar: String = "",
    val authorsName: List<String> = emptyList(),
    val country: String = "",
    val publisher: String = "",
    val publishTime: String = "",
    val pages: Int = 0,
    val desc: String = "",
    val created: Instant = Instant.now(),
    val chapterCount: Int = 0,
    val chapters: List<String> = emptyList(),
    val links: List<Link> = emptyList(),

    /* source */
    val sourceName: String = "",
    val sourceUrl: String = "",

    /* extra info */
    val originalName: String = "",
    val alias: String = "",
    val presenter: String = "",
    val price: String = "",
    val paperback: String = "",
    val series: String = "",
    val isbn: String = "",

    /* state*/
    val isOwner: Boolean = false,
    val platformRating: PlatformRating = PlatformRating(),
    val type: BookType = BookType.DEFAULT,

    val dataIsReady: Boolean = false,
    val isReleasing: Boolean = false
) {
    val caption: String
        get() {
            // Empty parts are skipped, so no separator is doubled; for example, authors A and B
            // with publishTime 2001 and no publisher give "A B / 2001".
            val cap = mutableListOf<String>()
            if (authorsName.isNotEmpty()) cap += (authorsName.joinToString(" "))
            if (publishTime.isNotEmpty()) cap += (publishTime)
            if (publisher.isNotEmpty()) cap += (publisher)
            if (isReleasing) cap += ("连载中")
            return cap.joinToString(" / ")
        }
    val fullCaption: String
        get() = type.getDisplayName() + " / " + caption
    val authorString: String
        get() = authorsName.joinToString(",")
    val chaptersString: String
        get() = DataHelper.storeChapters(chapters)
}
