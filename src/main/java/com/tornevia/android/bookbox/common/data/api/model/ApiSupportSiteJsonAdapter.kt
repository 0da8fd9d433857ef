/*
 * Converts JSON objects to ApiSupportSite values and back with Moshi, treating all twelve
 * properties as optional. fromJson finds each snake_case key's position in a fixed name table and
 * reads the value with one of four shared adapters for boxed Long, String, Int and Boolean. It
 * skips keys it does not know. toJson writes the twelve keys in the same order as that table and
 * passes null properties straight to the adapters.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiSupportSiteJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSupportSite>() {

    /**
     * selectName returns a key's position in this table, and fromJson branches on that number, so
     * inserting or reordering a name here shifts every later branch; for example "pc_mode" is 9
     * and must stay matched to pcMode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "url", "desc", "category", "search_url", "search_url_params",
        "parse_type", "search_type", "pc_mode", "keywords", "idx"
    )

    /**
     * Boxed classes from javaObjectType are requested so that a JSON null can come back as a
     * Kotlin null.
     */
    private val longAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")
    /**
     * This one adapter serves parseType, searchType and idx, so the label "parseType" passed last
     * covers all three.
     */
    private val intAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "parseType")
    private val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "pcMode")

    /**
     * Nothing is required: an empty object yields an ApiSupportSite with every property null, and
     * a repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): ApiSupportSite {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var url: String? = null
        var desc: String? = null
        var category: String? = null
        var searchUrl: String? = null
        var searchUrlParams: String? = null
        var parseType: Int? = null
        var searchType: Int? = null
        var pcMode: Boolean? = null
        var keywords: String? = null
        var idx: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> url = stringAdapter.fromJson(reader)
                3 -> desc = stringAdapter.fromJson(reader)
                4 -> category = stringAdapter.fromJson(reader)
                5 -> searchUrl = stringAdapter.fromJson(reader)
                6 -> searchUrlParams = stringAdapter.fromJson(reader)
                7 -> parseType = intAdapter.fromJson(reader)
                8 -> searchType = intAdapter.fromJson(reader)
                9 -> pcMode = booleanAdapter.fromJson(reader)
                10 -> keywords = stringAdapter.fromJson(reader)
                11 -> idx = intAdapter.fromJson(reader)
                -1 -> {
                    // A key outside the table gives -1; both its name and its value must be
                    // consumed so the next hasNext and selectName start at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ApiSupportSite(
            id = id,
            name = name,
            url = url,
            desc = desc,
            category = category,
            searchUrl = searchUrl,
            searchUrlParams = searchUrlParams,
            parseType = parseType,
            searchType = searchType,
            pcMode = pcMode,
            keywords = keywords,
            idx = idx,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiSupportSite?) {
        // A null ApiSupportSite throws instead of writing JSON null; callers that need that wrap
        // this adapter with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value.id)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("url"); stringAdapter.toJson(writer, value.url)
        writer.name("desc"); stringAdapter.toJson(writer, value.desc)
        writer.name("category"); stringAdapter.toJson(writer, value.category)
        writer.name("search_url"); stringAdapter.toJson(writer, value.searchUrl)
        writer.name("search_url_params"); stringAdapter.toJson(writer, value.searchUrlParams)
        writer.name("parse_type"); intAdapter.toJson(writer, value.parseType)
        writer.name("search_type"); intAdapter.toJson(writer, value.searchType)
        writer.name("pc_mode"); booleanAdapter.toJson(writer, value.pcMode)
        writer.name("keywords"); stringAdapter.toJson(writer, value.keywords)
        writer.name("idx"); intAdapter.toJson(writer, value.idx)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiSupportSite)"
}
