/*
 * Converts CollectionBody objects to and from JSON objects with the keys id, title, public and
 * content, where the content key maps to the intro property. fromJson reads the keys in any order
 * into nullable locals. It throws at once on a JSON null and, after the object closes, on a
 * missing required key. It also records in mask0 whether content was present. When content was
 * present the normal constructor runs; otherwise a reflective call to the defaults constructor,
 * cached in constructorCache, lets intro take its declared default.
 */
package com.tornevia.android.bookbox.common.data.api.body

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CollectionBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectionBody>() {
    /**
     * Position in this list is the number selectName returns and what the when branches in
     * fromJson match on, so adding or reordering keys means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "public", "content")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.java,
        emptySet(),
        "id"
    )

    /**
     * Also decodes and encodes the content key, since intro is a String as well.
     */
    private val titleAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "title"
    )

    private val publicAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "public"
    )

    /**
     * Filled on the first fromJson call that needs the defaults constructor; concurrent first
     * calls may each look it up, and the volatile field publishes whichever one is stored.
     */
    @Volatile
    private var constructorCache: Constructor<CollectionBody>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CollectionBody)"
    }

    override fun fromJson(reader: JsonReader): CollectionBody {
        var id: Long? = null
        var title: String? = null
        var publicProp: Boolean? = null
        var content: String? = null
        // All bits start set, meaning every defaulted parameter uses its default; bit 3 (0x8)
        // stands for the fourth constructor parameter, intro, and is cleared only when content is
        // read.
        var mask0: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    }
                }
                1 -> {
                    title = titleAdapter.fromJson(reader)
                    if (title == null) {
                        throw unexpectedNull(
                            "title",
                            "title",
                            reader
                        )
                    }
                }
                2 -> {
                    publicProp = publicAdapter.fromJson(reader)
                    if (publicProp == null) {
                        throw unexpectedNull(
                            "public_",
                            "public",
                            reader
                        )
                    }
                }
                3 -> {
                    content = titleAdapter.fromJson(reader)
                    if (content == null) {
                        throw unexpectedNull(
                            "intro",
                            "content",
                            reader
                        )
                    }
                    // -1 with bit 3 cleared gives 0xfffffff7, the value tested after the loop.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values so extra fields don't
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality means content was read and is non-null, which is why content!! below cannot
        // fail; a body without content leaves mask0 at -1 and takes the reflective path.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CollectionBody(
                id = id ?: throw missingProperty("id", "id", reader),
                title = title ?: throw missingProperty("title", "title", reader),
                `public` = publicProp ?: throw missingProperty("public_", "public", reader),
                intro = content!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var constructor: Constructor<CollectionBody>? = this.constructorCache
            if (constructor == null) {
                constructor =
                    CollectionBody::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType!!,
                        String::class.java,
                        Boolean::class.javaPrimitiveType!!,
                        String::class.java,
                        Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorCache = constructor
            }
            // The trailing mask tells the constructor which arguments to replace with defaults, so
            // the null passed for an absent content is ignored; the final null fills the
            // DefaultConstructorMarker slot.
            return constructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                title ?: throw missingProperty("title", "title", reader),
                publicProp ?: throw missingProperty("public_", "public", reader),
                content,
                mask0,
                null
            )
        }
    }

    /**
     * Every property is written, including intro under the content key, so the output always has
     * all four keys.
     */
    override fun toJson(writer: JsonWriter, value_: CollectionBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("public")
        publicAdapter.toJson(writer, value_.`public`)
        writer.name("content")
        titleAdapter.toJson(writer, value_.intro)
        writer.endObject()
    }
}
