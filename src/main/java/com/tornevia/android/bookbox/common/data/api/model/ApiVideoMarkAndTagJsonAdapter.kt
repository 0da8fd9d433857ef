/*
 * Converts ApiVideoMarkAndTag to and from a JSON object. The nested mark and the tag list are
 * handled by adapters taken from the shared Moshi instance once, when this adapter is built.
 * Reading walks the object's names, fills whichever fields appear and skips the rest. Writing
 * emits both keys in a fixed order.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types

class ApiVideoMarkAndTagJsonAdapter(moshi: Moshi) : JsonAdapter<ApiVideoMarkAndTag>() {
    /**
     * Index order here must match the when branches in fromJson; the list is read and written
     * under "tag", not "tags".
     */
    private val options: Options = Options.of("mark", "tag")
    private val markAdapter: JsonAdapter<ApiVideoMark?> = moshi.adapter(ApiVideoMark::class.java, emptySet(), "mark")
    /**
     * The parameterized type is built at runtime because a plain class literal cannot carry the
     * list's element type.
     */
    private val tagsAdapter: JsonAdapter<List<ApiCommonTag>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiCommonTag::class.java), emptySet(), "tags")

    override fun toString(): String = "GeneratedJsonAdapter(ApiVideoMarkAndTag)"

    override fun fromJson(reader: JsonReader): ApiVideoMarkAndTag {
        reader.beginObject()
        var mark: ApiVideoMark? = null
        var tags: List<ApiCommonTag>? = null
        // A key repeated in the input overwrites the earlier value, and a key never seen leaves
        // its field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mark = markAdapter.fromJson(reader)
                1 -> tags = tagsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiVideoMarkAndTag(
                mark = mark,
                tags = tags
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiVideoMarkAndTag?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("mark")
        markAdapter.toJson(writer, value.mark)
        writer.name("tag")
        tagsAdapter.toJson(writer, value.tags)
        writer.endObject()
    }
}
