/*
 * Declares a fixed set of ten named constants for video detail primary actions.
 */
package com.tornevia.android.bookbox.videodetail

enum class VideoDetailPrimaryAction {
    CREATE_READING_TIME,
    CREATE_EXCERPT,
    CREATE_REVIEW,
    EDIT,START_TIMER,SHARE,FEEDBACK,RESET_PARSE,ADD_RELEVANT,
    ADD_TO_SERIES
}
