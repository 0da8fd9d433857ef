/*
 * Reads and writes RichReview as a JSON object whose keys are the property names, delegating
 * values to adapters taken from Moshi. Reading fills nullable locals by option index and skips
 * unknown keys. Only after the object closes does it check that every property arrived, because
 * RichReview has no defaults to fall back on. Writing always emits all ten properties in
 * declaration order.
 */
package com.tornevia.android.bookbox.common.domain.model

import java.time.Instant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.tornevia.android.bookbox.common.ResourceType
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

class RichReviewJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RichReview>() {
    /**
     * Position in this list is the index selectName returns, so it must stay aligned with the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "resourceType", "resourceId", "resourceTitle", "resourceAvatar", "uid", "title", "content", "intro", "created")

    /**
     * Shared by id, resourceId and uid.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val resourceTypeAdapter: JsonAdapter<ResourceType> = moshi.adapter(ResourceType::class.java, emptySet(), "resourceType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "resourceTitle")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(), "created")

    override fun toString(): String = "GeneratedJsonAdapter(RichReview)"

    override fun fromJson(reader: JsonReader): RichReview {
        // Null here means not yet seen; the checks after endObject turn any remaining null into a
        // missing-property error.
        var localId: Long? = null
        var localResourceType: ResourceType? = null
        var localResourceId: Long? = null
        var localResourceTitle: String? = null
        var localResourceAvatar: String? = null
        var localUid: Long? = null
        var localTitle: String? = null
        var localContent: String? = null
        var localIntro: String? = null
        var localCreated: Instant? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with JSON null fails at once with unexpectedNull, which is
                // distinct from the missingProperty error for an absent key.
                0 -> localId = longAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("id", "id", reader)
                // How resourceType is read depends entirely on the adapter Moshi supplies for
                // ResourceType.
                1 -> localResourceType = resourceTypeAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("resourceType", "resourceType", reader)
                2 -> localResourceId = longAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("resourceId", "resourceId", reader)
                3 -> localResourceTitle = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("resourceTitle", "resourceTitle", reader)
                4 -> localResourceAvatar = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("resourceAvatar", "resourceAvatar", reader)
                5 -> localUid = longAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("uid", "uid", reader)
                6 -> localTitle = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("title", "title", reader)
                7 -> localContent = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("content", "content", reader)
                8 -> localIntro = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("intro", "intro", reader)
                9 -> localCreated = instantAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("created", "created", reader)
            }
        }
        reader.endObject()
        // Checked in declaration order after the whole object is consumed, so the error names the
        // first absent property; for example, a body lacking both uid and intro reports uid.
        if (localId == null) throw MoshiUtil.missingProperty("id", "id", reader)
        if (localResourceType == null) throw MoshiUtil.missingProperty("resourceType", "resourceType", reader)
        if (localResourceId == null) throw MoshiUtil.missingProperty("resourceId", "resourceId", reader)
        if (localResourceTitle == null) throw MoshiUtil.missingProperty("resourceTitle", "resourceTitle", reader)
        if (localResourceAvatar == null) throw MoshiUtil.missingProperty("resourceAvatar", "resourceAvatar", reader)
        if (localUid == null) throw MoshiUtil.missingProperty("uid", "uid", reader)
        if (localTitle == null) throw MoshiUtil.missingProperty("title", "title", reader)
        if (localContent == null) throw MoshiUtil.missingProperty("content", "content", reader)
        if (localIntro == null) throw MoshiUtil.missingProperty("intro", "intro", reader)
        if (localCreated == null) throw MoshiUtil.missingProperty("created", "created", reader)
        // Every local is non-null here, so the primary constructor is called directly with no
        // reflection.
        return RichReview(localId, localResourceType, localResourceId, localResourceTitle, localResourceAvatar, localUid, localTitle, localContent, localIntro, localCreated)
    }

    /**
     * A null value throws rather than writing JSON null; wrapping with nullSafe() handles nulls.
     */
    override fun toJson(writer: JsonWriter, value: RichReview?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value!!.id)
        writer.name("resourceType")
        resourceTypeAdapter.toJson(writer, value.resourceType)
        writer.name("resourceId")
        longAdapter.toJson(writer, value.resourceId)
        writer.name("resourceTitle")
        stringAdapter.toJson(writer, value.resourceTitle)
        writer.name("resourceAvatar")
        stringAdapter.toJson(writer, value.resourceAvatar)
        writer.name("uid")
        longAdapter.toJson(writer, value.uid)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("intro")
        stringAdapter.toJson(writer, value.intro)
        writer.name("created")
        // created is written by the Instant adapter from Moshi, so reading it back needs that same
        // adapter.
        instantAdapter.toJson(writer, value.created)
        writer.endObject()
    }
}
