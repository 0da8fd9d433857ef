/*
 * Converts VideoExcerpt to and from JSON with Moshi, handing each value to a per-type adapter
 * taken from the Moshi instance at construction. Reading walks the object once, matches names
 * against a fixed options table by index, and records in a bit mask which defaultable fields
 * appeared. If all of them appeared, the regular constructor is called; otherwise a reflective
 * constructor that takes the mask and applies the Kotlin defaults is looked up once and cached.
 * The four fields with no default (id, uid, videoId, created) must be present on either path.
 * Writing emits all twelve fields in declaration order.
 */
package com.tornevia.android.bookbox.common.domain.model

import java.lang.reflect.Constructor
import java.time.Instant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VideoExcerptJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoExcerpt>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this exact order, and reordering one without the other sends values to
     * the wrong fields.
     */
    private val options: Options = Options.of("id", "uid", "videoId", "videoTitle",
            "videoAvatar", "videoCaption", "review", "rating", "episode", "images", "created",
            "title")

    /**
     * One adapter per value type is reused across fields of that type; longAdapter serves id, uid
     * and videoId alike.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "videoTitle")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "rating")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "images")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
            emptySet(), "created")

    @Volatile
    private var constructorRef: Constructor<VideoExcerpt>? = null

    override fun fromJson(reader: JsonReader): VideoExcerpt {
        var id: Long? = null
        var uid: Long? = null
        var videoId: Long? = null
        var videoTitle: String? = null
        var videoAvatar: String? = null
        var videoCaption: String? = null
        var review: String? = null
        // rating and episode start at 0 rather than null; if their bits stay set, the constructor
        // substitutes the declared default, which is also 0.
        var rating: Int? = 0
        var episode: Int? = 0
        var images: List<String>? = null
        var created: Instant? = null
        var title: String? = null
        // Each bit left set means "use the default" for the constructor parameter at that index.
        // Bits 3 through 9 cover videoTitle through images, and bit 11 covers title. A supplied
        // field clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value and ignored, so extra
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is rejected for every known field, including
                    // defaultable ones; only a missing key leads to the default.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    uid = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                            reader)
                }

                2 -> {
                    videoId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoId",
                            "videoId", reader)
                }

                3 -> {
                    videoTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoTitle",
                            "videoTitle", reader)
                    mask0 = mask0 and -9
                }

                4 -> {
                    videoAvatar = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("videoAvatar", "videoAvatar", reader)
                    mask0 = mask0 and -17
                }

                5 -> {
                    videoCaption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "videoCaption", "videoCaption", reader)
                    mask0 = mask0 and -33
                }

                6 -> {
                    review = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("review",
                            "review", reader)
                    mask0 = mask0 and -65
                }

                7 -> {
                    rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating",
                            "rating", reader)
                    mask0 = mask0 and -129
                }

                8 -> {
                    episode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episode",
                            "episode", reader)
                    mask0 = mask0 and -257
                }

                9 -> {
                    images = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
                            "images", reader)
                    mask0 = mask0 and -513
                }

                // created has no default, so it takes no mask bit and is checked for presence only
                // after the loop.
                10 -> created = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
                        "created", reader)

                11 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                    mask0 = mask0 and -2049
                }
            }
        }
        reader.endObject()
        // -3065 is ~0xBF8, meaning bits 3 through 9 and 11 are all cleared. Every defaultable field
        // was present, so the plain constructor can be called and the `!!` below cannot fail.
        if (mask0 == -3065) {
            // These checks run after endObject, so a missing required field is reported only once
            // the whole object has been consumed.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (uid == null) {
                throw Util.missingProperty("uid", "uid", reader)
            }
            if (videoId == null) {
                throw Util.missingProperty("videoId", "videoId", reader)
            }
            if (created == null) {
                throw Util.missingProperty("created", "created", reader)
            }

            return VideoExcerpt(
                id, uid, videoId, videoTitle!!,
                    videoAvatar!!, videoCaption!!, review!!,
                    rating!!, episode!!, images!!, created, title!!
            )
        } else {
            // The parameter list is the twelve properties followed by an int mask and the marker
            // type, matching the synthetic constructor Kotlin generates for default arguments.
            val localConstructor = this.constructorRef
                    ?: VideoExcerpt::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
                    Instant::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }!!

            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (uid == null) {
                throw Util.missingProperty("uid", "uid", reader)
            }
            if (videoId == null) {
                throw Util.missingProperty("videoId", "videoId", reader)
            }
            if (created == null) {
                throw Util.missingProperty("created", "created", reader)
            }

            // Example: JSON with the required fields plus only videoTitle and rating gives mask -1
            // and -9 and -129 = -137, so bits 4-6, 8, 9 and 11 stay set and videoAvatar,
            // videoCaption, review, episode, images and title get their declared defaults in place
            // of the nulls passed here.
            return localConstructor.newInstance(
                    id, uid, videoId,
                    videoTitle, videoAvatar, videoCaption, review, rating, episode, images, created, title,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: VideoExcerpt?) {
        if (value != null) {
            // Every field is written, even when it equals its default, so output from here has all
            // defaultable keys and reads back through the plain-constructor path.
            writer.beginObject()
            writer.name("id")
            longAdapter.toJson(writer, value.id)
            writer.name("uid")
            longAdapter.toJson(writer, value.uid)
            writer.name("videoId")
            longAdapter.toJson(writer, value.videoId)
            writer.name("videoTitle")
            stringAdapter.toJson(writer, value.videoTitle)
            writer.name("videoAvatar")
            stringAdapter.toJson(writer, value.videoAvatar)
            writer.name("videoCaption")
            stringAdapter.toJson(writer, value.videoCaption)
            writer.name("review")
            stringAdapter.toJson(writer, value.review)
            writer.name("rating")
            intAdapter.toJson(writer, value.rating)
            writer.name("episode")
            intAdapter.toJson(writer, value.episode)
            writer.name("images")
            listOfStringAdapter.toJson(writer, value.images)
            writer.name("created")
            instantAdapter.toJson(writer, value.created)
            writer.name("title")
            stringAdapter.toJson(writer, value.title)
            writer.endObject()
            return
        }
        // Null is refused instead of being written as JSON null.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        // The 34 is only the builder's starting capacity; the returned text is the same whatever
        // it is.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("VideoExcerpt").append(')')
        }
    }
}
