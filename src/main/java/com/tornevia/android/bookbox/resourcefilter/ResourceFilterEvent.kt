/*
 * Defines the events a resource filter screen can emit: Initial carries a whole ResourceFilter and
 * whether the list-style section is shown, while each other event is a data class carrying one new
 * value for a category, title, status, rating, sort or display setting.
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.domain.model.ListStyle
import com.tornevia.android.bookbox.common.domain.model.ResourceFilter
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Being sealed, a when over these events can be exhaustive without an else branch, so adding an
 * event requires handling it there.
 */
sealed interface ResourceFilterEvent {
    //Initial
    data class Initial(val filter: ResourceFilter, val showListStyleSection: Boolean) : ResourceFilterEvent

    //Category
    data class CategoryChange(val value: String) : ResourceFilterEvent

    //Titles
    data class TitleChange(val value: String) : ResourceFilterEvent
    data class InputTitleChange(val value: String) : ResourceFilterEvent
    data class AddNewTitle(val value: String) : ResourceFilterEvent
    data class RemoveTitle(val value: String) : ResourceFilterEvent

    //Status
    data class StatusChange(val value: Status) : ResourceFilterEvent

    //Rating
    data class RatingChange(val value: ClosedFloatingPointRange<Float>) : ResourceFilterEvent

    //Sort
    data class SortChange(val value: Sort) : ResourceFilterEvent

    //Display
    data class ListStyleChange(val value: ListStyle) : ResourceFilterEvent
}
