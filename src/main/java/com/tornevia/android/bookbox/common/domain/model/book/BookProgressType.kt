/*
 * Converts integer codes into book progress kinds and gives each kind a fixed display label.
 */
package com.tornevia.android.bookbox.common.domain.model.book

enum class BookProgressType(val code: Int) {
    CUSTOM(0), PAGE(1);

    companion object {
        fun build(code: Int): BookProgressType {
            // Any code other than 1, including unknown ones, yields CUSTOM, so this never throws.
            return if (code == 1) PAGE else CUSTOM
        }
    }

    fun getDesc() = when(this) {
        CUSTOM -> "自定义"
        PAGE -> "页数"
    }
}
