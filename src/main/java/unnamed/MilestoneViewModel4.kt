/*
 * Exposes milestone state and several query results as state flows. Countries, genres and tags
 * come from MilestoneQueries. The milestone list comes from a Room flow on book_milestone, which
 * skips repeated results and is mapped by MappedFlow. Each flow starts empty and stays active 5
 * seconds after its last collector leaves.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

class MilestoneViewModel(
    ld: MilestoneQueries
): ViewModel() {
    private val milestonesState = MutableStateFlow(MilestoneState2())
    val milestones = milestonesState.asStateFlow()
    private val statsFlow = ld.getBookCountries().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), listOf())

    private val recentFlow = ld.getBookGenres().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    private val summaryFlow = ld.getBookTags().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    // Re-queried whenever the book_milestone table changes.
    private val milestoneFlow = MappedFlow(
        createFlow(ld.localSource.milestoneDao.database, false, arrayOf("book_milestone"), MilestoneQuery(0))
            .distinctUntilChanged(),
        12
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), listOf())

    private var isLoaded = false
    private var draft = MilestoneDraft()
}
