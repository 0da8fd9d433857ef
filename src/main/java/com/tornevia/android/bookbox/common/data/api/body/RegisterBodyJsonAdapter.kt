/*
 * Converts RegisterBody to and from a JSON object with the required string keys passport, password
 * and code. fromJson matches each name against a fixed options table and collects values into
 * local nullables. It builds the instance only after the whole object has been read. toJson writes
 * the three keys in a fixed order, and one String adapter, taken from the Moshi instance at
 * construction, serves every field.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterBody>() {
    /**
     * The option indices 0 to 2 match the branches of the when in fromJson, so reordering these
     * names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("passport",
        "password", "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "passport")

    /**
     * The capacity of 34 is the exact length of the result: 21 characters for the prefix, 12 for
     * RegisterBody and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("RegisterBody").append(')')
    }

    override fun fromJson(reader: JsonReader): RegisterBody {
        var passport: String? = null
        var password: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a key that is present fails at once. A repeated key simply
                // overwrites, so the last value wins.
                0 -> passport = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("passport", "passport", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("password", "password", reader)
                2 -> code = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("code", "code", reader)
                else -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value are skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which is reported as a missing property
        // instead of reaching the non-null constructor parameter.
        return RegisterBody(
            passport = passport ?: throw Util.missingProperty("passport", "passport",
                    reader),
            password = password ?: throw Util.missingProperty("password", "password",
                    reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisterBody?) {
        // Writing a null RegisterBody is refused here, and the adapter has to be wrapped with
        // nullSafe() before a JSON null can be written.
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
