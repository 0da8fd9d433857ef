package com.tornevia.android.bookbox.common.data.api.body

import unnamed.SdkHelpers
import unnamed.ci3
import unnamed.dxa
import unnamed.jc5
import unnamed.nc5
import unnamed.oc5
import unnamed.rz4
import unnamed.vn7
import unnamed.xi6

/**
 * Adapter keys are "book_id", "items" and "readingtimes". These differ from the Kotlin names,
 * which appear first in error messages.
 */
public class InsertBatchBookExcerptBodyJsonAdapter(
    moshi: xi6,
) : jc5<InsertBatchBookExcerptBody>() {
    /**
     * Option indices 0 to 2 must match the when branches below.
     */
    private val options: rz4 = rz4.q(
        "book_id",
        "items",
        "readingtimes",
    )

    private val longAdapter: jc5<Long> = moshi.b(
        Long::class.javaPrimitiveType, ci3.a, "bookId"
    )

    private val listOfBookExcerptBodyAdapter: jc5<List<BookExcerptBody>> =
            moshi.b(vn7.K(List::class.java, BookExcerptBody::class.java),
            ci3.a, "excerpts")

    private val listOfApiSimpleReadingTimeAdapter: jc5<List<ApiSimpleReadingTime>> =
            moshi.b(vn7.K(List::class.java, ApiSimpleReadingTime::class.java),
            ci3.a, "readingTimes")

    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("InsertBatchBookExcerptBody").append(')')
    }

    public override fun a(reader: nc5): InsertBatchBookExcerptBody {
        var bookId: Long? = null
        var excerpts: List<BookExcerptBody>? = null
        var readingTimes: List<ApiSimpleReadingTime>? = null
        reader.j()
        while (reader.D()) {
            when (reader.m0(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value both.
                    reader.n0()
                    reader.p0()
                }
                0 -> {
                    bookId = longAdapter.a(reader) ?: throw dxa.l(
                        "bookId", "book_id", reader)
                }
                1 -> {
                    // A JSON null for "items" throws here. The list elements are parsed by the
                    // BookExcerptBody adapter.
                    excerpts = listOfBookExcerptBodyAdapter.a(reader) ?: throw dxa.l("excerpts", "items", reader)
                }
                2 -> {
                    readingTimes = listOfApiSimpleReadingTimeAdapter.a(reader) ?: throw dxa.l("readingTimes", "readingtimes", reader)
                }
            }
        }
        reader.s()
        // All three fields are required, and a missing key throws naming both the property and the
        // JSON key.
        return InsertBatchBookExcerptBody(
            bookId = bookId ?: throw dxa.f("bookId", "book_id", reader),
            excerpts = excerpts ?: throw dxa.f("excerpts", "items", reader),
            readingTimes = readingTimes ?: throw dxa.f("readingTimes",
                    "readingtimes", reader)
        )
    }

    public override fun f(writer: oc5, value_: InsertBatchBookExcerptBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.k()
        writer.w("book_id")
        // This writes bookId and then emits the "items" key for the excerpts list that follows.
        SdkHelpers.writeLongWithText(value_.bookId, longAdapter, writer, "items")
        listOfBookExcerptBodyAdapter.f(writer, value_.excerpts)
        writer.w("readingtimes")
        listOfApiSimpleReadingTimeAdapter.f(writer, value_.readingTimes)
        writer.r()
    }
}
