/*
 * Reads and writes ApiRecommendVideo with Moshi's JsonReader and JsonWriter, matching the book
 * adapter key for key except that position 6 is "video_id". Construction resolves the Long,
 * String, Int and Boolean adapters once. Each fromJson call then loops over the object's names,
 * dispatches by table position and builds the instance only after endObject, and toJson writes the
 * seventeen keys back in table order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiRecommendVideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiRecommendVideo>() {

    /**
     * Positions 0 to 16 here are the numbers matched in fromJson; "video_id" must stay at 6, and a
     * key added at the end needs a new branch 17.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "uid",
        "username",
        "user_avatar",
        "full_rating",
        "review",
        "video_id",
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

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * One String adapter is shared by all nine text fields, including platform_rating and created,
     * which are kept as raw strings without parsing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "username")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "fullRating")

    /**
     * Reads through nextBoolean, so only JSON true or false is accepted for is_up; a string "true"
     * or a number 1 throws JsonDataException instead of being coerced.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isUp")

    /**
     * Returns an instance even for an empty object {}, with all seventeen properties null, because
     * no key is required; a JSON value that is not an object makes beginObject throw.
     */
    override fun fromJson(reader: JsonReader): ApiRecommendVideo {
        var id: Long? = null
        var uid: Long? = null
        var username: String? = null
        var userAvatar: String? = null
        var fullRating: Int? = null
        var comment: String? = null
        var videoId: Long? = null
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
                6 -> videoId = longAdapter.fromJson(reader)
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
                    // A -1 from selectName means the name is not in the table; skipping name and
                    // value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object before constructing leaves the reader just past this object, so a
        // surrounding array or object can continue reading from there.
        reader.endObject()
        return ApiRecommendVideo(
            id = id,
            uid = uid,
            username = username,
            userAvatar = userAvatar,
            fullRating = fullRating,
            comment = comment,
            videoId = videoId,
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
     * Each property is written under its key from the table, so a round trip through fromJson and
     * toJson keeps every known field while unknown input keys are dropped.
     */
    override fun toJson(writer: JsonWriter, value: ApiRecommendVideo?) {
        // Same contract as the book adapter: null input throws, and nullSafe() handles nullable
        // use.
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
        writer.name("video_id")
        longAdapter.toJson(writer, value.videoId)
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

    /**
     * Names the model this adapter handles, so printed adapters can be told apart.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiRecommendVideo)"
    }
}
