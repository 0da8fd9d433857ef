/*
 * Lists reading statuses with fixed integer codes and two kinds of label, and maps a code back to
 * a status.
 */
package com.tornevia.android.bookbox.common.domain.model.book.detail

enum class Status(val code: Int) {
    NORMAL(0),
    WANT_TO(1),
    WATCHING(2),
    COMPLETED(3),
    PAUSED(4);

    val buttonLabel: String
        get() = when (this) {
            NORMAL -> "添加状态"
            WANT_TO -> "想看"
            WATCHING -> "在看"
            COMPLETED -> "看过"
            PAUSED -> "闲置"
        }
    val label: String
        get() = when (this) {
            // NORMAL gets an empty label here, while buttonLabel gives it non-empty text.
            NORMAL -> ""
            WANT_TO -> "想看"
            WATCHING -> "在看"
            COMPLETED -> "看过"
            PAUSED -> "闲置"
        }

    companion object {
        fun buildStatus(code: Int): Status {
            // Any code outside 0 to 4, such as -1 or 9, falls back to NORMAL instead of throwing.
            return when (code) {
                0 -> NORMAL
                1 -> WANT_TO
                2 -> WATCHING
                3 -> COMPLETED
                4 -> PAUSED
                else -> NORMAL
            }
        }
    }
}
