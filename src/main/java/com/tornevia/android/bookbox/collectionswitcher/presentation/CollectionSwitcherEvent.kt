/*
 * Lists the inputs the switcher reacts to: a retry, an initial list of ids, a newly created
 * booklist or videolist, a change to one row's check state, and a submit.
 */
package com.tornevia.android.bookbox.collectionswitcher.presentation

import com.tornevia.android.bookbox.common.domain.model.CheckState
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.domain.model.video.Videolist

sealed class CollectionSwitcherEvent {
    object Retry : CollectionSwitcherEvent()
    data class Initial(val ids: List<Long>) : CollectionSwitcherEvent()
    data class NewBooklist(val item: Booklist) : CollectionSwitcherEvent()
    data class NewVideolist(val item: Videolist) : CollectionSwitcherEvent()
    data class Check(val id: Long, val check: CheckState) : CollectionSwitcherEvent()
    object Submit : CollectionSwitcherEvent()
}
