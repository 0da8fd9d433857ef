/*
 * Converts UserProfileBody to and from a JSON object with the keys name and avatar, both of which
 * must be present and non-null. fromJson gathers values by their index in options, skips unknown
 * keys and builds the object once the JSON object ends. toJson writes the two keys in a fixed
 * order. Both fields go through the one String delegate adapter.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class UserProfileBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProfileBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "avatar")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    override fun fromJson(reader: JsonReader): UserProfileBody {
        var name: String? = null
        var avatar: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                        reader)
                }
                1 -> {
                    avatar = stringAdapter.fromJson(reader) ?: throw unexpectedNull("avatar",
                        "avatar", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing-key checks run only after endObject, so the keys may come in any order; a JSON
        // null instead fails at once while the value is being read.
        reader.endObject()
        return UserProfileBody(
            name = name ?: throw missingProperty("name", "name", reader),
            avatar = avatar ?: throw missingProperty("avatar", "avatar", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserProfileBody?) {
        // Null values are rejected; wrap this adapter with nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("UserProfileBody").append(')')
    }
}
