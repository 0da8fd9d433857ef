/*
 * Converts ApiMonthPickStat to and from a JSON object with the keys month, id, title, cover and
 * rating. Only month is required: fromJson throws when it is null or absent, while the other four
 * default to null. title and cover share one String adapter, and toJson writes all five keys in
 * declaration order.
 */
package com.tornevia.android.bookbox.common.data.api.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiMonthPickStatJsonAdapter(moshi: Moshi) : JsonAdapter<ApiMonthPickStat>() {
    private val options: JsonReader.Options = JsonReader.Options.of("month", "id", "title", "cover",
            "rating")

    private val monthAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "month")

    /**
     * javaObjectType asks for the boxed Long adapter, which accepts JSON null; month uses the
     * primitive Int type instead.
     */
    private val idAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    /**
     * Shared by title and cover, because both are nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val ratingAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "rating")

    override fun fromJson(reader: JsonReader): ApiMonthPickStat {
        var _reader_ = reader
        _reader_.beginObject()
        var month: Int? = null
        var id: Long? = null
        var title: String? = null
        var cover: String? = null
        var rating: Int? = null
        while (_reader_.hasNext()) {
            when (_reader_.selectName(options)) {
                0 -> {
                    month = monthAdapter.fromJson(_reader_)
                    // An explicit null month is reported here, separately from a month that never
                    // arrived, which is reported below.
                    if (month == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("month", "month",
                                _reader_)
                    }
                }
                1 -> id = idAdapter.fromJson(_reader_)
                2 -> title = stringAdapter.fromJson(_reader_)
                3 -> cover = stringAdapter.fromJson(_reader_)
                4 -> rating = ratingAdapter.fromJson(_reader_)
                -1 -> {
                    // Unknown name, skip it.
                    _reader_.skipName()
                    _reader_.skipValue()
                }
            }
        }
        _reader_.endObject()
        // The order in which keys arrive does not matter. For example {"rating":4,"month":3}
        // yields month 3, rating 4 and null id, title and cover. month is not checked against any
        // range.
        return ApiMonthPickStat(
                month = month ?: throw com.squareup.moshi.internal.Util.missingProperty("month",
                        "month", _reader_),
                id = id,
                title = title,
                cover = cover,
                rating = rating
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiMonthPickStat?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("month")
        monthAdapter.toJson(writer, value.month)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("cover")
        stringAdapter.toJson(writer, value.cover)
        writer.name("rating")
        ratingAdapter.toJson(writer, value.rating)
        writer.endObject()
    }

    /**
     * 38 = 21 prefix characters + 16 for ApiMonthPickStat + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ApiMonthPickStat").append(')')
    }
}
