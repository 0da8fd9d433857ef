/*
 * Distinguishes books from videos and supplies a request code string, a display name and the label
 * set used for each resource.
 */
package com.tornevia.android.bookbox.common

/**
 * 资源类型
 *
 * @property apiCode 请求code对应的值
 * @property displayName 显示名
 */
enum class ResourceType(val code: Int) {
    BOOK(1),
    VIDEO(2);

    fun getApiCode(): String {
        return when(this) {
            BOOK -> "book"
            VIDEO -> "video"
        }
    }

    /** The display name read as a property (the form most callers use). */
    val displayName: String @JvmName("displayNameValue") get() = getDisplayName()

    fun getDisplayName(): String {
        return when(this) {
            BOOK -> "图书"
            VIDEO -> "影片"
        }
    }

    /**
     * The first element holds the in-progress and finished status labels, the second the
     * excerpt-style label, and the third the review label.
     */
    val resourceLabel: Triple<Pair<String, String>, String, String> get() {
        return when (this) {
            BOOK -> Triple(Pair("在读", "读完"), "书摘", "书评")
            VIDEO -> Triple(Pair("在看", "看完"), "每集说", "影评")
        }
    }

    companion object {
        fun from(code: Int): ResourceType = when(code) {
            1 -> BOOK
            2 -> VIDEO
            else -> BOOK
        }
        /**
         * Uses 0 for BOOK and 1 for VIDEO rather than the code values, and any other number gives
         * VIDEO, whereas from falls back to BOOK.
         */
        fun fromApiCode(code: Int): ResourceType = when(code) {
            0 -> BOOK
            1 -> VIDEO
            else -> VIDEO
        }
    }
}
