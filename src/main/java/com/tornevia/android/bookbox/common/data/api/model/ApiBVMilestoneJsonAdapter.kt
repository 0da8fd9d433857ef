/*
 * Converts ApiBVMilestone objects to and from a flat JSON object with fourteen fixed keys, using
 * Moshi's streaming reader and writer. Delegate adapters for Long, Int, String and the two list
 * types are fetched once from the Moshi instance at construction and shared by every field of that
 * type. fromJson maps each incoming name to a position in the options table, reads the value into
 * a local, and builds the model only after the object closes. toJson writes the keys in the same
 * order, so the options table, the index branches in fromJson and the names in toJson must all
 * change together.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiBVMilestoneJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiBVMilestone>() {
    /**
     * selectName returns the position of a name in this list, so the order here fixes the branch
     * numbers in fromJson; for example "completed_index" sits at position 10 and is read into
     * completedIndex.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "resource_type", "item_type", "platform", "country", "cover", "title", "caption",
        "rating", "duration", "completed_index", "date", "genre", "tags")

    /**
     * The boxed Long type (javaObjectType) lets a JSON null read back as null; this one adapter
     * serves both id and duration, even though it is labelled "id".
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "id")

    /**
     * Shared by resourceType, itemType, rating and completedIndex; the label only names the first
     * of them.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "resourceType")

    /**
     * Shared by all six string fields: platform, country, cover, title, caption and date.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "platform")

    /**
     * Types.newParameterizedType builds the List<ApiGenre> type, so Moshi returns a collection
     * adapter that reads each element with ApiGenre's adapter.
     */
    private val genreListAdapter: JsonAdapter<List<ApiGenre>?> =
        moshi.adapter<List<ApiGenre>?>(Types.newParameterizedType(List::class.java, ApiGenre::class.java),
            emptySet(), "genre")

    /**
     * The JSON key is "tags", as the model declares, for reading and writing.
     */
    private val tagsListAdapter: JsonAdapter<List<ApiCommonTag>?> =
        moshi.adapter<List<ApiCommonTag>?>(Types.newParameterizedType(List::class.java, ApiCommonTag::class.java),
            emptySet(), "tags")

    override fun toString(): String = "GeneratedJsonAdapter(ApiBVMilestone)"

    /**
     * Every local starts as null, so a key absent from the input leaves that property null, and a
     * key that appears twice keeps its last value because the local is simply reassigned.
     */
    override fun fromJson(reader: JsonReader): ApiBVMilestone {
        var id: Long? = null
        var resourceType: Int? = null
        var itemType: Int? = null
        var platform: String? = null
        var country: String? = null
        var cover: String? = null
        var title: String? = null
        var caption: String? = null
        var rating: Int? = null
        var duration: Long? = null
        var completedIndex: Int? = null
        var date: String? = null
        var genre: List<ApiGenre>? = null
        var tags: List<ApiCommonTag>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                1 -> resourceType = intAdapter.fromJson(reader)
                2 -> itemType = intAdapter.fromJson(reader)
                3 -> platform = stringAdapter.fromJson(reader)
                4 -> country = stringAdapter.fromJson(reader)
                5 -> cover = stringAdapter.fromJson(reader)
                6 -> title = stringAdapter.fromJson(reader)
                7 -> caption = stringAdapter.fromJson(reader)
                8 -> rating = intAdapter.fromJson(reader)
                9 -> duration = longAdapter.fromJson(reader)
                10 -> completedIndex = intAdapter.fromJson(reader)
                11 -> date = stringAdapter.fromJson(reader)
                12 -> genre = genreListAdapter.fromJson(reader)
                13 -> tags = tagsListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipping only the name would leave its value to be
                    // read as the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are passed by position, so their order must match ApiBVMilestone's
        // constructor.
        return ApiBVMilestone(id, resourceType, itemType, platform, country, cover, title, caption,
            rating, duration, completedIndex, date, genre, tags)
    }

    /**
     * A null model is rejected rather than written, and every one of the fourteen keys is emitted,
     * each through the same delegate fromJson uses for it.
     */
    override fun toJson(writer: JsonWriter, value: ApiBVMilestone?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)

        // The property resourceType is stored under the key "resource_type", matching index 1 in options.
        writer.name("resource_type")
        intAdapter.toJson(writer, value.resourceType)

        writer.name("item_type")
        intAdapter.toJson(writer, value.itemType)

        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)

        writer.name("country")
        stringAdapter.toJson(writer, value.country)

        writer.name("cover")
        stringAdapter.toJson(writer, value.cover)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("caption")
        stringAdapter.toJson(writer, value.caption)

        writer.name("rating")
        intAdapter.toJson(writer, value.rating)

        writer.name("duration")
        longAdapter.toJson(writer, value.duration)

        writer.name("completed_index")
        intAdapter.toJson(writer, value.completedIndex)

        writer.name("date")
        stringAdapter.toJson(writer, value.date)

        writer.name("genre")
        genreListAdapter.toJson(writer, value.genre)

        // "tags" matches index 13 in options, so a round trip keeps the tags.
        writer.name("tags")
        tagsListAdapter.toJson(writer, value.tags)

        // Closing the object here matches beginObject above; without it the writer would be left
        // inside an unfinished object.
        writer.endObject()
    }
}
