package com.tornevia.android.bookbox.common.data.api.body

import unnamed.ci3
import unnamed.dxa
import unnamed.jc5
import unnamed.nc5
import unnamed.oc5
import unnamed.rz4
import unnamed.vn7
import unnamed.xi6

/**
 * This adapter maps IdsBody to a JSON object with one "ids" array.
 */
public class IdsBodyJsonAdapter(
    moshi: xi6,
) : jc5<IdsBody>() {
    private val options: rz4 = rz4.q(
        "ids",
    )

    /**
     * Long is boxed because it is a generic list element.
     */
    private val listOfLongAdapter: jc5<List<Long>> = moshi.b(
        vn7.K(List::class.java, Long::class.javaObjectType), ci3.a, "ids"
    )

    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("IdsBody").append(')')
    }

    public override fun a(reader: nc5): IdsBody {
        var ids: List<Long>? = null
        reader.j()
        while (reader.D()) {
            when (reader.m0(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values.
                    reader.n0()
                    reader.p0()
                }
                0 -> {
                    // A JSON null for "ids" throws here. A missing key throws below.
                    ids = listOfLongAdapter.a(reader) ?: throw dxa.l(
                        "ids", "ids", reader)
                }
            }
        }
        reader.s()
        return IdsBody(
            ids = ids ?: throw dxa.f("ids", "ids", reader)
        )
    }

    public override fun f(writer: oc5, value_: IdsBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.k()
        writer.w("ids")
        // An empty list is written as an empty array.
        listOfLongAdapter.f(writer, value_.ids)
        writer.r()
    }
}
