/*
 * Reads and writes ApiGenre as a JSON object with the keys "id", "name", "category" and "count".
 * Because count has a default value, fromJson records in a bitmask whether "count" appeared. When
 * it did not, the object is built through a reflectively found constructor that applies that
 * default. That constructor is cached in constructorRef and reused on later calls.
 */
package com.tornevia.android.bookbox.common.data.api.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ApiGenreJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiGenre>() {
    private val options: Options = Options.of("id", "name", "category", "count")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "count")

    /**
     * Volatile so that a constructor stored by one thread is seen by the others. Two threads
     * arriving first may both look it up, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiGenre>? = null

    override fun fromJson(reader: JsonReader): ApiGenre {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var category: String? = null
        var count: Int? = null
        // Starts with every bit set. Only bit 3, which stands for the fourth parameter, count, is
        // ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> category = stringAdapter.fromJson(reader)
                3 -> {
                    count = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with "count":5 the mask becomes 0xFFFFFFF7, which equals 0x0000_0008.inv(), so
        // the plain constructor runs. Without "count" the mask stays -1 and the default path below
        // is used.
        return if (mask0 == 0x0000_0008.inv()) {
            ApiGenre(id, name, category, count)
        } else {
            // This constructor takes the four values plus the int mask and a marker argument. A
            // set bit in the mask makes it ignore the passed value and use that parameter's
            // default.
            val localConstructor: Constructor<ApiGenre> = this.constructorRef ?:
                    ApiGenre::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    id,
                    name,
                    category,
                    count,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: ApiGenre?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, `value`.id)
        writer.name("name")
        stringAdapter.toJson(writer, `value`.name)
        writer.name("category")
        stringAdapter.toJson(writer, `value`.category)
        writer.name("count")
        intAdapter.toJson(writer, `value`.count)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiGenre)"
}
