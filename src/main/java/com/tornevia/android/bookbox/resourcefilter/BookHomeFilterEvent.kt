/*
 * Declares, as a sealed hierarchy so a when over it can be exhaustive, every event the home filter
 * can receive; most carry one criterion value to set or remove, while Initial, Submit, Reset, the
 * expand toggles and DismissSnackbar cover setup, completion and display state.
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.domain.model.BookFilter
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.Sort
import kotlin.ranges.ClosedFloatingPointRange

sealed interface BookHomeFilterEvent {
    data class Initial(val filter: BookFilter): BookHomeFilterEvent

    /**
     * Type, genre and month range accept null; the other setters cannot carry null.
     */
    data class NewType(val value: BookType?): BookHomeFilterEvent
    data class NewSort(val value: Sort): BookHomeFilterEvent
    data class NewGenre(val value: Genre?): BookHomeFilterEvent
    /**
     * Author and publisher each pair an add event with a remove event.
     */
    data class NewAuthor(val value: String): BookHomeFilterEvent
    data class RemoveAuthor(val value: String): BookHomeFilterEvent
    data class NewPublisher(val value: String): BookHomeFilterEvent
    data class RemovePublisher(val value: String): BookHomeFilterEvent
    data class NewMonthRange(val value: HomeFilterMonth?): BookHomeFilterEvent
    data class NewYear(val value: Int): BookHomeFilterEvent
    data class NewCountry(val value: String): BookHomeFilterEvent
    data class NewRating(val value: ClosedFloatingPointRange<Float>): BookHomeFilterEvent
    data class NewTag(val value: String): BookHomeFilterEvent
    data class ToggleExpandTag(val expand: Boolean): BookHomeFilterEvent
    data class ToggleExpandGenre(val expand: Boolean): BookHomeFilterEvent
    /**
     * Data-class equality compares this callback lambda by reference.
     */
    data class Submit(val callback: (BookFilter) -> Unit): BookHomeFilterEvent
    data object Reset: BookHomeFilterEvent
    data object DismissSnackbar: BookHomeFilterEvent
}
