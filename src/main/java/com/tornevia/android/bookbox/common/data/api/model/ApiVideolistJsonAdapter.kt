/*
 * Reads and writes ApiVideolist as a JSON object through Moshi. Four delegate adapters for long,
 * string, int and boolean values are fetched once from the Moshi instance and reused for all
 * thirteen fields. fromJson walks the object's keys, picks a branch by each key's index in options
 * and stores the value in a local, then passes all the locals to the constructor. toJson emits the
 * same keys in the same order. Snake-case keys map to camelCase properties, and "content" maps to
 * intro.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class ApiVideolistJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiVideolist>() {
    /**
     * Indexes 0 to 12 follow this order and are hard-coded in fromJson's branches, so inserting or
     * reordering a name means renumbering those branches.
     */
    private val options: Options = Options.of("id",
            "uid", "username", "user_avatar", "title", "avatar", "content", "created", "modify",
            "video_count", "public", "owner", "check")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "username")

    /**
     * Shared by video_count and check, both of which are nullable Int values.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "videoCount")

    /**
     * Shared by the public and owner flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "public")

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("ApiVideolist").append(')') }

    override fun fromJson(reader: JsonReader): ApiVideolist {
        reader.beginObject()
        // Each local starts as null, so a key that never appears leaves its property null instead
        // of raising an error.
        var isPublic: Boolean? = null
        var owner: Boolean? = null
        var videoCount: Int? = null
        var check: Int? = null
        var id: Long? = null
        var uid: Long? = null
        var username: String? = null
        var userAvatar: String? = null
        var title: String? = null
        var avatar: String? = null
        var intro: String? = null
        var created: String? = null
        var modify: String? = null
        while (reader.hasNext()) {
            // For example, "video_count" returns 9 and sets videoCount, and "content" returns 6
            // and sets intro.
            when (reader.selectName(this.options)) {
                0 -> id = this.longAdapter.fromJson(reader)
                1 -> uid = this.longAdapter.fromJson(reader)
                2 -> username = this.stringAdapter.fromJson(reader)
                3 -> userAvatar = this.stringAdapter.fromJson(reader)
                4 -> title = this.stringAdapter.fromJson(reader)
                5 -> avatar = this.stringAdapter.fromJson(reader)
                6 -> intro = this.stringAdapter.fromJson(reader)
                7 -> created = this.stringAdapter.fromJson(reader)
                8 -> modify = this.stringAdapter.fromJson(reader)
                9 -> videoCount = this.integerAdapter.fromJson(reader)
                10 -> isPublic = this.booleanAdapter.fromJson(reader)
                11 -> owner = this.booleanAdapter.fromJson(reader)
                12 -> check = this.integerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed name first, then value, so that extra fields from
                    // the server do not stop the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments bind each local to its property, so the order of the local declarations
        // does not matter; isPublic fills the property public.
        return ApiVideolist(
            public = isPublic,
            owner = owner,
            videoCount = videoCount,
            check = check,
            id = id,
            uid = uid,
            username = username,
            userAvatar = userAvatar,
            title = title,
            avatar = avatar,
            intro = intro,
            created = created,
            modify = modify
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiVideolist?) {
        // A null value is rejected here; nullSafe() is needed to accept null.
        checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)
        writer.name("uid")
        this.longAdapter.toJson(writer, value_.uid)
        writer.name("username")
        this.stringAdapter.toJson(writer, value_.username)
        writer.name("user_avatar")
        this.stringAdapter.toJson(writer, value_.userAvatar)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("avatar")
        this.stringAdapter.toJson(writer, value_.avatar)
        // intro is written under "content", the same key fromJson reads it from, so a round trip
        // keeps the API's field name.
        writer.name("content")
        this.stringAdapter.toJson(writer, value_.intro)
        writer.name("created")
        this.stringAdapter.toJson(writer, value_.created)
        writer.name("modify")
        this.stringAdapter.toJson(writer, value_.modify)
        writer.name("video_count")
        this.integerAdapter.toJson(writer, value_.videoCount)
        writer.name("public")
        this.booleanAdapter.toJson(writer, value_.public)
        writer.name("owner")
        this.booleanAdapter.toJson(writer, value_.owner)
        writer.name("check")
        this.integerAdapter.toJson(writer, value_.check)
        writer.endObject()
    }
}
