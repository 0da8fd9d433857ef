/*
 * Edits the ordered item list of one rank, loaded at start from the repository or created empty
 * when the saved rank id is 0. UI events change the in-memory list in rankList, and a submit
 * copies it into the loaded RankInfo and saves it. Errors and the post-save refresh are sent as
 * requests on a channel; submit does nothing until rankSource is loaded.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RankEditorViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: RankRepository,
    private val tracker: BookRepository,
    private val dispatcher: ItemRepository
) : ViewModel() {

    /**
     * A missing id becomes 0, which fetchData treats as a new rank of rankType.
     */
    private val rankId = savedStateHandle.get<Long>("RankEditor:RANK_ID") ?: 0L
    private val rankType = MediaType.fromValue(savedStateHandle.get<Int>("RankEditor:RANK_TYPE") ?: 0)

    private val updates: Channel<RankUpdateEvent> = Channel()
    val updatesFlow = updates.receiveAsFlow()

    private val requests: Channel<RankRequest> = Channel()
    val requestsFlow = requests.receiveAsFlow()

    private val uiState = MutableStateFlow(RankUiState())
    val uiStateFlow = uiState.asStateFlow()

    private val rankList = MutableStateFlow<List<RankedItem>>(emptyList())
    val rankListFlow = rankList.asStateFlow()

	/**
	 * True whenever the list has items; both derived flows keep their upstream for five seconds
	 * after the last subscriber leaves.
	 */
	val isBusy = rankList
		.map { it.isNotEmpty() }
		.distinctUntilChanged()
		.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000, Long.MAX_VALUE), false)

	/**
	 * The label switches from the second text to the first once the list has any item.
	 */
	val addButtonText = rankList
		.map { if (it.isNotEmpty()) "修改" else "添加" }
		.distinctUntilChanged()
		.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000, Long.MAX_VALUE), "添加")

    private var rankSource: RankInfo? = null

    init {
        viewModelScope.launch { fetchData(rankId, rankType) }
    }

    fun onEvent(event: RankEvent) {
        when (event) {
            is DeleteItem2
			-> {
                rankList.update { list -> list.filterNot { it.resourceId == event.id } }
            }
            is RefreshEvent
			-> {
                viewModelScope.launch { fetchData(rankId, rankType) }
            }
            is MoveEvent
			-> {
				// removeAt runs first, so to indexes the shortened list: [a, b, c] with from 0 and
				// to 2 gives [b, c, a]; an index out of range throws.
				rankList.update {
					it.toMutableList().apply { add(event.to, removeAt(event.from)) }.toList()
				}
            }
            is SearchEvent
			-> {
                uiState.update {  state -> state.copy(isSearching = event.active) }
            }
            is AddIdsEvent
			-> {
                // Entries that are not numbers become 0, so "5,x" yields [5, 0].
                val idList = event.ids.split(",").map { it.toLongOrNull() ?: 0L }
                if (idList.isNotEmpty()) { viewModelScope.launch { addTasks(idList) } }
            }
            is RemoveIdsEvent
			-> {
                val idList = event.ids.split(",").map { it.toLongOrNull() ?: 0L }
                if (idList.isNotEmpty()) { viewModelScope.launch { removeTasks(idList) } }
            }
            is SubmitEvent
			-> {
                // The flag blocks a second submit while one is running.
                if (!uiState.value.isSubmitting && null != rankSource) {
					uiState.update { it.copy(isSubmitting = true) }

					viewModelScope.launch {
						submitData()
					}
                }
            }
		}
	}

    private suspend fun fetchData(rankId: Long, rankType: MediaType) {
		val source = if (0L != rankId) {
					// If the query fails, a snackbar is sent and firstOrNull yields null, leaving
					// the list empty.
					repository.query(rankId)
						.catch { error -> requests.send(ShowSnackbar2Event("发生错误: ${error.message}")) }
						.firstOrNull()
				} else {
					repository.empty(rankType)
				}

		rankSource = source
		rankList.value = source?.items ?: emptyList()
	}

    private suspend fun submitData() {
        val src = rankSource ?: return
        val tgt = src.copy(items = rankList.value)

        // catch sits before onCompletion, so a failed save clears isSubmitting and shows a
        // snackbar, and the refresh request is sent after both success and handled failure.
        repository.save(tgt)
            .catch {
                uiState.update { state -> state.copy(isSubmitting = false) }
                requests.send(ShowSnackbar2Event("提交失败: ${it.message}"))
            }
            .onCompletion {
                requests.send(RefreshResult("REFRESH"))
            }.collect { }
    }

    private suspend fun addTasks(idList: List<Long>) {
        // Emitted id lists are flattened; each new item gets id Long.MAX_VALUE and its index
        // within this batch as position, so two items added to three existing ones get positions 0
        // and 1.
        val tasks = repository.queryResourceIds(idList)
                .catch { error -> requests.send(ShowSnackbar2Event("发生错误: ${error.message}")) }
                .toList()
                .flatMap { it }.mapIndexed { index, resourceId ->
            RankedItem(
                id = Long.MAX_VALUE,
                position = index.toLong(),
                resourceId = resourceId,
                comment = ""
		)}

    	rankList.update { it + tasks }
    }

    private suspend fun removeTasks(idList: List<Long>) {
    	rankList.update { task -> task.filterNot { taskTmp -> idList.contains(taskTmp.resourceId) } }
    }

}
