/*
 * Converts ApiDailyRecall to and from a JSON object with five keys. generated_at may be absent or
 * null; the other four are required and non-null. fromJson collects values into nullable locals
 * while it walks the object, then checks the required ones and builds the result. toJson writes
 * all five keys in option order. Each element of items is parsed by whatever adapter Moshi
 * supplies for ApiDailyRecallItem.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiDailyRecallJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiDailyRecall>() {

    /**
     * The index returned by selectName follows this order. The when branches 0 to 4 in fromJson
     * rely on it, so the list and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "resource_type",
        "recall_date",
        "generated_at",
        "count",
        "items",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "resourceType"
    )

    /**
     * Same String type as stringAdapter, but kept as a separate field typed nullable because
     * generatedAt is the one field that accepts null.
     */
    private val generatedAtAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "generatedAt"
    )

    /**
     * Primitive int adapter, so count must read as a JSON integer. count is not compared with the
     * size of items: count 3 with two items parses without error.
     */
    private val countAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "count"
    )

    /**
     * Parses a JSON array with every element read as ApiDailyRecallItem. If any element fails, the
     * whole recall fails.
     */
    private val itemsAdapter: JsonAdapter<List<ApiDailyRecallItem>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ApiDailyRecallItem::class.java
        ),
        emptySet(),
        "items"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ApiDailyRecall)"

    override fun fromJson(reader: JsonReader): ApiDailyRecall {
        var resourceTypeValue: String? = null
        var recallDateValue: String? = null
        // Null here covers both a missing generated_at and an explicit null. Both reach the result
        // unchanged.
        var generatedAtValue: String? = null
        var countValue: Int? = null
        var itemsValue: List<ApiDailyRecallItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    resourceTypeValue =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "resourceType",
                            "resource_type",
                            reader
                        )
                }

                1 -> {
                    recallDateValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recallDate",
                        "recall_date",
                        reader
                    )
                }

                2 -> {
                    // Unlike the other branches, there is no null check here, so an explicit null
                    // simply leaves generatedAtValue null.
                    generatedAtValue = generatedAtAdapter.fromJson(reader)
                }

                3 -> {
                    countValue = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "count",
                        "count",
                        reader
                    )
                }

                4 -> {
                    itemsValue = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "items",
                        "items",
                        reader
                    )
                }

                -1 -> {
                    // Keys that are not listed in options are skipped together with their values,
                    // so newer server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked in the order resource_type, recall_date, count, items. An
        // empty items array [] passes the check and yields an empty list.
        return ApiDailyRecall(
            resourceType = resourceTypeValue ?: throw Util.missingProperty(
                "resourceType",
                "resource_type",
                reader
            ),
            recallDate = recallDateValue ?: throw Util.missingProperty(
                "recallDate",
                "recall_date",
                reader
            ),
            generatedAt = generatedAtValue,
            count = countValue ?: throw Util.missingProperty("count", "count", reader),
            items = itemsValue ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiDailyRecall?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("resource_type")
        stringAdapter.toJson(writer, value.resourceType)
        writer.name("recall_date")
        stringAdapter.toJson(writer, value.recallDate)
        writer.name("generated_at")
        // For a null generatedAt the adapter emits a JSON null. Whether the generated_at name
        // stays in the output depends on the writer's serializeNulls setting.
        generatedAtAdapter.toJson(writer, value.generatedAt)
        writer.name("count")
        countAdapter.toJson(writer, value.count)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
