/*
 * Converts TagStat to and from a JSON object with the keys name, count, percent and weight, using
 * child adapters taken from the Moshi instance. Reading records each value it sees. When weight
 * was present it calls TagStat's plain constructor; otherwise it calls a reflected default-aware
 * constructor, looked up once and cached in constructorRef. Writing emits all four keys in a fixed
 * order.
 */
package com.tornevia.android.bookbox.common.domain.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TagStatJsonAdapter(moshi: Moshi) : JsonAdapter<TagStat>() {
    /**
     * Each name's position here is the index that selectName returns, so reordering this list
     * means reordering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "count", "percent", "weight")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val countAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "count")
    /**
     * Serves both percent and weight, since both are primitive floats.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "percent")

    @Volatile
    private var constructorRef: Constructor<TagStat>? = null

    override fun fromJson(reader: JsonReader): TagStat {
        var constructor = constructorRef
        // A set bit asks the default-aware constructor to use that parameter's declared default.
        // -1 sets every bit; -9 clears only bit 3, which is weight's position.
        var mask = -1
        var name: String? = null
        var count: Int? = null
        var percent: Float? = null
        // Placeholder only: while bit 3 of mask is set, the constructor ignores this value.
        var weight = 0F

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with JSON null throws at once, while an absent key is only
                // reported after the loop; a repeated key overwrites the earlier value.
                0 -> name = nameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> count = countAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("count", "count", reader)
                2 -> percent = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("percent", "percent", reader)
                3 -> {
                    weight = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("weight", "weight", reader)
                    mask = -9
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -9 means weight was read, so no default value is needed and the regular constructor is used
        if (mask == -9) {
            return TagStat(
                name ?: throw Util.missingProperty("name", "name", reader),
                count ?: throw Util.missingProperty("count", "count", reader),
                percent ?: throw Util.missingProperty("percent", "percent", reader),
                weight
            )
        } else {
            // For example, {"name":"x","count":2,"percent":0.5} leaves mask at -1 and reaches this
            // branch. The parameter list is the four properties plus the int mask and Kotlin's
            // default-constructor marker.
            if (constructor == null) {
                constructor = TagStat::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor
            }

            return constructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                count ?: throw Util.missingProperty("count", "count", reader),
                percent ?: throw Util.missingProperty("percent", "percent", reader),
                weight,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TagStat?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("count")
        countAdapter.toJson(writer, value.count)
        writer.name("percent")
        floatAdapter.toJson(writer, value.percent)
        writer.name("weight")
        floatAdapter.toJson(writer, value.weight)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(29).append("GeneratedJsonAdapter(TagStat)").toString()
    }
}
