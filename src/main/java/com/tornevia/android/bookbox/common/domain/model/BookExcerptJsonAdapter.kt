/*
 * Reads and writes BookExcerpt as a JSON object keyed by its property names, reusing one Moshi
 * adapter per value type. Reading matches each name against options by index, skips unknown names,
 * and clears one bit of a mask for each property it sees. The mask then decides between the
 * primary constructor and a reflective defaults constructor that fills in the absent properties.
 * Writing always emits all fourteen properties in the same order. A JSON null for any property is
 * rejected rather than replaced by its default.
 */
package com.tornevia.android.bookbox.common.domain.model

import java.lang.reflect.Constructor
import java.time.Instant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

class BookExcerptJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookExcerpt>() {
    /**
     * Index order here must match the when branches and the mask bits in fromJson: name i clears
     * bit i.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "bookId", "bookTitle", "bookAvatar", "bookCaption", "bookAuthor", "excerpt", "review", "page", "chapter", "chapterIndex", "created", "images")

    /**
     * Shared by id, uid and bookId; intAdapter likewise serves page and chapterIndex, and
     * stringAdapter serves every text property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bookTitle")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "page")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(), "created")

    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(JsonTypes.newParameterizedType(List::class.java, String::class.java), emptySet(), "images")

    @Volatile
    private var cachedConstructor: Constructor<BookExcerpt>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BookExcerpt)"

    override fun fromJson(reader: JsonReader): BookExcerpt {
        // Primitive slots start at 0 because the reflective constructor call cannot unbox null
        // into a long or int parameter. Whatever value sits in a slot whose bit stays set is
        // ignored in favour of the default.
        var localId: Long? = 0
        var localUid: Long? = 0
        var localBookId: Long? = 0
        var localBookTitle: String? = null
        var localBookAvatar: String? = null
        var localBookCaption: String? = null
        var localBookAuthor: String? = null
        var localExcerpt: String? = null
        var localReview: String? = null
        var localPage: Int? = 0
        var localChapter: String? = null
        var localChapterIndex: Int? = 0
        var localCreated: Instant? = null
        var localImages: List<String>? = null
        // Each bit still set marks a property that was absent and takes its default value
        var mask = -0x1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default,
                    // which only an absent key gets.
                    localId = longAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("id", "id", reader)
                    // Bit 0 belongs to id; each later branch clears bit n for option index n.
                    mask = mask and 1.inv()
                }
                1 -> {
                    localUid = longAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("uid", "uid", reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    localBookId = longAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("bookId", "bookId", reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    localBookTitle = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("bookTitle", "bookTitle", reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    localBookAvatar = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("bookAvatar", "bookAvatar", reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    localBookCaption = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("bookCaption", "bookCaption", reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    localBookAuthor = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("bookAuthor", "bookAuthor", reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    localExcerpt = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("excerpt", "excerpt", reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    localReview = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("review", "review", reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    localPage = intAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("page", "page", reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    localChapter = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("chapter", "chapter", reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    localChapterIndex = intAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("chapterIndex", "chapterIndex", reader)
                    mask = mask and (1 shl 11).inv()
                }
                12 -> {
                    localCreated = instantAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("created", "created", reader)
                    mask = mask and (1 shl 12).inv()
                }
                13 -> {
                    localImages = stringListAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("images", "images", reader)
                    mask = mask and (1 shl 13).inv()
                }
            }
        }
        reader.endObject()
        // All 14 properties present: call the primary constructor directly
        return if (mask == -16384) {
            // Reached only when bits 0 to 13 are all cleared: -1 with its low 14 bits removed is
            // -16384 (0xFFFFC000), so every local was assigned and the !! casts cannot fail.
            BookExcerpt(localId!!, localUid!!, localBookId!!, localBookTitle!!, localBookAvatar!!, localBookCaption!!, localBookAuthor!!, localExcerpt!!, localReview!!, localPage!!, localChapter!!, localChapterIndex!!, localCreated!!, localImages!!)
        } else {
            // The Kotlin defaults constructor takes the 14 properties, then the Int mask and the
            // marker type. For example, a body with only id and page leaves mask -1 & ~1 & ~512 =
            // -514, so every other property takes its default, including created's Instant.now().
            val localConstructor = cachedConstructor ?: (BookExcerpt::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Instant::class.java, List::class.java, Int::class.javaPrimitiveType, MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                cachedConstructor = it
            })
            // Passes the mask so that set bits select defaults; the trailing null fills the marker
            // slot.
            localConstructor.newInstance(localId, localUid, localBookId, localBookTitle, localBookAvatar, localBookCaption, localBookAuthor, localExcerpt, localReview, localPage, localChapter, localChapterIndex, localCreated, localImages, mask, null)
        }
    }

    /**
     * Throws on null instead of writing JSON null; callers needing that wrap the adapter with
     * nullSafe(). Every property is written, defaults included, so the output reads back through
     * the primary-constructor path.
     */
    override fun toJson(writer: JsonWriter, value: BookExcerpt?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value!!.id)
        writer.name("uid")
        longAdapter.toJson(writer, value.uid)
        writer.name("bookId")
        longAdapter.toJson(writer, value.bookId)
        writer.name("bookTitle")
        stringAdapter.toJson(writer, value.bookTitle)
        writer.name("bookAvatar")
        stringAdapter.toJson(writer, value.bookAvatar)
        writer.name("bookCaption")
        stringAdapter.toJson(writer, value.bookCaption)
        writer.name("bookAuthor")
        stringAdapter.toJson(writer, value.bookAuthor)
        writer.name("excerpt")
        stringAdapter.toJson(writer, value.excerpt)
        writer.name("review")
        stringAdapter.toJson(writer, value.review)
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("chapter")
        stringAdapter.toJson(writer, value.chapter)
        writer.name("chapterIndex")
        intAdapter.toJson(writer, value.chapterIndex)
        writer.name("created")
        // created goes through whatever Instant adapter the Moshi instance supplies; its format is
        // not set here.
        instantAdapter.toJson(writer, value.created)
        writer.name("images")
        stringListAdapter.toJson(writer, value.images)
        writer.endObject()
    }
}
