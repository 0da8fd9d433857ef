/*
 * Reads and writes ApiErrorResponse<T> as a JSON object with the keys "error", "code" and "data".
 * Moshi supplies the concrete type for T in types, and the adapter for data is built from it.
 * fromJson requires an error string and leaves code and data null when they are absent.
 */
package com.tornevia.android.bookbox.common.data.api.model

import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiErrorResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<ApiErrorResponse<T>>() {
    init {
        // Exactly one type argument is expected, one for each type variable of ApiErrorResponse.
        // Any other count fails here with IllegalArgumentException before an adapter is built.
        require(types.size == 1) {
            "TypeVariable mismatch: " +
                "Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * selectName returns the position of a matched key in this list, so the branch indices 0, 1
     * and 2 in fromJson must stay in this order.
     */
    private val options: Options = Options.of("error", "code", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "error")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "code")

    private val dataAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")

    override fun fromJson(reader: JsonReader): ApiErrorResponse<T> {
        reader.beginObject()
        var error: String? = null
        var code: Int? = null
        var data: T? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "error" is rejected at once with a JsonDataException. A missing
                // "error" key is caught only after the whole object has been read.
                0 -> error = stringAdapter.fromJson(reader) ?: throw unexpectedNull("error",
                        "error", reader)
                1 -> code = intAdapter.fromJson(reader)
                2 -> data = dataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"code":404,"error":"x","extra":1} yields error "x", code 404 and data null.
        // The same object without "error" throws instead.
        return ApiErrorResponse(
            error = error ?: throw missingProperty("error", "error", reader),
            code = code,
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, `value`: ApiErrorResponse<T>?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        stringAdapter.toJson(writer, `value`.error)
        writer.name("code")
        intAdapter.toJson(writer, `value`.code)
        writer.name("data")
        dataAdapter.toJson(writer, `value`.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiErrorResponse)"
}
