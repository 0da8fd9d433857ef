/*
 * Keeps a paged list of SourceVideo items and exposes the mapped SampleItem list, paging UI state,
 * a loading flag and navigation events as flows. setPageState loads a page through dataSource in
 * viewModelScope and replaces or extends allItems. handleEvent routes ValueMarker events to page
 * loads, record updates, deletes, submits and clicks. allItems is the source list, and itemsFlow
 * is rebuilt or patched from it through itemMapper.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PagingViewModel(
    private val repository: MediaRepository,
    private val dataSource: PagingDataSource,
    private val settings: SyncUseCase,
    private val itemMapper: XiaomiHelper
) : ViewModel() {

    private val _pageEvents = MutableSharedFlow<Any>()
    val pageEvents = _pageEvents.asSharedFlow()

    // 只發「要導航用的參數」
    private val _navigationEvents = MutableSharedFlow<SampleAction>()
    val navigationEvents = _navigationEvents.asSharedFlow()

    private val _loadingState = MutableStateFlow(false)
    val loadingFlow = _loadingState.asStateFlow()

    private val _itemsState = MutableStateFlow<PersistentList<SampleItem>>(persistentListOf())
    val itemsFlow = _itemsState.asStateFlow()

    // 當前頁碼與載入狀態
    private val pageState = PagingState()

    private val _pagingUiState = MutableStateFlow(PagingUiState())
    val pagingUiFlow = _pagingUiState.asStateFlow()

    var allItems: List<SourceVideo> = emptyList()
        private set

    var filter: WatchingTime2 = WatchingTime2()

    private var loadJob: Job? = null

    /**
     * Holds the id of the last clicked item that was found in allItems.
     */
    private var selectedId = 0L

    init {
        // 啟動時就把第一頁抓下來
        setPageState(page = 1)
    }

    /** 要翻頁時呼叫 */
    private fun setPageState(page: Int) {
        val cursor = pageState.cursor
        // Returns early while a load is in progress, so a second Next during a load is dropped
        // rather than queued.
        if (pageState.loadState is Loading) return

        // Only a page-1 request cancels the previous loadJob; later pages leave it running.
        if (page == 1) {
            loadJob?.cancel(null)
        }

        pageState.setPage(page)

        _pagingUiState.update { cur ->
            cur.copy(
                loadState = Loading,
                isRefresh = cursor.isRefresh,
                isAppend = cursor.isAppend
            )
        }

        // pageState.onLoaded gets the number of items returned, and the UI load state is copied
        // from pageState after the list is published.
        loadJob = viewModelScope.launch {
            // 後台抓資料
            val datas = dataSource.load(page, _pagingUiState.value.pageSize)
            // Page 1 replaces the list and later pages append only the items not listed yet, so a
            // reload of a page above 1 adds no rows twice.
            allItems = if (page == 1) datas else allItems + datas.filter { new -> allItems.none { it.id == new.id } }
            _itemsState.value = allItems.map { itemMapper.toSampleItem(it) }.toPersistentList()
            pageState.onLoaded(datas.size)
            _pagingUiState.update { it.copy(loadState = pageState.loadState) }
        }
    }

    /** 外部更新後要把清單同步上來 */
    // 單一項目替換：用 id 比對就夠了
    private fun replaceItem(updated: SourceVideo) {
        val id = updated.id

        // 更新全部清單
        allItems = allItems.map { item ->
            if (item.id == id) updated else item
        }
        // 更新到畫面狀態
        _itemsState.update { cur ->
            val idx = cur.indexOfFirst { it.id == id }
            // If the id is not in the shown list, that list stays unchanged even though allItems
            // was updated.
            if (idx != -1) {
                cur.set(idx, itemMapper.toSampleItem(updated))
            } else cur
        }
    }

    /** 統一 dispatch 各種事件 */
    fun handleEvent(event: ValueMarker) {
        // Reload reruns the cursor's current page and Next asks for the following one; both pass
        // the Loading guard, so with the cursor at page 3 Next loads page 4 and appends only
        // unseen ids.
        when (event) {
            is ValueMarker.Reload -> setPageState(page = pageState.cursor.page)
            is ValueMarker.Next -> setPageState(pageState.cursor.page + 1)
            is ValueMarker.RecordsChanged -> {
                val change = event.change
                allItems = allItems.map { item ->
                    if (item.id == change.itemId) {
                        val record = change.record
                        item.copy(recordId = record?.id ?: 0L, record = record)
                    } else {
                        // Other items refresh their record only when change.records has an entry
                        // under their own recordId.
                        val record = change.records[item.recordId]
                        if (record != null) item.copy(record = record) else item
                    }
                }
                _itemsState.update {
                    allItems.map { itemMapper.toSampleItem(it) }.toPersistentList()
                }
            }

            is ValueMarker.Delete -> {
                val id = event.id
                viewModelScope.launch {
                    // Deletion only calls the repository; neither list is changed here.
                    repository.deleteItem(id)
                }
            }

            is ValueMarker.Click -> {
                val id = event.item.id
                // An id missing from allItems ends the click with no state change.
                val item = allItems.firstOrNull { it.id == id } ?: return
                selectedId = id
                val recordId = item.recordId
                // A record id above 0 means a record exists, so navigation happens at once.
                // The event is emitted from a coroutine so it waits for the collector.
                if (recordId > 0L) {
                    viewModelScope.launch {
                        _navigationEvents.emit(SampleAction(recordId))
                    }
                    return
                }
                _loadingState.update { true }
                // 還沒有紀錄時先建立，再導航過去
                viewModelScope.launch {
                    val record = repository.createRecord(item, id)
                    // Storing the new record id in the item makes the next click on it navigate
                    // directly.
                    replaceItem(item.copy(recordId = record.id, record = record))
                    _loadingState.update { false }
                    _navigationEvents.emit(SampleAction(record.id))
                }
            }

            is ValueMarker.Submit -> {
                viewModelScope.launch {
                    repository.submit(event)
                }
            }

            else -> {}
        }
    }
}
