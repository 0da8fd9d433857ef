/*
 * Reads and writes CachedDailyRecallContent as a JSON object keyed by its property names. fromJson
 * collects each key into a local and records in a bit mask which optional keys were seen. It then
 * builds the object through the primary constructor if all ten optional keys were seen. Otherwise
 * it uses a cached reflective constructor that fills the unseen ones with their declared defaults.
 * toJson emits the twelve properties in declaration order, and Moshi is consulted only at
 * construction to resolve one adapter per property type.
 */
package com.tornevia.android.bookbox.common.data.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant

class CachedDailyRecallContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CachedDailyRecallContent>() {
    @Volatile
    private var constructorRef: Constructor<CachedDailyRecallContent>? = null

    /**
     * selectName returns an index into this list, so the when branches and the mask bit positions
     * both follow this order and must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "created",
        "excerpt",
        "review",
        "page",
        "chapter",
        "chapterIndex",
        "images",
        "title",
        "intro",
        "fullRating",
        "episode",
    )
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")
    private val instantAdapter: JsonAdapter<Instant> =
        moshi.adapter(Instant::class.java, emptySet(), "created")
    /**
     * One String adapter serves every String property, not only excerpt.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "excerpt")
    /**
     * Boxed Integer type, so the result fits the nullable Int properties.
     */
    private val integerAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "page")

    override fun fromJson(reader: JsonReader): CachedDailyRecallContent {
        var id: Long? = null
        var created: Instant? = null
        var excerpt: String? = null
        var review: String? = null
        var page: Int? = null
        var chapter: String? = null
        var chapterIndex: Int? = null
        var images: String? = null
        var title: String? = null
        var intro: String? = null
        var fullRating: Int? = null
        var episode: Int? = null
        // Bit n is cleared once the property at index n has been read; unread ones take their default value.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for id or created throws here, while an absent key is caught
                // only after the object ends; duplicate keys are not rejected, and the last value
                // wins.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> created = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created", reader)
                2 -> {
                    // An explicit null is kept and still clears the bit below, so it counts as
                    // read.
                    excerpt = stringAdapter.fromJson(reader)
                    // Clearing bit 2 turns -1 (0xFFFFFFFF) into 0xFFFFFFFB.
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    review = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    page = integerAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    chapter = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    chapterIndex = integerAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    images = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    intro = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    fullRating = integerAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    episode = integerAdapter.fromJson(reader)
                    mask = mask and (1 shl 11).inv()
                }
            }
        }
        reader.endObject()

        // All optional properties were present in the JSON.
        if (mask == 0xfffff003.toInt()) {
            // Every optional value was read, so the plain constructor suffices; id and created
            // still throw missingProperty if their keys never appeared.
            return CachedDailyRecallContent(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                created = created ?: throw Util.missingProperty("created", "created", reader),
                excerpt = excerpt,
                review = review,
                page = page,
                chapter = chapter,
                chapterIndex = chapterIndex,
                images = images,
                title = title,
                intro = intro,
                fullRating = fullRating,
                episode = episode,
            )
        }

        // Kotlin's defaults constructor takes the twelve properties, an Int mask and a marker, and
        // each set bit makes it use that parameter's declared default. The listed types must match
        // exactly, with a primitive long for id, or the lookup throws.
        val localConstructor: Constructor<CachedDailyRecallContent> = constructorRef
            ?: CachedDailyRecallContent::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Instant::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The mask goes in as built: bits 0 and 1 belong to id and created, which have no
        // defaults, so only bits 2 to 11 take effect. The final null fills the marker slot.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            created ?: throw Util.missingProperty("created", "created", reader),
            excerpt,
            review,
            page,
            chapter,
            chapterIndex,
            images,
            title,
            intro,
            fullRating,
            episode,
            mask,
            null,
        )
    }

    /**
     * A null value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CachedDailyRecallContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys use the same names that options reads.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("created")
        instantAdapter.toJson(writer, value.created)
        writer.name("excerpt")
        stringAdapter.toJson(writer, value.excerpt)
        writer.name("review")
        stringAdapter.toJson(writer, value.review)
        writer.name("page")
        integerAdapter.toJson(writer, value.page)
        writer.name("chapter")
        stringAdapter.toJson(writer, value.chapter)
        writer.name("chapterIndex")
        integerAdapter.toJson(writer, value.chapterIndex)
        writer.name("images")
        stringAdapter.toJson(writer, value.images)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("intro")
        stringAdapter.toJson(writer, value.intro)
        writer.name("fullRating")
        integerAdapter.toJson(writer, value.fullRating)
        writer.name("episode")
        integerAdapter.toJson(writer, value.episode)
        writer.endObject()
    }

    /**
     * Fixed label naming the target type, with no field values.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CachedDailyRecallContent)"
}
