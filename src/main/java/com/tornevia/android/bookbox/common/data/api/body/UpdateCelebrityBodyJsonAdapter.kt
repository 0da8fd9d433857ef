/*
 * Converts UpdateCelebrityBody to and from a JSON object with the keys id, name, avatar, intro and
 * official_url. fromJson reads the keys in any order into nullable locals and uses a bit mask to
 * record whether name was present. When name was present it calls the normal constructor. When
 * name was absent it calls Kotlin's default-argument constructor, found by reflection and cached
 * in constructorRef. toJson writes all five keys in a fixed order, reusing the shared long and
 * string adapters.
 */
package com.tornevia.android.bookbox.common.data.api.body

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateCelebrityBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCelebrityBody>() {
    /**
     * selectName returns an index into this list, so the when branches 0 to 4 depend on this
     * order; official_url is the JSON key for officialUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "avatar",
            "intro", "official_url")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * Caches the reflective lookup; if two threads race, the lookup just runs twice and both store
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateCelebrityBody>? = null

    /**
     * Capacity 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("UpdateCelebrityBody").append(')') }

    override fun fromJson(reader: JsonReader): UpdateCelebrityBody {
        var id: Long? = null
        var name: String? = null
        var avatar: String? = null
        var intro: String? = null
        var officialUrl: String? = null
        // All bits set means every defaulted parameter keeps its default; bit 1 stands for name,
        // the second constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value and unknown keys are ignored; if a key repeats, the later value
                    // wins.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                    // Clearing bit 1 marks name as supplied: -1 and 0xfffffffd gives 0xfffffffd,
                    // which is -3.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
                        "avatar", reader)
                3 -> intro = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intro",
                        "intro", reader)
                4 -> officialUrl = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("officialUrl", "official_url", reader)
            }
        }
        reader.endObject()
        // This is true only when name was read, so name!! cannot fail; a missing required field
        // throws, naming both the property and the JSON key.
        if (mask0 == 0xfffffffd.toInt()) {
            return UpdateCelebrityBody(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name!!,
                avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
                intro = intro ?: throw Util.missingProperty("intro", "intro", reader),
                officialUrl = officialUrl ?: throw Util.missingProperty("officialUrl",
                    "official_url", reader)
            )
        }
        // Reached when name is absent: the mask stays -1 with bit 1 set, so the constructor
        // substitutes the empty-string default.
        val localConstructor: Constructor<UpdateCelebrityBody> = this.constructorRef ?:
                UpdateCelebrityBody::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // The null name is ignored because its mask bit is set; the final null fills the marker
        // parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name,
            avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
            intro ?: throw Util.missingProperty("intro", "intro", reader),
            officialUrl ?: throw Util.missingProperty("officialUrl", "official_url", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateCelebrityBody?) {
        // Null input is rejected; callers must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("intro")
        stringAdapter.toJson(writer, value_.intro)
        writer.name("official_url")
        stringAdapter.toJson(writer, value_.officialUrl)
        writer.endObject()
    }
}
