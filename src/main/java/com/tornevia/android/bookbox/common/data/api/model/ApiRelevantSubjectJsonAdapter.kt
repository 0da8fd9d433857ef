/*
 * Converts between ApiRelevantSubject values and JSON objects whose keys are snake_case, using
 * adapters that Moshi supplies. The constructor resolves one Long, one Int and one String adapter,
 * and every field of the matching type shares that adapter. fromJson walks the object's names and
 * matches each against the options table by index, then builds the value after the object closes.
 * toJson writes all eleven keys in the same order as the table. Unknown keys are skipped, and keys
 * that are absent leave their fields null.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiRelevantSubjectJsonAdapter(moshi: Moshi) : JsonAdapter<ApiRelevantSubject>() {
    /**
     * The index of each name must match the branch in fromJson that handles it, so "child_title"
     * at index 6 feeds childTitle. Reordering this list without the branches would send values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
                            "id",
                            "uid",
                            "parent_id",
                            "parent_type",
                            "child_id",
                            "child_type",
                            "child_title",
                            "child_avatar",
                            "child_caption",
                            "relevant",
                            "created")
                            
    /**
     * The four Long fields share this one adapter: id, uid, parentId and childId.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(java.lang.Long::class.java,
                              
        emptySet(), "id")
    /**
     * The two Int fields share this one adapter: parentType and childType.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(java.lang.Integer::class.java,
                              
        emptySet(), "parentType")
    /**
     * The five String fields share this one adapter: childTitle, childAvatar, childCaption,
     * relevant and created.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(java.lang.String::class.java,
                              
        emptySet(), "childTitle")

    /**
     * Every local starts as null, so a key missing from the input leaves its property null. If a
     * key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ApiRelevantSubject {
        var id: Long? = null
        var uid: Long? = null
        var parentId: Long? = null
        var parentType: Int? = null
        var childId: Long? = null
        var childType: Int? = null
        var childTitle: String? = null
        var childAvatar: String? = null
        var childCaption: String? = null
        var relevant: String? = null
        var created: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name that is not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, so that the reader moves past
                    // the whole value, including nested objects, before the next hasNext.
                    reader.skipValue()
                    continue
                }
                0 -> id = longAdapter.fromJson(reader)
                1 -> uid = longAdapter.fromJson(reader)
                2 -> parentId = longAdapter.fromJson(reader)
                3 -> parentType = intAdapter.fromJson(reader)
                4 -> childId = longAdapter.fromJson(reader)
                5 -> childType = intAdapter.fromJson(reader)
                6 -> childTitle = stringAdapter.fromJson(reader)
                7 -> childAvatar = stringAdapter.fromJson(reader)
                8 -> childCaption = stringAdapter.fromJson(reader)
                9 -> relevant = stringAdapter.fromJson(reader)
                10 -> created = stringAdapter.fromJson(reader)
            }
        }
        // This runs only after hasNext turns false. The reader throws if the object is not
        // properly closed.
        reader.endObject()
        return ApiRelevantSubject(
            id = id,
            uid = uid,
            parentId = parentId,
            parentType = parentType,
            childId = childId,
            childType = childType,
            childTitle = childTitle,
            childAvatar = childAvatar,
            childCaption = childCaption,
            relevant = relevant,
            created = created,
        )
    }

    /**
     * This throws on a null value. Each field, null or not, goes to its adapter right after its
     * key, in the order of the options table.
     */
    override fun toJson(writer: JsonWriter, value_: ApiRelevantSubject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("uid")
        longAdapter.toJson(writer, value_.uid)
        writer.name("parent_id")
        longAdapter.toJson(writer, value_.parentId)
        writer.name("parent_type")
        intAdapter.toJson(writer, value_.parentType)
        writer.name("child_id")
        longAdapter.toJson(writer, value_.childId)
        writer.name("child_type")
        intAdapter.toJson(writer, value_.childType)
        writer.name("child_title")
        stringAdapter.toJson(writer, value_.childTitle)
        writer.name("child_avatar")
        stringAdapter.toJson(writer, value_.childAvatar)
        writer.name("child_caption")
        stringAdapter.toJson(writer, value_.childCaption)
        writer.name("relevant")
        stringAdapter.toJson(writer, value_.relevant)
        writer.name("created")
        stringAdapter.toJson(writer, value_.created)
        writer.endObject()
    }

    /**
     * The label is exactly 40 characters: 20, plus 1, plus 18, plus 1. That matches the buffer
     * size given to buildString.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter").append('(').append("ApiRelevantSubject").append(')') 
    }
}
