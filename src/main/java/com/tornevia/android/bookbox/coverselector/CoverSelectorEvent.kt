/*
 * User actions the cover selector view model handles: checking a cover, seeding the initial one,
 * submitting with a callback.
 */
package com.tornevia.android.bookbox.coverselector

interface CoverSelectorEvent {
    data class Check(val cover: String): CoverSelectorEvent
    data class Initial(val checkedCover: String): CoverSelectorEvent
    data class Submit(val callback: (cover: String) -> Unit): CoverSelectorEvent
}
