package com.tornevia.android.bookbox.common.presentation.model

/**
 * Row types for one reading/watching time list; a `when` over them is exhaustive, so adding a
 * subclass forces every such `when` to handle it.
 */
sealed class UiReadingWatchingTime {
    data class Head (
        val avatar : String,
        val title : String,
        val subtitle : String,
        val caption : String,
    ) : UiReadingWatchingTime()

    /**
     * All values arrive preformatted as display strings, so sorting or arithmetic on them here
     * would work on text, not on times.
     */
    data class Dashboard(
        val startTime: String,  // formatted date
        val endTime: String,    // formatted date
        val timeDuration : String,
        val totalReadDuration : String,     // reading watching time display
        val readDaily : String,             // reading watching time display
        val longestRead : String,           // reading watching time display
        val longestReadDate : String,       // formatted date range
    ) : UiReadingWatchingTime()

    data class SectionHead(
        val title: String,
        val duration : String,     // reading watching time display
    ) : UiReadingWatchingTime()

    /**
     * The id is a Long kept apart from desc, which is only display text.
     */
    data class Item(
        val id: Long,
        val desc: String,        // formatted datetime range
    ) : UiReadingWatchingTime()
}
