/*
 * Lists nine action constants with no fields or behaviour beyond name and ordinal.
 */
package com.tornevia.android.bookbox.bookdetail

enum class BookDetailPrimaryAction {
    CREATE_READING_TIME,
    CREATE_EXCERPT,
    CREATE_REVIEW,
    EDIT,
    START_TIMER,
    SHARE,
    FEEDBACK,
    RESET_PARSE,
    ADD_RELEVANT,
}
