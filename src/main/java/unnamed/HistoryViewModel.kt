/*
 * Holds history list state. Page data lives in pageFlow, and the PagingController tracks the
 * current page and load state. refreshPage marks pageFlow as loading and launches
 * ConfigureLoadAction to fetch the page. Construction itself requests page 1, and mapEntry turns
 * fetched items into display rows.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class HistoryViewModel(val repository: SubjectRepository) : ViewModel() {
    val input = Channel<Any>()
    val scope = input.receiveAsFlow()
    val stateFlow = MutableStateFlow(DefaultUnit.initial)
    val uiState = stateFlow.asStateFlow()
    val pageFlow = StringUtils.createPagingFlow(15)
    val pageState = pageFlow.asStateFlow()
    val channel = PagingController()
    /**
     * Month and day are printed without zero padding.
     */
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/M/d")

    /**
     * The init block runs after the property initializers above it, so channel and pageFlow
     * already exist when page 1 is requested.
     */
    init { refreshPage(1) }

    companion object {
        fun mapEntry(viewModel: HistoryViewModel, item: HistoryItem): EditCountState {
            val date = DateParser.toDateTime(item.joinedAt).format(viewModel.dateFormatter)
            val id = item.id
            val name = item.name
            val image = item.image
            // The fixed prefix text is put before the formatted join date.
            val joined = StringUtils.concatTwoStrings("加入于", date)
            // count is shown as its decimal string.
            val count = item.count.toString()
            return EditCountState(name, image, joined, count, id)
        }
    }

    fun refreshPage(page: Int) {
        val loadState = channel.loadState
        val pages = channel.pages
        // Skip while a page is already loading
        if (loadState is LoadingState) return
        channel.setPage(page)
        while (true) {
            val current = pageFlow.value
            val hasNext = pages.hasNextPage()
            val hasPrevious = pages.hasPreviousPage()
            // Keeps the rest of the current state and sets LoadingState plus the next and previous
            // flags, read from pages after setPage.
            if (pageFlow.compareAndSet(current, current.copy(LoadingState, hasNext, hasPrevious))) break
        }
        viewModelScope.launch(block = ConfigureLoadAction(this, page, null, 9))
    }
}
