/*
 * Reads and writes ApiTmdbCrew through Moshi. fromJson matches keys against a fixed list, fills
 * the local fields in whatever order the keys arrive, skips keys not in the list and builds the
 * object at the closing brace. Since nothing is required, absent or null keys just leave fields
 * null. toJson emits all eight keys in list order. Only two delegate adapters are needed, one for
 * the Long id and one shared by the seven string fields, and both are resolved once at
 * construction.
 */
package com.tornevia.android.bookbox.common.data.api.model.tmdb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiTmdbCrewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiTmdbCrew>() {

    /**
     * The when branches in fromJson rely on this order, from 0 for id to 7 for job.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "known_for_department",
        "name",
        "original_name",
        "profile_path",
        "credit_id",
        "department",
        "job"
    )

    /**
     * Boxed Long, so an id that is null or missing becomes null.
     */
    private val idAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    /**
     * Reused for every string field, including department and job, in both directions.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "knownForDepartment")

    /**
     * If a key repeats, the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): ApiTmdbCrew? {
        var id: Long? = null
        var knownForDepartment: String? = null
        var name: String? = null
        var originalName: String? = null
        var profilePath: String? = null
        var creditId: String? = null
        var department: String? = null
        var job: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> id = idAdapter.fromJson(reader)
                1 -> knownForDepartment = stringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> originalName = stringAdapter.fromJson(reader)
                4 -> profilePath = stringAdapter.fromJson(reader)
                5 -> creditId = stringAdapter.fromJson(reader)
                6 -> department = stringAdapter.fromJson(reader)
                7 -> job = stringAdapter.fromJson(reader)
            }
        }
        // Consumes the end of the object so that the enclosing list or object can go on reading.
        reader.endObject()
        return ApiTmdbCrew(
            id = id,
            knownForDepartment = knownForDepartment,
            name = name,
            originalName = originalName,
            profilePath = profilePath,
            creditId = creditId,
            department = department,
            job = job
        )
    }

    /**
     * A null crew entry throws. A caller that needs JSON null must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ApiTmdbCrew?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("known_for_department")
        stringAdapter.toJson(writer, value.knownForDepartment)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("original_name")
        stringAdapter.toJson(writer, value.originalName)
        writer.name("profile_path")
        stringAdapter.toJson(writer, value.profilePath)
        writer.name("credit_id")
        stringAdapter.toJson(writer, value.creditId)
        writer.name("department")
        stringAdapter.toJson(writer, value.department)
        writer.name("job")
        stringAdapter.toJson(writer, value.job)
        writer.endObject()
    }

    /**
     * 33 is the length of "GeneratedJsonAdapter(ApiTmdbCrew)": 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ApiTmdbCrew").append(')')
    }
}
