/*
 * Reads and writes ApiResponse<T>, where T is supplied as a runtime Type, by resolving adapters
 * for message (String), data (T) and code (Int). While reading, fromJson keeps a bit mask of which
 * defaulted parameters were present. If message was read, it calls the constructor directly.
 * Otherwise it calls a reflective default-argument constructor that fills in message's declared
 * default. That reflective constructor is looked up once and then kept in a volatile field that
 * all calls share.
 */
package com.tornevia.android.bookbox.common.data.api.model

import java.lang.reflect.Constructor
import java.lang.reflect.Type
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * types must hold exactly one Type, the actual argument for T. For ApiResponse<ApiSourceBook>,
 * that is ApiSourceBook.
 */
class ApiResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<ApiResponse<T>>() {
    private val options: JsonReader.Options
    
    private val stringAdapter: JsonAdapter<String>
    
    private val nullableAnyAdapter: JsonAdapter<T?>
    
    private val nullableIntAdapter: JsonAdapter<Int?>
    
    @Volatile
    private var constructorRef: Constructor<ApiResponse<T>>? = null
    init {
        // Any other count throws IllegalArgumentException, and the message reports the count, for
        // example "but received 2".
        require(types.size == 1) {
                        buildString(76) {
                            append("TypeVariable mismatch: Expecting 1 type for generic type variables [") 
                            append("T") 
                            append("], but received ") 
                            append(types.size)
                        } 
    }
    options = JsonReader.Options.of("message", "data", "code")

    stringAdapter = moshi.adapter(java.lang.String::class.java,
                              
        emptySet(), "message")
    // The payload is decoded entirely by the adapter for types[0]. This adapter is nullable, so
    // data may be absent or null.
    nullableAnyAdapter = moshi.adapter(types[0],
                              
        emptySet(), "data")
    nullableIntAdapter = moshi.adapter(java.lang.Integer::class.java,
                              
        emptySet(), "code")
    }

    override fun fromJson(reader: JsonReader): ApiResponse<T> {
        var message: String? = null
        var data: T? = null
        var code: Int? = null
        // All bits start set. Bit 0 stands for message, which is the only parameter with a
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    
                }
                0 -> {
                    // A message key holding JSON null throws, because message is non-null. A
                    // missing message key is allowed and takes the default instead.
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                    
                    // Clearing bit 0 turns -1 into -2 (0xfffffffe), which records that message was
                    // supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> data = nullableAnyAdapter.fromJson(reader)
                2 -> code = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The mask equals -2 only when message was read. In that case message!! cannot fail,
        // because null values were already rejected.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            
            
            return ApiResponse(
                message = message!!,
                data = data,
                code = code,
            )
        } else {
            // The argument list here is String, Object, Integer, an int mask and
            // DefaultConstructorMarker. Passing mask -1, which has bit 0 set, makes the
            // constructor use message's declared default in place of the null passed for message.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiResponse<T>> = this.constructorRef ?:
                    (ApiResponse::class.java.getDeclaredConstructor(String::class.java, Object::class.java,
                    Integer::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                    as Constructor<ApiResponse<T>>).also {
                    // Two threads may both look up the constructor, and whichever result is stored
                    // is used the same way afterwards.
                    this.constructorRef = it }
            return localConstructor.newInstance(
            message,
            data,
            code,
            mask0,
            null)
        }
    }

    /**
     * This throws on a null value. Otherwise it writes message, data and code in that order, and
     * the data adapter decides how a null payload is written.
     */
    override fun toJson(writer: JsonWriter, value_: ApiResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("data")
        nullableAnyAdapter.toJson(writer, value_.data)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    /**
     * The label is exactly 33 characters: 20, plus 1, plus 11, plus 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter").append('(').append("ApiResponse").append(')') 
    }
}
