package com.tornevia.android.bookbox.common.data.api.body

import java.lang.reflect.Constructor
import unnamed.SdkHelpers
import unnamed.ci3
import unnamed.dxa
import unnamed.jc5
import unnamed.nc5
import unnamed.oc5
import unnamed.rz4
import unnamed.xi6

/**
 * Moshi-style adapter for IdPagingBody. Keys in JSON use snake_case ("filter_me"), while Kotlin
 * property names are used in error messages.
 */
public class IdPagingBodyJsonAdapter(
    moshi: xi6,
) : jc5<IdPagingBody>() {
    /**
     * Option order fixes the index returned by m0. Case 0 is "id" and case 6 is "filter_me", so
     * reordering this list means renumbering the when branches.
     */
    private val options: rz4 = rz4.q(
        "id",
        "page",
        "limit",
        "query",
        "sort",
        "status",
        "filter_me",
    )

    private val idAdapter: jc5<Long> = moshi.b(
        Long::class.javaPrimitiveType, ci3.a, "id"
    )

    /**
     * A single Int adapter serves page, limit and status.
     */
    private val intAdapter: jc5<Int> = moshi.b(
        Int::class.javaPrimitiveType, ci3.a, "page"
    )

    private val stringAdapter: jc5<String> = moshi.b(
        String::class.java, ci3.a, "query"
    )

    private val booleanAdapter: jc5<Boolean> = moshi.b(
        Boolean::class.javaPrimitiveType, ci3.a, "filterMe"
    )

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("IdPagingBody").append(')')
    }

    @Volatile
    private var cachedConstructor: Constructor<IdPagingBody>? = null

    /**
     * The fields id, page and limit are required. The fields query, sort, status and filterMe have
     * constructor defaults and are tracked in mask0.
     */
    public override fun a(reader: nc5): IdPagingBody {
        var id: Long? = null
        var page: Int? = null
        var limit: Int? = null
        var query: String? = null
        var sort: String? = null
        // These initial values only fill the slots passed to the defaults constructor. A clear
        // mask bit is what marks a value as really read.
        var status: Int? = 0
        var filterMe: Boolean? = false
        // A cleared bit marks a parameter with a default value that was read
        var mask0 = -1
        reader.j()
        while (reader.D()) {
            when (reader.m0(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value both, so extra server fields do not
                    // fail parsing.
                    reader.n0()
                    reader.p0()
                }
                0 -> {
                    // An explicit JSON null for a required field throws here, before the
                    // missing-field check.
                    id = idAdapter.a(reader) ?: throw dxa.l(
                        "id", "id", reader)
                }
                1 -> {
                    page = intAdapter.a(reader) ?: throw dxa.l(
                        "page", "page", reader)
                }
                2 -> {
                    limit = intAdapter.a(reader) ?: throw dxa.l(
                        "limit", "limit", reader)
                }
                3 -> {
                    query = stringAdapter.a(reader) ?: throw dxa.l(
                        "query", "query", reader)
                    // This clears bit 3, the position of query among the constructor parameters.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    sort = stringAdapter.a(reader) ?: throw dxa.l(
                        "sort", "sort", reader)
                    // This clears bit 4, for sort.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    status = intAdapter.a(reader) ?: throw dxa.l(
                        "status", "status", reader)
                    // This clears bit 5, for status.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    filterMe = booleanAdapter.a(reader) ?: throw dxa.l(
                        "filterMe", "filter_me", reader)
                    // This clears bit 6, for filterMe.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.s()
        // 0xffffff87 means bits 3 to 6 are all clear, so every defaulted field was present and the
        // plain constructor can be used. For example, reading only query leaves 0xfffffff7, which
        // takes the reflective path.
        if (mask0 == 0xffffff87.toInt()) {
            // Non-default constructor optimization
            @Suppress("UNCHECKED_CAST")
            return IdPagingBody(
                id = id ?: throw dxa.f("id", "id", reader),
                page = page ?: throw dxa.f("page", "page", reader),
                limit = limit ?: throw dxa.f("limit", "limit", reader),
                query = query as String,
                sort = sort as String,
                status = status as Int,
                filterMe = filterMe as Boolean
            )
        }
        // The synthetic defaults constructor takes the seven fields, then the int mask and a
        // marker. It is looked up once and cached, so a race only repeats the lookup.
        val localConstructor: Constructor<IdPagingBody> = this.cachedConstructor ?:
                IdPagingBody::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                dxa.c).also {
            this.cachedConstructor = it
        }
        // Required fields are checked again, because a missing key leaves them null in either
        // path.
        @Suppress("NAME_SHADOWING")
        val id = id ?: throw dxa.f("id", "id", reader)
        @Suppress("NAME_SHADOWING")
        val page = page ?: throw dxa.f("page", "page", reader)
        @Suppress("NAME_SHADOWING")
        val limit = limit ?: throw dxa.f("limit", "limit", reader)
        // The constructor substitutes defaults for every parameter whose mask bit is still set.
        return localConstructor.newInstance(
            id,
            page,
            limit,
            query,
            sort,
            status,
            filterMe,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Null values are rejected. Nullable values must go through nullSafe.
     */
    public override fun f(writer: oc5, value_: IdPagingBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.k()
        writer.w("id")
        // The helper writes the value and then the next key name, so each call emits the key used
        // by the following write.
        SdkHelpers.writeLongWithText(value_.id, idAdapter, writer, "page")
        SdkHelpers.dispatchIndexedWrite(value_.page, intAdapter, writer, "limit")
        SdkHelpers.dispatchIndexedWrite(value_.limit, intAdapter, writer, "query")
        stringAdapter.f(writer, value_.query)
        writer.w("sort")
        stringAdapter.f(writer, value_.sort)
        writer.w("status")
        // After this call, "filter_me" has already been written as the key for the boolean.
        SdkHelpers.dispatchIndexedWrite(value_.status, intAdapter, writer, "filter_me")
        booleanAdapter.f(writer, value_.filterMe)
        writer.r()
    }
}
