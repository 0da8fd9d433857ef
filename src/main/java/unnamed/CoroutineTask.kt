/*
 * Runs one of several suspend jobs, picked by the integer kind, as a single function object that
 * can be passed to withContext or launch. Each branch casts the untyped owner and target to the
 * types it needs. Most branches call a remote API, local records or a store on a view model or
 * data source. They then push the outcome into state flows with update or send it as an event or
 * message. Several branches run further task objects on a component's own dispatcher, and branch
 * 11 re-enters this class with kind 0. Only branches 0 and 18 return a value other than Unit, and
 * any kind without its own branch dispatches to an ActionBus.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.data.api.body.IdsBody
import com.tornevia.android.bookbox.common.data.api.body.SeriesBody
import com.tornevia.android.bookbox.common.data.api.body.VideoPublicDataBody
import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.tornevia.android.bookbox.widget.watchinglist.VideoWatchingListWidgetReceiver
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 多个 ViewModel 与数据源共用的挂起任务，由 [kind] 选择要执行的代码块。 */
class CoroutineTask(
    private val kind: Int,
    private val owner: Any?,
    private val target: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Fixes kind 9 and puts the editor in target, leaving owner null because branch 9 reads only
     * target.
     */
    constructor(editor: VideoPublicEditorViewModel) : this(9, null, editor)

    /**
     * Owner and target are cast afresh on every call, so an instance can be invoked more than
     * once. A value of the wrong class for the chosen kind throws ClassCastException at its first
     * cast.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                val remote = owner as VideoRemoteSource
                val series = target as VideoSeries
                val body = SeriesBody(
                    series.id,
                    series.name,
                    series.cover,
                    series.intro,
                    series.note,
                    series.type.code(),
                )
                val response = remote.api.saveSeries(body)
                // On success the !! assertion requires data to be non-null; otherwise
                // raiseApiError runs, and null becomes the result if it returns.
                if (response.isSuccess()) {
                    remote.seriesMapper.toSeries(response.data!!)
                } else {
                    raiseApiError()
                    null
                }
            }
            1 -> {
                val form = target as VideoPublicForm
                val api = (owner as VideoRemoteSource).api
                // Only id and name are carried over for each genre; the third field is sent as
                // null.
                val genres = form.genres.map { ApiGenre(it.id, it.name, null) }
                // Zero or negative ids mean no series and are sent as an empty string, while 42L
                // becomes "42".
                val seriesId = if (form.seriesId > 0L) form.seriesId.toString() else ""
                val body = VideoPublicDataBody(
                    form.id,
                    form.title,
                    form.originalTitle,
                    form.cover,
                    "",
                    form.releaseDate,
                    form.episodes,
                    form.summary,
                    form.aliases.joinToString(","),
                    false,
                    form.category.code(),
                    genres,
                    seriesId,
                    form.links.map { it.toBody() },
                )
                // The response is discarded, so this branch yields Unit whatever the server
                // answers.
                api.updatePublicData(body)
                Unit
            }
            2 -> {
                val items = target as List<*>
                val syncer = owner as ContentSyncer
                val store = syncer.store as ContentStore
                // The store write, the table write and the synced marking run strictly in order.
                // If an earlier step throws, the later ones are skipped, so items are marked
                // synced only after both writes have finished.
                withContext(store.dispatcher, ContentStoreTask(store, items, 0))
                val table = store.table
                val now = (store.clock as TimeSource).now()
                runInDatabase(table.database, ContentTableTask(table, items, now))
                (syncer.records as LocalRecords).markSynced(syncer.mediaType as MediaType, items)
                Unit
            }
            3 -> {
                val keywords = target as Set<String>
                val viewModel = owner as SearchViewModel
                (viewModel.repository.records as LocalRecords).saveKeywords(keywords.toList())
                // toMutableSet keeps insertion order, so the first element is the oldest keyword.
                val recent = viewModel.uiState.value.recentKeywords.toMutableSet()
                // 最近搜索最多保留 10 条
                for (keyword in keywords) {
                    // New keywords are appended, and the oldest entry is evicted once more than
                    // ten are held.
                    recent.add(keyword)
                    // With ten held, adding a new keyword makes eleven and drops the first.
                    // Re-adding a keyword already present changes neither the size nor its
                    // position.
                    if (recent.size > 10) {
                        recent.remove(recent.first())
                    }
                }
                viewModel.uiState.update { it.copy(recentKeywords = recent.toSet()) }
                Unit
            }
            4 -> {
                val keyword = target as String
                val viewModel = owner as SearchViewModel
                (viewModel.repository.records as LocalRecords).deleteKeyword(keyword)
                // The keyword is removed from both the selection and the recent list; if it is
                // absent, either update leaves its set unchanged.
                viewModel.selectedKeywords.update {
                    val keywords = it.toMutableSet()
                    keywords.remove(keyword)
                    keywords.toSet()
                }
                viewModel.uiState.update { state ->
                    state.copy(recentKeywords = state.recentKeywords.filter { it != keyword }.toSet())
                }
                Unit
            }
            5 -> {
                (owner as FilterViewModel).state.reduce(OptionReducer(target as FilterOption, 1))
                Unit
            }
            6 -> {
                (owner as CollectionListModel).state.reduce(EventReducer(target as ListEvent, 18))
                Unit
            }
            7 -> {
                (owner as SeriesListModel).state.reduce(EventReducer(target as ListEvent, 19))
                Unit
            }
            8 -> {
                (owner as VideoPublicEditorViewModel).records.saveAll(listOf(target as String))
                Unit
            }
            9 -> {
                val editor = target as VideoPublicEditorViewModel
                val loadState = editor.loadState
                try {
                    val checker = editor.accessChecker as RemoteAccessChecker
                    val allowed = withContext(
                        checker.dispatcher,
                        AccessCheckTask(checker, "videopubliceditor", 0),
                    ) as Boolean
                    // The flag is set before the result is checked, so it is true even when access
                    // is denied.
                    editor.permissionChecked = true
                    // A denied check ends with an error state whose second argument is false and
                    // skips all loading.
                    if (!allowed) {
                        loadState.update {
                            ErrorState("\u60a8\u65e0\u6743\u8fdb\u884c\u6b64\u64cd\u4f5c", false)
                        }
                        return Unit
                    }
                    // loadData is called first; only then are the two editor tasks launched as
                    // children of scope. They are not joined, so this branch can return before
                    // they finish.
                    editor.loadData()
                    scope.launch(block = EditorTask(editor, 1))
                    scope.launch(block = EditorTask(editor, 2))
                } catch (e: Exception) {
                    // A null message becomes an empty string, and the second argument is true only
                    // when isExpectedError rejects the exception.
                    loadState.update { ErrorState(e.message ?: "", !isExpectedError(e)) }
                }
                Unit
            }
            10 -> {
                val viewModel = owner as SeriesEditorViewModel
                val existing = viewModel.videos.value.map { it.id }.toSet()
                // Only ids not already listed are fetched; for example, existing ids {1, 2} and
                // target [2, 3] give missing [3], and [1, 2] returns early.
                val missing = (target as ArrayList<Long>).filter { !existing.contains(it) }
                if (missing.isEmpty()) {
                    return Unit
                }
                val remote = viewModel.videoRepository.remote as VideoRemoteSource
                // awaitFirst takes the first emission of the lookup; an empty result leaves the
                // list untouched.
                val videos = awaitFirst(remote.videosByIds(missing))
                if (videos.isNotEmpty()) {
                    viewModel.videos.update { it.appendAll(viewModel.toVideoItems(videos)) }
                }
                Unit
            }
            11 -> {
                val series = target as VideoSeries
                val viewModel = owner as SeriesEditorViewModel
                try {
                    // A seriesId of zero or below creates the series together with the current
                    // video ids. A positive id updates it through kind 0 on the remote dispatcher.
                    val saved = if (viewModel.seriesId <= 0L) {
                        val ids = viewModel.videos.value.map { it.id }
                        val remote = viewModel.seriesRepository.remote
                        withContext(remote.dispatcher, RepositoryTask(remote, series, ids, 18)) as VideoSeries
                    } else {
                        val remote = viewModel.seriesRepository.remote
                        withContext(remote.dispatcher, CoroutineTask(0, remote, series)) as VideoSeries
                    }
                    // saving is cleared on both the success and failure paths before the event or
                    // message is sent.
                    viewModel.saving.update { false }
                    viewModel.savedEvents.send(SeriesSavedEvent(saved.name, saved.id))
                } catch (e: Exception) {
                    viewModel.saving.update { false }
                    viewModel.messages.send(UiMessage(e.message ?: ""))
                }
                Unit
            }
            12 -> {
                (owner as HistoryViewModel).records.save(target as String)
                Unit
            }
            13 -> {
                (owner as NoteListModel).state.reduce(EventReducer(target as ListEvent, 20))
                Unit
            }
            14 -> {
                val items = target as List<*>
                val repository = owner as SearchRepository
                val store = repository.store as ContentStore
                // Follows the same store-then-table order as branch 2, with mode 1 and no synced
                // marking.
                withContext(store.dispatcher, ContentStoreTask(store, items, 1))
                val sameStore = repository.store as ContentStore
                val table = sameStore.table
                val now = (sameStore.clock as TimeSource).now()
                runInDatabase(table.database, ContentTableTask(table, now, items))
                Unit
            }
            15 -> {
                val context = owner as Context
                val receiver = target as VideoWatchingListWidgetReceiver
                try {
                    // The widget task runs on the IO dispatcher before any widget ids are looked
                    // up.
                    withContext(Dispatchers.IO, WidgetTask(receiver, 10))
                    val ids = WidgetManager(context).idsOf(WatchingListWidget::class.java)
                    // Only the first widget id is refreshed; with no widgets placed, the branch
                    // returns without updating.
                    val id = ids.firstOrNull() ?: return Unit
                    receiver.widget.update(context, id)
                } catch (e: Exception) {
                    // 刷新小组件失败时忽略
                }
                Unit
            }
            16 -> {
                val viewModel = owner as AddToVideolistViewModel
                try {
                    val repository = viewModel.videolistRepository
                    val videoId = viewModel.videoId
                    // Set iteration order decides the order of ids sent to the videolist task.
                    val ids = (target as Set<*>).toList()
                    val remote = repository.remote as VideolistRemoteSource
                    withContext(remote.dispatcher, VideolistTask(remote, videoId, ids, 1))
                    viewModel.saving.update { false }
                    viewModel.doneEvents.send(true)
                } catch (e: Exception) {
                    viewModel.saving.update { false }
                    viewModel.messages.send(UiMessage(e.message ?: ""))
                }
                Unit
            }
            17 -> {
                (owner as MessageRelay).messages.send(target as UiMessage)
                Unit
            }
            18 -> {
                val source = owner as VideolistRemoteSource
                val response = source.api.videolistsByIds(IdsBody(target as List<Long>))
                // The response's success is not checked: null data yields an empty list, and every
                // entry is mapped.
                val lists = response.data ?: emptyList()
                lists.map { source.mapper.toVideolist(it) }
            }
            19 -> {
                (owner as RecordViewModel).records.delete(MediaType.VIDEO, (target as VideoRecordEntry).id)
                Unit
            }
            20 -> {
                val viewModel = owner as RecordViewModel
                try {
                    try {
                        val repository = viewModel.recordRepository
                        val uiState = viewModel.uiState
                        val recordId = viewModel.recordId()
                        val input = target as RecordInput
                        val date = uiState.value.date
                        val includeTime = uiState.value.includeTime
                        withContext(
                            repository.dispatcher as CoroutineContext,
                            RecordTask(repository, recordId, input, date, includeTime, 2),
                        )
                        // Compares the initial and current dates read after the save, so the event
                        // reports whether the record's date moved.
                        val dateChanged = viewModel.uiState.value.initialDate != viewModel.uiState.value.date
                        viewModel.savedEvents.send(RecordSaved(viewModel.recordId(), dateChanged))
                    } catch (e: Exception) {
                        viewModel.messages.send(UiMessage(e.message ?: ""))
                    }
                } finally {
                    // pending is cleared on success, on a caught failure and on any exception that
                    // escapes the inner catch.
                    viewModel.dialogState.update { it.copy(pending = null) }
                }
                Unit
            }
            21 -> {
                (owner as ShareCardViewModel).styleState.reduce(StyleReducer(target as CardStyle, 8))
                Unit
            }
            22 -> {
                val bitmap = target as Bitmap
                val viewModel = owner as ShareCardViewModel
                try {
                    try {
                        viewModel.imageSaver.save(bitmap)
                        viewModel.savedEvents.send("\u4fdd\u5b58\u6210\u529f")
                    } catch (e: Exception) {
                        viewModel.messages.send(UiMessage(e.message ?: ""))
                    }
                } finally {
                    // The bitmap is recycled whether or not saving succeeded, and the check skips
                    // one that is already recycled.
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                    // saving is cleared after the bitmap is released, on every exit path.
                    viewModel.saving.update { false }
                }
                Unit
            }
            23 -> {
                (owner as ShareCardViewModel).messages.send(UiMessage(target as String))
                Unit
            }
            24 -> {
                (owner as ReadingCardViewModel).themeState.reduce(ThemeReducer(target as CardTheme, 4))
                Unit
            }
            25 -> {
                (owner as ReadingCardViewModel).settings.save(target as CardSetting)
                Unit
            }
            26 -> {
                val viewModel = owner as PosterViewModel
                try {
                    try {
                        // Unlike branch 22, this branch leaves the bitmap unrecycled.
                        viewModel.imageSaver.save(target as Bitmap)
                        viewModel.messages.send(UiMessage("\u4fdd\u5b58\u6210\u529f"))
                    } catch (e: Exception) {
                        viewModel.messages.send(UiMessage(e.message ?: ""))
                    }
                } finally {
                    // saving is cleared whether the save succeeded or failed.
                    viewModel.saving.update { false }
                }
                Unit
            }
            27 -> {
                (owner as PosterViewModel).messages.send(UiMessage(target as String))
                Unit
            }
            28 -> {
                val runner = owner as CompositionRunner
                val view = target as View
                try {
                    collectWith(runner.recomposeFlow, SuspendBlock(2, 9))
                } finally {
                    // 结束后解除视图上仍指向本 runner 的组合上下文
                    if (compositionContextOf(view) == runner) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }
            else -> {
                (owner as ActionBus).dispatch(BusAction(12, target as ActionPayload))
                Unit
            }
        }
    }
}
