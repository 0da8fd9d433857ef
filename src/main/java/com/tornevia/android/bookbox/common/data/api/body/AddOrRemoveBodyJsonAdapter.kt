/*
 * Converts AddOrRemoveBody to and from JSON with Moshi. Reading matches each key by its position
 * in options and passes the value to the Long adapter or to the shared List<Long> adapter. The
 * object is built only after the closing brace. Writing emits all three keys in a fixed order,
 * using delegate adapters looked up once from the Moshi instance given to the constructor.
 */
package com.tornevia.android.bookbox.common.data.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AddOrRemoveBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AddOrRemoveBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "add", "remove")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * One adapter serves both add and remove; the element type is boxed Long because a generic list
   * cannot hold primitives.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Long::class.javaObjectType), emptySet(), "add")

  /**
   * Capacity 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the
   * bracket.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AddOrRemoveBody").append(')') }

  public override fun fromJson(reader: JsonReader): AddOrRemoveBody {
    var id: Long? = null
    var add: List<Long>? = null
    var remove: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index into options, or -1 for a key not listed; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> add = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("add", "add",
            reader)
        2 -> remove = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remove",
            "remove", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key absent from the object fails here instead of defaulting; for example
    // {"id":1,"add":[]} throws on remove.
    return AddOrRemoveBody(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        add = add ?: throw Util.missingProperty("add", "add", reader),
        remove = remove ?: throw Util.missingProperty("remove", "remove", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AddOrRemoveBody?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("add")
    listOfLongAdapter.toJson(writer, value_.add)
    writer.name("remove")
    listOfLongAdapter.toJson(writer, value_.remove)
    writer.endObject()
  }
}
