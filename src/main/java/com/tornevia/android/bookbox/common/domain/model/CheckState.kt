/*
 * Tri-state check value with integer codes 0, 1 and 2.
 */
package com.tornevia.android.bookbox.common.domain.model

enum class CheckState(val code: Int) {
    UNCHECKED(0),
    CHECKED(1),
    INDETERMINATE(2);

    companion object {
        /**
         * Unknown codes, such as 7, fall back to UNCHECKED.
         */
        fun from(code: Int): CheckState =
            when (code) {
                1 -> CHECKED
                2 -> INDETERMINATE
                else -> UNCHECKED
            }
    }
}
