/*
 * Reads and writes ApiYearStatistics as one JSON object. At construction it asks the given Moshi
 * for one adapter per distinct property type: a nullable Int adapter and list adapters built with
 * Types.newParameterizedType for each element class. fromJson collects values into locals while
 * keys arrive in any order, then builds the data class after the object closes. toJson emits all
 * nine keys in declaration order. Elements inside the lists are handled by whatever adapters Moshi
 * supplies for those types.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiYearStatisticsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiYearStatistics>() {

    /**
     * Each name's position is the index selectName returns, so any reordering must be matched in
     * the when branches of fromJson. For example, index 7 means "duration_resource" and index 8
     * means "completed_resource".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("watching_count",
        "excerpt_count", "review_count", "date", "genre", "tag", "type", "duration_resource",
        "completed_resource")

    /**
     * One instance serves watching_count, excerpt_count and review_count, since all three are
     * Int?.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "watchingCount")

    private val nullableListOfApiYearStatisticsDateItemAdapter: JsonAdapter<List<ApiYearStatisticsDateItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiYearStatisticsDateItem::class.java), emptySet(), "date")

    private val nullableListOfApiGenreAdapter: JsonAdapter<List<ApiGenre>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiGenre::class.java),
            emptySet(), "genre")

    private val nullableListOfApiCommonTagAdapter: JsonAdapter<List<ApiCommonTag>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiCommonTag::class.java),
            emptySet(), "tag")

    private val nullableListOfApiYearStatisticsTypeItemAdapter: JsonAdapter<List<ApiYearStatisticsTypeItem>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
        ApiYearStatisticsTypeItem::class.java), emptySet(), "type")

    /**
     * This adapter is reused for both duration_resource and completed_resource because they share
     * an element type.
     */
    private val nullableListOfApiYearStatisticsResourceItemAdapter: JsonAdapter<List<ApiYearStatisticsResourceItem>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
        ApiYearStatisticsResourceItem::class.java), emptySet(), "durationResource")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ApiYearStatistics").append(')') }

    /**
     * Each local starts as null, so a key absent from the JSON yields a null property rather than
     * an error.
     */
    override fun fromJson(reader: JsonReader): ApiYearStatistics {
        var watchingCount: Int? = null
        var excerptCount: Int? = null
        var reviewCount: Int? = null
        var date: List<ApiYearStatisticsDateItem>? = null
        var genre: List<ApiGenre>? = null
        var tag: List<ApiCommonTag>? = null
        var type: List<ApiYearStatisticsTypeItem>? = null
        var durationResource: List<ApiYearStatisticsResourceItem>? = null
        var completedResource: List<ApiYearStatisticsResourceItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched key returns -1. skipName and skipValue then discard it, including any
            // nested object or array, so extra fields from the server are tolerated. If a key
            // appears twice, the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> watchingCount = nullableIntAdapter.fromJson(reader)
                1 -> excerptCount = nullableIntAdapter.fromJson(reader)
                2 -> reviewCount = nullableIntAdapter.fromJson(reader)
                3 -> date = nullableListOfApiYearStatisticsDateItemAdapter.fromJson(reader)
                4 -> genre = nullableListOfApiGenreAdapter.fromJson(reader)
                5 -> tag = nullableListOfApiCommonTagAdapter.fromJson(reader)
                6 -> type =
                    nullableListOfApiYearStatisticsTypeItemAdapter.fromJson(reader)
                7 -> durationResource =
                    nullableListOfApiYearStatisticsResourceItemAdapter.fromJson(reader)
                8 -> completedResource =
                    nullableListOfApiYearStatisticsResourceItemAdapter.fromJson(reader)
            }
        }
        // endObject must follow the loop so the reader is positioned after this object for
        // whatever encloses it.
        reader.endObject()
        return ApiYearStatistics(
            watchingCount = watchingCount,
            excerptCount = excerptCount,
            reviewCount = reviewCount,
            date = date,
            genre = genre,
            tag = tag,
            type = type,
            durationResource = durationResource,
            completedResource = completedResource)
    }

    /**
     * Only a null root value throws. Callers needing null output should wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiYearStatistics?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are passed to their adapters, and the writer's serializeNulls setting
        // decides whether their keys are written. Key spelling here must stay identical to options
        // so that output reads back.
        writer.beginObject()
        writer.name("watching_count")
        nullableIntAdapter.toJson(writer, value_.watchingCount)
        writer.name("excerpt_count")
        nullableIntAdapter.toJson(writer, value_.excerptCount)
        writer.name("review_count")
        nullableIntAdapter.toJson(writer, value_.reviewCount)
        writer.name("date")
        nullableListOfApiYearStatisticsDateItemAdapter.toJson(writer, value_.date)
        writer.name("genre")
        nullableListOfApiGenreAdapter.toJson(writer, value_.genre)
        writer.name("tag")
        nullableListOfApiCommonTagAdapter.toJson(writer, value_.tag)
        writer.name("type")
        nullableListOfApiYearStatisticsTypeItemAdapter.toJson(writer, value_.type)
        writer.name("duration_resource")
        nullableListOfApiYearStatisticsResourceItemAdapter.toJson(writer,
            value_.durationResource)
        writer.name("completed_resource")
        nullableListOfApiYearStatisticsResourceItemAdapter.toJson(writer,
            value_.completedResource)
        writer.endObject()
    }
}
