/*
 * Turns the repository's collection results into a list of UI collections, giving each card a
 * cover from a fixed set of eight image URLs. The repository flow is combined with a state flow of
 * cover indices that starts empty, so each card falls back to its own position. Until a result
 * carrying a card list arrives, the state is LoadState.Initial.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class BookCoverViewModel(
    repository: ResourceRepository
) : ViewModel() {
    val bookCoverUrls =
        listOf(
            "https://static.covers.example/bookcover/bookcover_1.jpg",
            "https://static.covers.example/bookcover/bookcover_2.jpg",
            "https://static.covers.example/bookcover/bookcover_3.jpg",
            "https://static.covers.example/bookcover/bookcover_4.jpg",
            "https://static.covers.example/bookcover/bookcover_5.jpg",
            "https://static.covers.example/bookcover/bookcover_6.jpg",
            "https://static.covers.example/bookcover/bookcover_7.jpg",
            "https://static.covers.example/bookcover/bookcover_8.jpg"
        )
    /**
     * Shared while subscribed, with upstream kept alive for 2 seconds after the last subscriber
     * leaves; the initial value is LoadState.Initial.
     */
    val coverFlow = combine(
        repository.collectionFlow,
        MutableStateFlow(emptyList<Int>()),
    ) { recResult, coverIds ->
        val cards = (recResult as? ItemResource<*>)?.data as? List<CollectionCard>
        cards?.let { rec ->
            UiCollectionList(rec.mapIndexed { index, card ->
                UiCollection(
                    id = card.id,
                    description = card.description,
                    author = card.author,
                    cover = bookCoverUrls[coverIds.getOrElse(index) { index } % bookCoverUrls.size],
                    collectedNum = card.collectedNum
                )
            })
        } ?: LoadState.Initial
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(2000),
        LoadState.Initial
    )
}
