/*
 * Keeps the editable state of the milestone filter screen. The state lives in two places: a
 * read-only MutableStateFlow of MilestoneFilterUiState for the UI, and a private MilestoneFilter
 * `data` that mirrors most edits. handleEvent routes each event. Initial loads a filter, but only
 * once. Change events update `data` and the UI state together. Reset clears the selections. Submit
 * first copies the rating from the UI state into `data` and then hands `data` to the callback.
 * Send Initial before any other event, because until then `data` is a default BOOK filter.
 */
package com.tornevia.android.bookbox.milestone

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.VideoType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class MilestoneFilterViewModel @Inject constructor() : BaseViewModel() {

    private val _uiState = MutableStateFlow(MilestoneFilterUiState())
    val uiState: StateFlow<MilestoneFilterUiState> = _uiState.asStateFlow()

    /**
     * Set after the first onInitial, so any later Initial events are ignored and edits made since
     * then are kept.
     */
    private var isReady = false

    /**
     * Its resourceType decides which name-to-type map ChangeType looks up and which type items
     * Initial offers.
     */
    private var data = MilestoneFilter(ResourceType.BOOK)

    fun handleEvent(event: MilestoneFilterEvent) {
        when(event){
            is MilestoneFilterEvent.Initial -> {
                onInitial(event.value)
            }
            MilestoneFilterEvent.Reset -> {
                onReset()
            }
            is MilestoneFilterEvent.Submit -> {
                onSubmit(event.callback)
            }
            is MilestoneFilterEvent.ChangeTag -> {
                // Toggle rule: a blank value clears every tag, and any other value is removed if
                // it is present or appended if it is absent. For example, [a, b] with "a" gives
                // [b], with "c" gives [a, b, c], and with "" gives []. The set also drops
                // duplicates while keeping insertion order.
                val items = uiState.value.tag.toMutableSet()
                if(event.value.isBlank()){
                    items.clear()
                } else {
                    if (items.contains(event.value)) {
                        items.remove(event.value)
                    } else {
                        items.add(event.value)
                    }
                }
                // `data` and the UI state get the same list, which keeps the submitted filter in
                // step with what is shown.
                data = data.copy(tag = items.toList())
                _uiState.update { it.copy(tag = items.toList()) }
            }
            is MilestoneFilterEvent.ChangeGenre -> {
                // Same toggle rule as tags: a blank value clears the set, and any other value is
                // flipped.
                val items = uiState.value.genre.toMutableSet()
                if(event.value.isBlank()){
                    items.clear()
                } else {
                    if (items.contains(event.value)) {
                        items.remove(event.value)
                    } else {
                        items.add(event.value)
                    }
                }
                data = data.copy(genre = items.toList())
                _uiState.update { it.copy(genre = items.toList()) }
            }
            is MilestoneFilterEvent.ChangeCountry -> {
                data = data.copy(country = event.value)
                _uiState.update {
                    it.copy(country = event.value)
                }
            }
            is MilestoneFilterEvent.ChangePublisher -> {
                data = data.copy(publisher = event.value)
                _uiState.update {
                    it.copy(publisher = event.value)
                }
            }
            is MilestoneFilterEvent.ChangeType -> {
                // The display name is looked up in the map for the filter's resource type, and a
                // name with no match stores null there. The UI state still keeps the raw string.
                data = when(data.resourceType){
                    ResourceType.BOOK -> {
                        data.copy(bookType = bookType[event.value])
                    }
                    ResourceType.VIDEO -> {
                        data.copy(videoType = videoType[event.value])
                    }
                }
                _uiState.update {
                    it.copy(type = event.value)
                }
            }
            is MilestoneFilterEvent.ChangeYear -> {
                data = data.copy(year = event.value)
                _uiState.update {
                    it.copy(year = event.value)
                }
            }
            is MilestoneFilterEvent.ChangeSort -> {
                data = data.copy(sort = event.value)
                _uiState.update {
                    it.copy(sort = event.value)
                }
            }
            is MilestoneFilterEvent.ChangeRating -> {
                // The rating is copied into the filter only on submit
                _uiState.update { it.copy(rating = event.value) }
            }
        }
    }

    private fun onInitial(data: MilestoneFilter){
        if(isReady) return
        this.data = data
        _uiState.update {
            // The choices are the display names of every entry of the matching enum, in
            // declaration order.
            val types = when(data.resourceType){
                ResourceType.BOOK -> {
                    bookType.keys.toList()
                }
                ResourceType.VIDEO -> {
                    videoType.keys.toList()
                }
            }
            it.copy(
                typeItems = types,
                type = when(data.resourceType) {
                    // A missing type shows as an empty string, the same value that Reset writes.
                    ResourceType.BOOK ->  data.bookType?.displayName ?: ""
                    ResourceType.VIDEO -> data.videoType?.displayName ?: ""
                },
                publisherItems = data.publisherItems,
                publisher = data.publisher,
                countryItems = data.countryItems,
                country = data.country,
                tagItems = data.tagItems,
                tag = data.tag,
                genreItems = data.genreItems,
                genre = data.genre,
                yearItems = data.yearItems.sortedDescending(),
                year = data.year,
                rating = data.rating,
                sort = data.sort,
            )
        }
        isReady = true
    }

    /**
     * Only the selections are cleared. resourceType, sort and every item list stay as they are.
     * The rating goes back to the full 0..5 range, the year to 0, and the text fields to empty
     * strings.
     */
    private fun onReset(){
        data = data.copy(
            bookType = null,
            videoType = null,
            tag = listOf(),
            genre = listOf(),
            country = "",
            publisher = "",
            year = 0,
            rating = 0f..5f
        )
        _uiState.update {
            it.copy(
                type = "",
                country = "",
                publisher = "",
                tag = listOf(),
                genre = listOf(),
                year = 0,
                rating = 0f..5f,
            )
        }
    }

    private fun onSubmit(callback: (MilestoneFilter) -> Unit){
        // This is needed because ChangeRating only writes the UI state. Without it the callback
        // would get a stale rating.
        data = data.copy(rating = _uiState.value.rating)
        callback(data)
    }

    /**
     * Keyed by displayName, so ChangeType and the type items use the same strings. If two entries
     * shared a name, associateBy would keep the later one.
     */
    private val bookType = BookType.entries.associateBy { it.displayName  }
    private val videoType = VideoType.entries.associateBy { it.displayName }

}
