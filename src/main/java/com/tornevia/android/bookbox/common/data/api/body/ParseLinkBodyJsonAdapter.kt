package com.tornevia.android.bookbox.common.data.api.body

import unnamed.ci3
import unnamed.dxa
import unnamed.jc5
import unnamed.nc5
import unnamed.oc5
import unnamed.rz4
import unnamed.xi6

/**
 * Adapter for ParseLinkBody. It maps the "link" and "dom" keys with one String adapter.
 */
public class ParseLinkBodyJsonAdapter(
    moshi: xi6,
) : jc5<ParseLinkBody>() {
    /**
     * Index 0 is link and index 1 is dom.
     */
    private val options: rz4 = rz4.q(
        "link",
        "dom",
    )

    private val stringAdapter: jc5<String> = moshi.b(
        String::class.java, ci3.a, "link"
    )

    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ParseLinkBody").append(')')
    }

    public override fun a(reader: nc5): ParseLinkBody {
        var link: String? = null
        var dom: String? = null
        reader.j()
        while (reader.D()) {
            when (reader.m0(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values.
                    reader.n0()
                    reader.p0()
                }
                0 -> {
                    // An explicit JSON null throws here.
                    link = stringAdapter.a(reader) ?: throw dxa.l("link", "link",
                        reader)
                }
                1 -> {
                    dom = stringAdapter.a(reader) ?: throw dxa.l("dom", "dom",
                        reader)
                }
            }
        }
        reader.s()
        // A missing key throws, naming the property and JSON key.
        return ParseLinkBody(
            link = link ?: throw dxa.f("link", "link", reader),
            dom = dom ?: throw dxa.f("dom", "dom", reader)
        )
    }

    /**
     * Null values are rejected. Both fields are always written.
     */
    public override fun f(writer: oc5, value_: ParseLinkBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.k()
        writer.w("link")
        stringAdapter.f(writer, value_.link)
        writer.w("dom")
        stringAdapter.f(writer, value_.dom)
        writer.r()
    }
}
