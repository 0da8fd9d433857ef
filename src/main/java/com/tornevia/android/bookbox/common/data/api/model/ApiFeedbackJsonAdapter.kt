/*
 * Maps ApiFeedback to and from a JSON object whose keys match the property names, except
 * "resource_data", which feeds resourceData. Three Moshi adapters, for Long, String and Boolean,
 * are fetched once and shared among the eight fields by value type. No field is required: fromJson
 * leaves any absent key as null, and toJson emits every key in the same order as options.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class ApiFeedbackJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiFeedback>() {
    /**
     * The indices in fromJson follow this order, so index 5 is the Boolean "fixed" and index 7 is
     * "resource_data".
     */
    private val options: Options = Options.of("id", "uid", "title", "content",
            "reply", "fixed", "created", "resource_data")

    /**
     * Uses the boxed Long type so that the field can hold null. The same adapter serves both id
     * and uid. The "id" argument only labels the field in Moshi's lookup errors.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "fixed")

    override fun fromJson(reader: JsonReader): ApiFeedback {
        reader.beginObject()
        var id: Long? = null
        var uid: Long? = null
        var title: String? = null
        var content: String? = null
        var reply: String? = null
        var fixed: Boolean? = null
        var created: String? = null
        var resourceData: String? = null
        // Example: {"id":3,"title":"t","fixed":true,"extra":{}} gives id 3, title "t" and fixed
        // true. It skips "extra" and leaves the other five fields null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                1 -> uid = longAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader)
                3 -> content = stringAdapter.fromJson(reader)
                4 -> reply = stringAdapter.fromJson(reader)
                5 -> fixed = booleanAdapter.fromJson(reader)
                6 -> created = stringAdapter.fromJson(reader)
                7 -> resourceData = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiFeedback(
                id = id,
                uid = uid,
                title = title,
                content = content,
                reply = reply,
                fixed = fixed,
                created = created,
                resourceData = resourceData
        )
    }

    override fun toJson(writer: JsonWriter, `value`: ApiFeedback?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, `value`.id)
        writer.name("uid")
        longAdapter.toJson(writer, `value`.uid)
        writer.name("title")
        stringAdapter.toJson(writer, `value`.title)
        writer.name("content")
        stringAdapter.toJson(writer, `value`.content)
        writer.name("reply")
        stringAdapter.toJson(writer, `value`.reply)
        writer.name("fixed")
        booleanAdapter.toJson(writer, `value`.fixed)
        writer.name("created")
        stringAdapter.toJson(writer, `value`.created)
        // The property resourceData is written back under "resource_data", the same key fromJson
        // matches, so the output can be read again.
        writer.name("resource_data")
        stringAdapter.toJson(writer, `value`.resourceData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiFeedback)"
}
