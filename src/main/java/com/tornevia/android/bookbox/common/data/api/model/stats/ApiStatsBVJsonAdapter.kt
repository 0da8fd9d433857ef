/*
 * Reads and writes ApiStatsBV as a JSON object of twelve keys, where only "id" is required.
 * fromJson walks the object once, dispatches each key by its position in options, and builds the
 * object after endObject. A missing or null optional key yields null, and unknown keys are
 * skipped. toJson writes all twelve keys in the options order. Four delegate adapters cover the
 * twelve properties by type, so changing one property's type means giving it its own adapter.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ApiStatsBVJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiStatsBV>() {
    /**
     * Positions here drive the when branches in fromJson: "bvtype" is 1, "completed_count" is 8
     * and "score" is 11.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "bvtype", "title", "cover",
        "caption", "rating", "review", "status", "completed_count", "resurrection_days",
        "duration", "score")

    /**
     * Primitive Long adapter, so a JSON null for id is rejected instead of stored.
     */
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "id")

    /**
     * Nullable Int adapter reused for rating, status, completed_count, resurrection_days and
     * duration.
     */
    private val bvTypeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "bvType")

    /**
     * Nullable String adapter reused for cover, caption and review.
     */
    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val scoreAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "score")

    /**
     * The initial capacity of 32 is exactly the length of the label built here.
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("ApiStatsBV").append(')')
        }

    override fun fromJson(reader: JsonReader): ApiStatsBV {
        var id: Long? = null
        var bvType: Int? = null
        var title: String? = null
        var cover: String? = null
        var caption: String? = null
        var rating: Int? = null
        var review: String? = null
        var status: Int? = null
        var completedCount: Int? = null
        var resurrectionDays: Int? = null
        var duration: Int? = null
        var score: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unrecognised key and its whole value are skipped, so extra server fields
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                        reader)
                }
                // Optional values are stored as read, so "bvtype": null and a missing "bvtype"
                // both leave bvType null.
                1 -> bvType = this.bvTypeAdapter.fromJson(reader)
                2 -> title = this.titleAdapter.fromJson(reader)
                3 -> cover = this.titleAdapter.fromJson(reader)
                4 -> caption = this.titleAdapter.fromJson(reader)
                5 -> rating = this.bvTypeAdapter.fromJson(reader)
                6 -> review = this.titleAdapter.fromJson(reader)
                7 -> status = this.bvTypeAdapter.fromJson(reader)
                8 -> completedCount = this.bvTypeAdapter.fromJson(reader)
                9 -> resurrectionDays = this.bvTypeAdapter.fromJson(reader)
                10 -> duration = this.bvTypeAdapter.fromJson(reader)
                11 -> score = this.scoreAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only id is checked: an object with no "id" throws a JsonDataException here, after every
        // other key has been read.
        return ApiStatsBV(id = id ?: throw missingProperty("id", "id", reader), bvType =
            bvType, title = title, cover = cover, caption = caption, rating = rating,
            review = review, status = status, completedCount = completedCount,
            resurrectionDays = resurrectionDays, duration = duration, score = score)
    }

    override fun toJson(writer: JsonWriter, value_: ApiStatsBV?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value_.id)
        writer.name("bvtype")
        // Nullable fields always go through their adapter. Whether a null such as "bvtype": null
        // is emitted depends on the writer's serializeNulls setting.
        this.bvTypeAdapter.toJson(writer, value_.bvType)
        writer.name("title")
        this.titleAdapter.toJson(writer, value_.title)
        writer.name("cover")
        this.titleAdapter.toJson(writer, value_.cover)
        writer.name("caption")
        this.titleAdapter.toJson(writer, value_.caption)
        writer.name("rating")
        this.bvTypeAdapter.toJson(writer, value_.rating)
        writer.name("review")
        this.titleAdapter.toJson(writer, value_.review)
        writer.name("status")
        this.bvTypeAdapter.toJson(writer, value_.status)
        writer.name("completed_count")
        this.bvTypeAdapter.toJson(writer, value_.completedCount)
        writer.name("resurrection_days")
        this.bvTypeAdapter.toJson(writer, value_.resurrectionDays)
        writer.name("duration")
        this.bvTypeAdapter.toJson(writer, value_.duration)
        writer.name("score")
        this.scoreAdapter.toJson(writer, value_.score)
        writer.endObject()
    }
}
