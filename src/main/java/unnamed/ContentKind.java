/*
 * Lists the four content kinds, each mapped by Moshi to a snake_case JSON name such as
 * book_excerpt, with Kotlin enum entries kept.
 */
package unnamed;

import com.squareup.moshi.Json;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentKind {
    @Json(name = "book_excerpt") BOOK_EXCERPT,
    @Json(name = "book_review") BOOK_REVIEW,
    @Json(name = "video_excerpt") VIDEO_EXCERPT,
    @Json(name = "video_review") VIDEO_REVIEW;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ContentKind() {
    }
}
