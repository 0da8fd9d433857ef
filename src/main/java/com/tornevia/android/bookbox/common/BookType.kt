/*
 * Maps stored integer codes to book categories and their Chinese display names. Unknown codes fall
 * back to DEFAULT rather than failing.
 */
package com.tornevia.android.bookbox.common

/**
 * 书籍类型
 *
 */
enum class BookType(val code: Int) {
    DEFAULT(0),
    NETWORK_LITERATURE(1),
    MANGA(2),
    LIGHT_NOVEL(3);

    /** The display name read as a property (the form most callers use). */
    val displayName: String @JvmName("displayNameValue") get() = getDisplayName()

    fun getDisplayName(): String {
        return when(this) {
            DEFAULT -> "图书"
            NETWORK_LITERATURE -> "网文"
            MANGA -> "漫画"
            LIGHT_NOVEL -> "轻小说"
        }
    }

    companion object {
        /**
         * Any code outside 0..3, such as -1 or 7, yields DEFAULT instead of throwing.
         */
        fun from(code: Int): BookType = when(code) {
            0 -> DEFAULT
            1 -> NETWORK_LITERATURE
            2 -> MANGA
            3 -> LIGHT_NOVEL
            else -> DEFAULT
        }

        /**
         * Returns the codes in declaration order, giving [0, 1, 2, 3].
         */
        fun getAllCode(): List<Int> = entries.map { it -> it.code }
    }
}
