/*
 * Converts JSON objects to and from ApiRecommendBook through Moshi's streaming reader and writer.
 * The constructor fetches four boxed-type adapters from the given Moshi once and keeps a prebuilt
 * key table. fromJson matches each incoming key against that table by position and hands its value
 * to the adapter of the right type, while toJson writes all seventeen properties in a fixed order.
 * Keys here must stay equal to the data class's @Json names.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiRecommendBookJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiRecommendBook>() {

    /**
     * selectName returns a key's position in this list, for example 6 for "book_id", and
     * fromJson's branches are numbered by that position, so inserting or moving a key means
     * renumbering every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "uid",
        "username",
        "user_avatar",
        "full_rating",
        "review",
        "book_id",
        "avatar",
        "title",
        "caption",
        "desc",
        "platform_rating",
        "created",
        "type",
        "up_count",
        "is_up",
        "review_count"
    )

    /**
     * Boxed Long so a JSON null can come back as null; the final argument is only the field name
     * Moshi puts in error messages, and this one adapter also serves uid and book_id.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "username")

    /**
     * Reads through nextInt, so a number such as 3.5 or 2147483648 that is not an exact Int throws
     * JsonDataException rather than being rounded or truncated.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "fullRating")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isUp")

    /**
     * Locals start null, so any key missing from the input stays null in the result; if a key
     * occurs twice in one object, each occurrence is read and the later value wins.
     */
    override fun fromJson(reader: JsonReader): ApiRecommendBook {
        var id: Long? = null
        var uid: Long? = null
        var username: String? = null
        var userAvatar: String? = null
        var fullRating: Int? = null
        var comment: String? = null
        var bookId: Long? = null
        var avatar: String? = null
        var title: String? = null
        var caption: String? = null
        var desc: String? = null
        var platformRating: String? = null
        var created: String? = null
        var type: Int? = null
        var upCount: Int? = null
        var isUp: Boolean? = null
        var reviewCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                1 -> uid = longAdapter.fromJson(reader)
                2 -> username = stringAdapter.fromJson(reader)
                3 -> userAvatar = stringAdapter.fromJson(reader)
                4 -> fullRating = integerAdapter.fromJson(reader)
                5 -> comment = stringAdapter.fromJson(reader)
                6 -> bookId = longAdapter.fromJson(reader)
                7 -> avatar = stringAdapter.fromJson(reader)
                8 -> title = stringAdapter.fromJson(reader)
                9 -> caption = stringAdapter.fromJson(reader)
                10 -> desc = stringAdapter.fromJson(reader)
                11 -> platformRating = stringAdapter.fromJson(reader)
                12 -> created = stringAdapter.fromJson(reader)
                13 -> type = integerAdapter.fromJson(reader)
                14 -> upCount = integerAdapter.fromJson(reader)
                15 -> isUp = booleanAdapter.fromJson(reader)
                16 -> reviewCount = integerAdapter.fromJson(reader)
                -1 -> {
                    // Names outside the table give -1; both the name and its whole value, nested
                    // objects or arrays included, are consumed so the loop can move on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiRecommendBook(
            id = id,
            uid = uid,
            username = username,
            userAvatar = userAvatar,
            fullRating = fullRating,
            comment = comment,
            bookId = bookId,
            avatar = avatar,
            title = title,
            caption = caption,
            desc = desc,
            platformRating = platformRating,
            created = created,
            type = type,
            upCount = upCount,
            isUp = isUp,
            reviewCount = reviewCount
        )
    }

    /**
     * Emits keys in the same order as the options table; null properties go through the nullable
     * adapters, so whether they show up as null or are left out depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ApiRecommendBook?) {
        // A null object is refused rather than written as JSON null; wrapping with nullSafe()
        // supplies that behaviour.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("uid")
        longAdapter.toJson(writer, value.uid)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("user_avatar")
        stringAdapter.toJson(writer, value.userAvatar)
        writer.name("full_rating")
        integerAdapter.toJson(writer, value.fullRating)
        writer.name("review")
        stringAdapter.toJson(writer, value.comment)
        writer.name("book_id")
        longAdapter.toJson(writer, value.bookId)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("caption")
        stringAdapter.toJson(writer, value.caption)
        writer.name("desc")
        stringAdapter.toJson(writer, value.desc)
        writer.name("platform_rating")
        stringAdapter.toJson(writer, value.platformRating)
        writer.name("created")
        stringAdapter.toJson(writer, value.created)
        writer.name("type")
        integerAdapter.toJson(writer, value.type)
        writer.name("up_count")
        integerAdapter.toJson(writer, value.upCount)
        writer.name("is_up")
        booleanAdapter.toJson(writer, value.isUp)
        writer.name("review_count")
        integerAdapter.toJson(writer, value.reviewCount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiRecommendBook)"
    }
}
