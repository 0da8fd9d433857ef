package com.tornevia.android.bookbox.common.data.api.body

import unnamed.SdkHelpers
import unnamed.ci3
import unnamed.dxa
import unnamed.jc5
import unnamed.nc5
import unnamed.oc5
import unnamed.rz4
import unnamed.xi6

/**
 * Adapter for PagingBody. A single Int adapter serves both fields.
 */
public class PagingBodyJsonAdapter(
    moshi: xi6,
) : jc5<PagingBody>() {
    /**
     * Index 0 is "page" and index 1 is "limit", matching the branches below.
     */
    private val options: rz4 = rz4.q(
        "page",
        "limit",
    )

    private val intAdapter: jc5<Int> = moshi.b(
        Int::class.javaPrimitiveType, ci3.a, "page"
    )

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PagingBody").append(')')
    }

    public override fun a(reader: nc5): PagingBody {
        var page: Int? = null
        var limit: Int? = null
        reader.j()
        while (reader.D()) {
            when (reader.m0(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value both.
                    reader.n0()
                    reader.p0()
                }
                0 -> {
                    // A JSON null for page throws here rather than defaulting to zero.
                    page = intAdapter.a(reader) ?: throw dxa.l("page", "page",
                        reader)
                }
                1 -> {
                    limit = intAdapter.a(reader) ?: throw dxa.l("limit", "limit",
                        reader)
                }
            }
        }
        reader.s()
        // A missing page or limit key throws, because neither has a default.
        return PagingBody(
            page = page ?: throw dxa.f("page", "page", reader),
            limit = limit ?: throw dxa.f("limit", "limit", reader)
        )
    }

    public override fun f(writer: oc5, value_: PagingBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.k()
        writer.w("page")
        // This writes page and then the "limit" key, so only the value is written next.
        SdkHelpers.dispatchIndexedWrite(value_.page, intAdapter, writer, "limit")
        intAdapter.f(writer, value_.limit)
        writer.r()
    }
}
