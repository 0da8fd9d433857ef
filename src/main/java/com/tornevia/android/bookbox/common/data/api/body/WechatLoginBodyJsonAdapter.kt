/*
 * Reads and writes WechatLoginBody as a JSON object with one key, "Code", passing the string value
 * to an adapter fetched from the Moshi instance. fromJson scans the object's names, keeps the Code
 * value in a local, skips every other pair, and builds the body only after endObject. toJson
 * always emits exactly that one pair.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class WechatLoginBodyJsonAdapter(moshi: Moshi) : JsonAdapter<WechatLoginBody>() {
    private val options: Options = Options.of("Code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("WechatLoginBody").append(')')
    }

    override fun fromJson(reader: JsonReader): WechatLoginBody {
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for Code throws here at once, before the
                    // missing-property check is reached.
                    code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code", "Code",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If Code never appeared, code is still null at this point and the read fails with a
        // JsonDataException.
        return WechatLoginBody(
                code = code ?: throw missingProperty("code", "Code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WechatLoginBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
