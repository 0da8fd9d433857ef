/*
 * Names three kinds of reading progress: by chapter, by page or custom.
 */
package com.tornevia.android.bookbox.common.domain.model

enum class ReadingTimeProgressType {
    CHAPTER, PAGE, CUSTOM
}
