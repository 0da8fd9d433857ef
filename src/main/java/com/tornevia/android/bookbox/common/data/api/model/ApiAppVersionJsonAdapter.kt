/*
 * Converts ApiAppVersion to and from a JSON object with five known keys. fromJson reads into
 * nullable locals, sending the four text keys through one String adapter and "active" through a
 * boxed Boolean adapter. It skips unknown names and constructs the model after endObject. No key
 * is required, so missing keys stay null. toJson writes all five keys in the options order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiAppVersionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAppVersion>() {
    /**
     * selectName returns the position in this list, so reordering the names here means renumbering
     * the branches in fromJson; for example, "created" is index 3.
     */
    private val options: Options = Options.of("version", "content", "download", "created", "active")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "version")

    /**
     * javaObjectType asks for java.lang.Boolean rather than the primitive, which matches the
     * nullable active property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "active")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ApiAppVersion").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiAppVersion {
        var version: String? = null
        var content: String? = null
        var download: String? = null
        var created: String? = null
        var active: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> version = stringAdapter.fromJson(reader)
                1 -> content = stringAdapter.fromJson(reader)
                2 -> download = stringAdapter.fromJson(reader)
                3 -> created = stringAdapter.fromJson(reader)
                4 -> active = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiAppVersion(
                version = version,
                content = content,
                download = download,
                created = created,
                active = active
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiAppVersion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("download")
        stringAdapter.toJson(writer, value_.download)
        writer.name("created")
        stringAdapter.toJson(writer, value_.created)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.endObject()
    }
}
