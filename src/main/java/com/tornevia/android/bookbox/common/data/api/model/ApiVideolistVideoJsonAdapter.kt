/*
 * Converts ApiVideolistVideo to and from JSON with Moshi. The nested "video" object is handed to
 * the adapter Moshi supplies for ApiVideo, so the outer object and the inner one are parsed in a
 * single pass over the reader. The other fields use one shared long adapter and one shared string
 * adapter. The keys "main_review" and "main_created" map to review and created, and toJson writes
 * them back under those same prefixed names.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class ApiVideolistVideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiVideolistVideo>() {
    /**
     * Each name's position is the index matched in fromJson, so this order must match branches 0
     * to 4.
     */
    private val options: Options = Options.of("video",
            "main_id", "list_id", "main_review", "main_created")

    /**
     * Looked up from Moshi, so any adapter registered for ApiVideo decides how the nested object
     * is read.
     */
    private val videoAdapter: JsonAdapter<ApiVideo?> = moshi.adapter(ApiVideo::class.java,
            emptySet(), "video")

    /**
     * One adapter serves both main_id and list_id.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "mainId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "review")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ApiVideolistVideo").append(')') }

    override fun fromJson(reader: JsonReader): ApiVideolistVideo {
        reader.beginObject()
        var video: ApiVideo? = null
        var mainId: Long? = null
        var listId: Long? = null
        var review: String? = null
        var created: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // The video adapter consumes the whole nested object before the loop moves on to
                // the next key.
                0 -> video = this.videoAdapter.fromJson(reader)
                1 -> mainId = this.longAdapter.fromJson(reader)
                2 -> listId = this.longAdapter.fromJson(reader)
                3 -> review = this.stringAdapter.fromJson(reader)
                4 -> created = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping the name and then the value discards an unrecognised field and
                    // leaves the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiVideolistVideo(
            video = video,
            mainId = mainId,
            listId = listId,
            review = review,
            created = created
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiVideolistVideo?) {
        // A null value is rejected here; nullSafe() is needed to write null.
        checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("video")
        this.videoAdapter.toJson(writer, value_.video)
        writer.name("main_id")
        this.longAdapter.toJson(writer, value_.mainId)
        writer.name("list_id")
        this.longAdapter.toJson(writer, value_.listId)
        // review is written under "main_review", matching the key that index 3 reads.
        writer.name("main_review")
        this.stringAdapter.toJson(writer, value_.review)
        writer.name("main_created")
        this.stringAdapter.toJson(writer, value_.created)
        writer.endObject()
    }
}
