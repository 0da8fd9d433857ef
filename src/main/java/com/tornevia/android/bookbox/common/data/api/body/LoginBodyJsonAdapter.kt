/*
 * Converts LoginBody to and from a JSON object with the keys "passport" and "password", both
 * handled by one shared String adapter. fromJson reads the keys in any order, ignores any others,
 * and throws if either is missing or null. toJson writes both keys, passport first.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LoginBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "passport",
        "password",
    )

    /**
     * Shared by passport and password, which both map to String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "passport"
    )

    /**
     * 31 = 21 for the prefix + 9 for "LoginBody" + 1 for ")".
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("LoginBody").append(')')
    }

    public override fun fromJson(reader: JsonReader): LoginBody {
        var passport: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    passport = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "passport", "passport", reader)
                }
                1 -> {
                    password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "password", "password", reader)
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with both locals null, so missingProperty fires
        // for passport before password is checked.
        return LoginBody(
            passport = passport ?: throw Util.missingProperty("passport", "passport", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LoginBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("passport")
        stringAdapter.toJson(writer, value_.passport)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }
}
