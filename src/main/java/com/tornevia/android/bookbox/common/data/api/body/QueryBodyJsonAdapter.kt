package com.tornevia.android.bookbox.common.data.api.body

import unnamed.ci3
import unnamed.dxa
import unnamed.jc5
import unnamed.nc5
import unnamed.oc5
import unnamed.rz4
import unnamed.xi6

/**
 * Adapter for QueryBody with a single required "query" key.
 */
public class QueryBodyJsonAdapter(
    moshi: xi6,
) : jc5<QueryBody>() {
    private val options: rz4 = rz4.q(
        "query",
    )

    private val stringAdapter: jc5<String> = moshi.b(
        String::class.java, ci3.a, "query"
    )

    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("QueryBody").append(')')
    }

    public override fun a(reader: nc5): QueryBody {
        var query: String? = null
        reader.j()
        while (reader.D()) {
            when (reader.m0(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value both.
                    reader.n0()
                    reader.p0()
                }
                0 -> {
                    // An explicit JSON null throws here. An absent key throws below.
                    query = stringAdapter.a(reader) ?: throw dxa.l("query",
                        "query", reader)
                }
            }
        }
        reader.s()
        return QueryBody(
            query = query ?: throw dxa.f("query", "query", reader)
        )
    }

    /**
     * Null values are rejected. Use nullSafe for nullable values.
     */
    public override fun f(writer: oc5, value_: QueryBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.k()
        writer.w("query")
        stringAdapter.f(writer, value_.query)
        writer.r()
    }
}
