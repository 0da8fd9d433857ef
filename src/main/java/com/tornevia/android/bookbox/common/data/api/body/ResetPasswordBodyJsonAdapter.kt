/*
 * Turns ResetPasswordBody into a JSON object with the required string keys passport, password and
 * code, and parses such an object back. fromJson loops over the names and stores each matched
 * value by option index. It rejects a JSON null straight away and rejects an absent key only once
 * the object is closed. toJson writes the same three keys in the same order through one String
 * adapter.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPasswordBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResetPasswordBody>() {
    /**
     * Positions 0, 1 and 2 in this table are the numbers the when in fromJson switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("passport",
        "password", "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "passport")

    /**
     * The capacity of 39 is 21 characters for the prefix, 17 for ResetPasswordBody and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ResetPasswordBody").append(')')
    }

    override fun fromJson(reader: JsonReader): ResetPasswordBody {
        var passport: String? = null
        var password: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // When a key is repeated, each occurrence is parsed and the last one is kept. A
                // null value for any occurrence stops parsing with an error.
                0 -> passport = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("passport", "passport", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("password", "password", reader)
                2 -> code = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("code", "code", reader)
                else -> {
                    // selectName does not consume a name it fails to match, so both the name and
                    // the value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check for missing keys comes after endObject, so the whole object is consumed before
        // any absence is reported.
        return ResetPasswordBody(
            passport = passport ?: throw Util.missingProperty("passport", "passport",
                    reader),
            password = password ?: throw Util.missingProperty("password", "password",
                    reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ResetPasswordBody?) {
        // Only a non-null value can be written. A caller that needs JSON null has to use the
        // nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("passport")
        stringAdapter.toJson(writer, value.passport)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
